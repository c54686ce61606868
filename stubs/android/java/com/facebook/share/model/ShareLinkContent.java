// Stand-in for com.facebook.share.model.ShareLinkContent (Facebook Android SDK).
package com.facebook.share.model;

import android.net.Uri;

/**
 * Unlike the SDK's class, this stub keeps the builder's values but exposes no getters to read them
 * back.
 */
public final class ShareLinkContent {
    private final String contentTitle, quote;
    private final Uri contentUrl;
    private final ShareHashtag shareHashtag;

    private ShareLinkContent(Builder b) { contentTitle = b.contentTitle; quote = b.quote; contentUrl = b.contentUrl; shareHashtag = b.shareHashtag; }

    public static class Builder {
        String contentTitle, quote;
        Uri contentUrl;
        ShareHashtag shareHashtag;

        public Builder setContentTitle(String contentTitle) { this.contentTitle = contentTitle; return this; }

        public Builder setQuote(String quote) { this.quote = quote; return this; }

        public Builder setContentUrl(Uri contentUrl) { this.contentUrl = contentUrl; return this; }

        public Builder setShareHashtag(ShareHashtag shareHashtag) { this.shareHashtag = shareHashtag; return this; }

        public ShareLinkContent build() { return new ShareLinkContent(this); }
    }
}
