/*
 * Bridges a payment page's JavaScript inside a WebView back to one of six checkout activities.
 * Each constructor stores the WebView and exactly one activity in its own field and leaves the
 * other five null. As a result, each callback below reaches only the activity the instance was
 * built with. After the object is added to a WebView as a JavaScript interface, page script calls
 * the four annotated methods. These map completion, cancellation, error and timeout onto the
 * activity's complete, cancel, sendError and timeOut methods.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.MezaWebViewActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_WebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MezaWebViewActivity;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_Meeza_Activity;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_MezaWebViewActivity;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_MezaWebViewActivity;

public class MezaJavaClassInterface {
    /**
     * Only one of the six activity fields is set per instance, so at most one forwarding branch in
     * each callback runs.
     */
    WebView mWebView;
    MezaWebViewActivity parentActivity;
    Fr_EG_WebViewActivity fr_eg_webViewActivity;
    Two_MezaWebViewActivity two_Activity;
    One_Meeza_Activity meeza_activity;
    Three_MezaWebViewActivity three_mezaWebViewActivity;
    Four_MezaWebViewActivity four_mezaWebViewActivity;


    /**
     * Constructor for the default-layout checkout activity; the template-specific constructors
     * below follow the same pattern, one per activity type.
     */
    public MezaJavaClassInterface(MezaWebViewActivity parentActivity, WebView webView) {
        this.parentActivity = parentActivity;
        this.mWebView = webView;
    }

    //  One_Meeza_Activity
    public MezaJavaClassInterface(One_Meeza_Activity parentActivity, WebView webView) {
        this.meeza_activity = parentActivity;
        this.mWebView = webView;
    }

    // Template Two
    public MezaJavaClassInterface(Two_MezaWebViewActivity parentActivity, WebView webView) {
        this.two_Activity = parentActivity;
        this.mWebView = webView;
    }

    public MezaJavaClassInterface(Fr_EG_WebViewActivity parentActivity, WebView webView) {
        this.fr_eg_webViewActivity = parentActivity;
        this.mWebView = webView;
    }

    public MezaJavaClassInterface(Three_MezaWebViewActivity parentActivity, WebView webView) {
        this.three_mezaWebViewActivity = parentActivity;
        this.mWebView = webView;
    }

    public MezaJavaClassInterface(Four_MezaWebViewActivity parentActivity, WebView webView) {
        this.four_mezaWebViewActivity = parentActivity;
        this.mWebView = webView;
    }


    /**
     * The annotation exposes this method to page script. WebView runs such calls on its own bridge
     * thread, not the UI thread, so each activity's complete receives the call off the main
     * thread.
     */
    @JavascriptInterface
    public void completeCallback(String message, String completionStatus) {
        // Only the message is passed on, unchanged; the null checks route it to whichever activity
        // the constructor stored.
        if (parentActivity != null) {
            parentActivity.complete(message);
        }
        if (fr_eg_webViewActivity != null) {
            fr_eg_webViewActivity.complete(message);
        }

        if (two_Activity != null) {
            two_Activity.complete(message);
        }
        if (meeza_activity != null) {
            meeza_activity.complete(message);
        }
        if (three_mezaWebViewActivity != null) {
            three_mezaWebViewActivity.complete(message);
        }
        if (four_mezaWebViewActivity != null) {
            four_mezaWebViewActivity.complete(message);
        }
    }

    /**
     * Takes no arguments from the page and only signals cancellation to the stored activity.
     */
    @JavascriptInterface
    public void cancelCallback() {
        if (parentActivity != null) {
            parentActivity.cancel();
        }

        if (fr_eg_webViewActivity != null) {
            fr_eg_webViewActivity.cancel();
        }

        if (two_Activity != null) {
            two_Activity.cancel();
        }

        if (meeza_activity != null) {
            meeza_activity.cancel();
        }
        if (three_mezaWebViewActivity != null) {
            three_mezaWebViewActivity.cancel();
        }
        if (four_mezaWebViewActivity != null) {
            four_mezaWebViewActivity.cancel();
        }
    }

    /**
     * The page's error string goes to sendError as given, with no parsing or defaulting here.
     */
    @JavascriptInterface
    public void errorCallback(String error) {
        if (parentActivity != null) {
            parentActivity.sendError(error);
        }
        if (fr_eg_webViewActivity != null) {
            fr_eg_webViewActivity.sendError(error);
        }
        if (two_Activity != null) {
            two_Activity.sendError(error);
        }
        if (meeza_activity != null) {
            meeza_activity.sendError(error);
        }
        if (three_mezaWebViewActivity != null) {
            three_mezaWebViewActivity.sendError(error);
        }
        if (four_mezaWebViewActivity != null) {
            four_mezaWebViewActivity.sendError(error);
        }

    }

    /**
     * Signals a timeout reported by the page to the stored activity; like the other callbacks it
     * does nothing if no activity field is set.
     */
    @JavascriptInterface
    public void timeoutCallback() {
        if (parentActivity != null) {
            parentActivity.timeOut();
        }
        if (fr_eg_webViewActivity != null) {
            fr_eg_webViewActivity.timeOut();
        }
        if (two_Activity != null) {
            two_Activity.timeOut();
        }
        if (meeza_activity != null) {
            meeza_activity.timeOut();
        }
        if (three_mezaWebViewActivity != null) {
            three_mezaWebViewActivity.timeOut();
        }
        if (four_mezaWebViewActivity != null) {
            four_mezaWebViewActivity.timeOut();
        }

    }
}
