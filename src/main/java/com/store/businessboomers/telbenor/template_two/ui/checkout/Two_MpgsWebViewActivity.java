/*
 * Loads a card payment page in a WebView. Its URL is a base address chosen by Utils.IsDynamicURL
 * followed by the stored "mpgs" session id. The page reports back through the "MyHandler" bridge.
 * complete then posts the page's result indicator and session version for the current cart, and
 * the store's answer picks the status that Two_AcMainPaymentView opens with. The app-bar back
 * button is debounced at 500 ms. The hardware back key first walks back through the WebView's own
 * history.
 */
package com.store.businessboomers.telbenor.template_two.ui.checkout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.JavaScriptInterface;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.MpgsRequest;
import com.store.businessboomers.telbenor.comman.services.models.MpgsResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.databinding.TwoActivityMpgsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MPGS (bank card) checkout page of template four. The stored "mpgs" session id is loaded in a
 * WebView; the page reports through JavaScriptInterface ("MyHandler"), and a completed payment is
 * sent to the store, which answers with the order number.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Two_MpgsWebViewActivity extends AppCompatActivity {

    TwoActivityMpgsBinding binding;
    private PreferenceHelper helper;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_mpgs);
        binding.appBar.findViewById(R.id.header_cart_sm).setVisibility(View.GONE);
        helper = new PreferenceHelper(this);
        // \s+ matches any run of whitespace, so " ab c\n" becomes "abc" before it is appended.
        String sessionId = helper.getData("mpgs").replaceAll("\\s+", "");
        // The session id is appended straight to the base URL. No separator is added here.
        WebViewSettings((Utils.IsDynamicURL() ? MyApplication.mpgs_url_Dynamic : MyApplication.mpgs_url) + sessionId);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
    }

    public void WebViewSettings(String url) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setOnKeyListener((view, keyCode, keyEvent) -> {
            WebView webView = (WebView) view;
            // Only a key-down back press with WebView history is consumed. Otherwise false passes
            // the key on to the activity.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        });
        // The page script must use the name "MyHandler" to reach the callbacks below.
        binding.webView.addJavascriptInterface(new JavaScriptInterface(this, binding.webView), "MyHandler");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AlertDialog.Companion.loading(Two_MpgsWebViewActivity.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps every navigation
                // inside the WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AlertDialog.Companion.cancelDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handler cancels the load on an SSL error. The activity then closes
                // without opening the payment result screen.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Companion.cancelDialog();
                finish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AlertDialog.Companion.cancelDialog();
                // Load errors show the description in a toast and close the page.
                sendError(description);
            }
        });
        binding.webView.loadUrl(url);
    }

    /** The page finished the payment: the store checks it and gives the order number. */
    public void complete(String indicator, String version) {
        // The dialog stays open until one of the two callbacks below closes it.
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        MpgsRequest request = new MpgsRequest();
        request.setResultIndicator(indicator);
        request.setSessionVersion(version);
        // The cart id in the path tells the store which order to check. The body carries the
        // page's indicator and version unchanged.
        DataServiceGenerator.createService(ApiInterface.class).mpgs(helper.getCart_ID(), request).enqueue(new Callback<MpgsResponse>() {
            @Override
            public void onResponse(@NonNull Call<MpgsResponse> call, @NonNull Response<MpgsResponse> response) {
                AlertDialog.Companion.cancelDialog();
                // The accepted status string here is "success", not "paid" as in the Meza flow.
                // Any other status, an empty body or an HTTP error leads to payment_error.
                if (response.isSuccessful() && response.body() != null && "success".equals(response.body().getStatus())) {
                    helper.setCart_Status("complete");
                    // The order number is stored under the same "orderNumber" key that the invoice
                    // screen reads.
                    helper.addData("orderNumber", response.body().getOrderNumber());
                    openPayment("Complete_PDF");
                } else {
                    openPayment("payment_error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<MpgsResponse> call, @NonNull Throwable t) {
                AlertDialog.Companion.cancelDialog();
                // A failed request counts as a failed payment, even though the charge may have
                // gone through on the page.
                openPayment("payment_error");
            }
        });
    }

    private void openPayment(String status) {
        // Both outcomes go to the same payment screen. Only the status extra differs:
        // "Complete_PDF" or "payment_error".
        Intent intent = new Intent(this, Two_AcMainPaymentView.class);
        intent.putExtra("status", status);
        startActivity(intent);
        finish();
    }

    public void sendError(String error) {
        // The error text is appended after the localized error label, for example "Error
        // net::ERR_TIMED_OUT".
        Toast.makeText(this, getText(R.string.error) + " " + error, Toast.LENGTH_LONG).show();
        finish();
    }

    public void timeOut() {
        // A timeout takes the same path as a rejected payment.
        openPayment("payment_error");
    }

    public void cancel() {
        // Cancel closes the page without telling the payment screen anything.
        finish();
    }
}
