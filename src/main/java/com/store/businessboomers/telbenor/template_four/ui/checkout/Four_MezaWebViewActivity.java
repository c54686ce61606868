/*
 * Shows the Meeza/UPG payment page and routes its outcome. onCreate loads the page, with a loading
 * dialog per page load. The page's script calls back through the bridge into complete, sendError,
 * timeOut or cancel. Only complete asks the store for the cart's status. Each outcome either opens
 * Four_AcMainPaymentView with a status extra or just closes this screen. Every callback wraps its
 * work in runOnUiThread, so the bridge may call it from any thread.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MezaJavaClassInterface;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.OrderPaymentStatus;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.databinding.ActivityMezaWebViewBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Meeza / PaySky (UPG) checkout page of template four: loads the stored "upgURL" in a WebView. The
 * page reports through MezaJavaClassInterface ("Android"); on completion the cart's payment status
 * is asked of the store and checkout goes on to the invoice or to the payment error.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Four_MezaWebViewActivity extends AppCompatActivity {

    /**
     * Set once in onCreate. It holds the web view and the app bar with the back button.
     */
    ActivityMezaWebViewBinding binding;
    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meza_web_view);
        helper = new PreferenceHelper(this);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        // The status-bar colour follows the same online/offline resource choice used for the other
        // checkout screens.
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are enabled above so that the page can run and reach this
        // bridge under the name "Android".
        webView.addJavascriptInterface(new MezaJavaClassInterface(this, webView), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A loading dialog opens on each page start and closes in onPageFinished or
                // onReceivedError.
                AlertDialog.Companion.loading(Four_MezaWebViewActivity.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AlertDialog.Companion.cancelDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AlertDialog.Companion.cancelDialog();
                sendError(description);
            }
        });
        // The page address is whatever was stored under "upgURL" before this activity started.
        webView.loadUrl(helper.getData("upgURL"));
    }

    /** The page says the payment ended: the store tells whether the cart is paid. */
    public void complete(String message) {
        // The store call is started from the UI thread, so the loading dialog and the later screen
        // change happen there. The message argument is not used.
        runOnUiThread(() -> {
            AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
            DataServiceGenerator.createService(ApiInterface.class).get_order_status("application/json", helper.getCart_ID()).enqueue(new Callback<OrderPaymentStatus>() {
                @Override
                public void onResponse(@NonNull Call<OrderPaymentStatus> call, @NonNull Response<OrderPaymentStatus> response) {
                    AlertDialog.Companion.cancelDialog();
                    // The payment counts only if the call succeeds, has a body, and reports
                    // exactly "paid". Any other status, such as "pending", goes to the error
                    // screen.
                    if (response.isSuccessful() && response.body() != null && "paid".equals(response.body().getPaymentStatus())) {
                        helper.setCart_Status("complete");
                        // The cart is marked complete and the order number is saved under
                        // "orderNumber" for the invoice screen.
                        helper.addData("orderNumber", response.body().getOrderNumber());
                        openPayment("Complete_PDF");
                    } else {
                        openPayment("payment_error");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OrderPaymentStatus> call, @NonNull Throwable t) {
                    AlertDialog.Companion.cancelDialog();
                    openPayment("payment_error");
                }
            });
        });
    }

    /**
     * Opens the payment result screen with status "Complete_PDF" or "payment_error". This screen
     * then finishes, so Back does not return to the payment page.
     */
    private void openPayment(String status) {
        Intent intent = new Intent(this, Four_AcMainPaymentView.class);
        intent.putExtra("status", status);
        startActivity(intent);
        finish();
    }

    /**
     * The message is shown after the localized error word, for example "Error net::ERR_TIMED_OUT".
     * The screen closes without opening a result.
     */
    public void sendError(String error) {
        runOnUiThread(() -> {
            Toast.makeText(this, getText(R.string.error) + " " + error, Toast.LENGTH_LONG).show();
            finish();
        });
    }

    /**
     * A timeout is treated like a failed payment and leads to the error result.
     */
    public void timeOut() {
        runOnUiThread(() -> openPayment("payment_error"));
    }

    /**
     * Cancelling only closes this screen. No result screen is opened and no store call is made.
     */
    public void cancel() {
        runOnUiThread(this::finish);
    }
}
