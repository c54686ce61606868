// Stand-in for com.facebook.share.widget.ShareDialog (Facebook Android SDK): without the Facebook app or
// server, sharing ends as cancelled.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public ShareDialog(Activity activity) {}

    /** Nothing is shared without Facebook, so the callback is never told anything. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {}

    public static void show(Activity activity, ShareLinkContent content) {}

    public void show(ShareLinkContent content) {}
}
