// Stand-in for com.facebook.share.model.ShareHashtag (Facebook Android SDK).
package com.facebook.share.model;

/**
 * Unlike the SDK's class, this stub offers no getter for the stored hashtag.
 */
public final class ShareHashtag {
    private final String hashtag;

    private ShareHashtag(String hashtag) { this.hashtag = hashtag; }

    public static class Builder {
        private String hashtag;

        public Builder setHashtag(String hashtag) { this.hashtag = hashtag; return this; }

        public ShareHashtag build() { return new ShareHashtag(hashtag); }
    }
}
