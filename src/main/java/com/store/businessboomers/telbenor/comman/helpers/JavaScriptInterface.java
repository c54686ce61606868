/*
 * Lets script running in a WebView report how an MPGS checkout ended, through four methods marked
 * @JavascriptInterface. Each constructor stores the WebView plus one activity of a specific
 * template type and leaves the other five activity fields null. Every callback tests all six
 * fields in the same fixed order and forwards to each non-null one, so an instance built by one
 * constructor reaches exactly one activity. Android invokes these methods on a WebView background
 * thread rather than the main thread, so any UI work in the receiving activity must be posted to
 * the main thread.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.MpgsWebViewActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_mpgs_Activity;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_MpgsWebViewActivity;

// Bridge for the MPGS checkout page; each callback is forwarded to whichever activity created this instance.
public class JavaScriptInterface {
    protected WebView mWebView;
    /**
     * Each instance assigns only one of the six activity fields, in whichever constructor ran; the
     * callbacks treat null as meaning that activity does not own this bridge.
     */
    protected MpgsWebViewActivity parentActivity;
    protected Two_MpgsWebViewActivity two_parentActivity;
    Fr_EG_MpgsWebViewActivity fr_mpgs_activity;
    One_mpgs_Activity one_mpgs_activity;
    Three_MpgsWebViewActivity three_mpgsWebViewActivity;
    Four_MpgsWebViewActivity four_mpgsWebViewActivity;

    /**
     * Binds the bridge to the default layout's checkout activity.
     */
    public JavaScriptInterface(MpgsWebViewActivity pActivity, WebView pWebView) {
        parentActivity = pActivity;
        mWebView = pWebView;
    }

    public JavaScriptInterface(Three_MpgsWebViewActivity three_mpgsWebViewActivity, WebView jsWebView) {
        this.three_mpgsWebViewActivity = three_mpgsWebViewActivity;
        mWebView = jsWebView;
    }

    public JavaScriptInterface(Four_MpgsWebViewActivity four_mpgsWebViewActivity, WebView jsWebView) {
        this.four_mpgsWebViewActivity = four_mpgsWebViewActivity;
        mWebView = jsWebView;
    }

    public JavaScriptInterface(Two_MpgsWebViewActivity tow_parentActivity, WebView tow_mWebView) {
        two_parentActivity = tow_parentActivity;
        mWebView = tow_mWebView;
    }

    public JavaScriptInterface(Fr_EG_MpgsWebViewActivity fr_mpgsWebViewActivity, WebView fr_mWebView) {
        fr_mpgs_activity = fr_mpgsWebViewActivity;
        mWebView = fr_mWebView;
    }

    /**
     * Template one follows the same pattern: its activity field is set and the WebView is kept
     * alongside it.
     */
    public JavaScriptInterface(One_mpgs_Activity one_mpgs_activity, WebView mpgs_webview) {
        this.one_mpgs_activity = one_mpgs_activity;
        mWebView = mpgs_webview;
    }


    /**
     * Passes resultIndicator and sessionVersion unchanged to complete; nothing is checked here, so
     * validating the indicator is left to the receiving activity.
     */
    @JavascriptInterface
    public void completeCallback(String resultIndicator, String sessionVersion) {
        if (parentActivity != null) {
            parentActivity.complete(resultIndicator, sessionVersion);
        }
        if (fr_mpgs_activity != null) {
            fr_mpgs_activity.complete(resultIndicator, sessionVersion);
        }
        if (two_parentActivity != null) {
            two_parentActivity.complete(resultIndicator, sessionVersion);
        }
        if (one_mpgs_activity != null) {
            one_mpgs_activity.complete(resultIndicator, sessionVersion);
        }

        // The three and four templates are checked last; the order would matter only if several
        // fields were set, which no shown constructor does.
        if (three_mpgsWebViewActivity != null) {
            three_mpgsWebViewActivity.complete(resultIndicator, sessionVersion);
        }
        if (four_mpgsWebViewActivity != null) {
            four_mpgsWebViewActivity.complete(resultIndicator, sessionVersion);
        }


    }

    /**
     * Takes no arguments and only tells the owning activity to run its cancel handling.
     */
    @JavascriptInterface
    public void cancelCallback() {
        if (parentActivity != null) {
            parentActivity.cancel();
        }
        if (fr_mpgs_activity != null) {
            fr_mpgs_activity.cancel();
        }

        if (two_parentActivity != null) {
            two_parentActivity.cancel();
        }

        if (one_mpgs_activity != null) {
            one_mpgs_activity.cancel();
        }

       if (three_mpgsWebViewActivity != null) {
            three_mpgsWebViewActivity.cancel();
        }

        if (four_mpgsWebViewActivity != null) {
            four_mpgsWebViewActivity.cancel();
        }


    }

    /**
     * Hands the error text from the page to sendError exactly as given, without parsing it.
     */
    @JavascriptInterface
    public void errorCallback(String errorDetails) {
        if (parentActivity != null) {
            parentActivity.sendError(errorDetails);
        }


        if (fr_mpgs_activity != null) {
            fr_mpgs_activity.sendError(errorDetails);
        }


        if (two_parentActivity != null) {
            two_parentActivity.sendError(errorDetails);
        }

        if (one_mpgs_activity != null) {
            one_mpgs_activity.sendError(errorDetails);
        }

        if (three_mpgsWebViewActivity != null) {
            three_mpgsWebViewActivity.sendError(errorDetails);
        }
        if (four_mpgsWebViewActivity != null) {
            four_mpgsWebViewActivity.sendError(errorDetails);
        }

    }

    /**
     * Maps the page's timeout report to the owning activity's timeOut method.
     */
    @JavascriptInterface
    public void timeoutCallback() {
        if (parentActivity != null) {
            parentActivity.timeOut();
        }

        if (fr_mpgs_activity != null) {
            fr_mpgs_activity.timeOut();
        }

        if (two_parentActivity != null) {
            two_parentActivity.timeOut();
        }

        if (one_mpgs_activity != null) {
            one_mpgs_activity.timeOut();
        }
        if (three_mpgsWebViewActivity != null) {
            three_mpgsWebViewActivity.timeOut();
        }
        if (four_mpgsWebViewActivity != null) {
            four_mpgsWebViewActivity.timeOut();
        }
    }
}
