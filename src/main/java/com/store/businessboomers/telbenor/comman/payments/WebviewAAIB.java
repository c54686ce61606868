/*
 * Loads the saved payment address into a WebView and checks each page address as it starts
 * loading. On success=1 the cart is marked complete, the order number is saved and the payment
 * screen opens with Complete_PDF. On success=0 a broadcast is sent and the activity closes after
 * one second. The done flag makes the first verdict final, and the loading dialog appears only
 * while no verdict has been seen.
 */
package com.store.businessboomers.telbenor.comman.payments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.databinding.ActivityWebviewAaibBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;

/**
 * The AAIB bank's payment page ("aaib_url", saved with the payment method). The page comes back
 * to an address with success=1 (paid: the order is completed) or success=0 (not paid: back to the
 * payment methods), and order_number.
 */
public class WebviewAAIB extends AppCompatActivity {

    private ActivityWebviewAaibBinding binding;
    private PreferenceHelper helper;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once a verdict has been acted on; every later address then returns true without acting
     * again.
     */
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_aaib);
        helper = new PreferenceHelper(this);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // No dialog is shown when check finds a verdict, since the activity is already
                // closing.
                if (!check(url)) AlertDialog.loading(WebviewAAIB.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the dialog for every finished page, including pages that showed none.
                AlertDialog.cancelDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebviewAAIB.this, getString(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                // Any load error ends the payment page and leaves the cart as it was.
                finish();
            }
        });
        String url = helper.getData("aaib_url");
        // With no saved address there is nothing to load, so the activity closes at once.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        binding.webView.loadUrl(url);
    }

    /**
     * Acts once on the page's verdict; true when the address carried one.
     */
    private boolean check(String url) {
        // A null address, or any address after the first verdict, only returns the stored outcome.
        if (done || url == null) return done;
        // An address without success, or with any value other than 1 or 0, is not a verdict, and
        // loading goes on.
        String success = Uri.parse(url).getQueryParameter("success");
        if ("1".equals(success)) {
            done = true;
            helper.setCart_Status("complete");
            // If order_number is absent, getQueryParameter returns null, and null is what gets
            // passed to addData.
            helper.addData("orderNumber", Uri.parse(url).getQueryParameter("order_number"));
            Intent intent = new Intent(this, AcMainPaymentView.class);
            intent.putExtra("status", "Complete_PDF");
            startActivity(intent);
            finish();
        } else if ("0".equals(success)) {
            done = true;
            BroadcastHelper.sendInform(MyApplication.context, "Visit_Paymenttamaralebanesebistro");
            // The handler holds the one-second delayed finish, and onDestroy removes it if the
            // activity is destroyed first.
            handler.postDelayed(this::finish, 1000);
        }
        return done;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed finish and closes any dialog still open.
        handler.removeCallbacksAndMessages(null);
        AlertDialog.cancelDialog();
        super.onDestroy();
    }
}
