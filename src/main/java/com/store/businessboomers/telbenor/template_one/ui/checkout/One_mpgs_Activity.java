/*
 * Hosts a hosted card-payment page in a WebView and turns the page's outcome into the next
 * checkout screen. onCreate builds the page URL from a stored session id and hands it to
 * WebViewSettings, which wires up back-key history, a loading dialog tied to page start and
 * finish, and an error exit. The page's scripts can reach this activity through the interface
 * registered as "MyHandler". The public methods complete, sendError, timeOut and cancel each end
 * by finishing the activity. Only complete asks the server to confirm the payment before choosing
 * the next screen.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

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
import com.store.businessboomers.telbenor.databinding.ActivityMpgsBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_mpgs_Activity extends AppCompatActivity {

  ActivityMpgsBinding binding;
  private PreferenceHelper Helper;
  private long mLastClickTime = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_mpgs);
    binding.appBar.findViewById(R.id.header_cart_sm).setVisibility(View.GONE);
    Helper = new PreferenceHelper(this);
    // The session id comes from preferences under "mpgs" with all whitespace removed, so a stored
    // "ab c\n" becomes "abc" before it is appended to the base URL.
    final String sessionId = Helper.getData("mpgs").replaceAll("\\s+", "");

    // Utils.IsDynamicURL picks which base URL gets the session id; the id is appended as is in
    // both cases.
    if (Utils.IsDynamicURL()) {
      WebViewSettings(MyApplication.mpgs_url_Dynamic + sessionId);
    } else {
      WebViewSettings(MyApplication.mpgs_url + sessionId);
    }
    initToolbar();
  }

  private void initToolbar() {

    binding.appBar
        .findViewById(R.id.btnBack)
        .setOnClickListener(
            view -> {
              // Ignores a tap that comes less than 500 ms after the last handled one; a second tap
              // at 300 ms does nothing, and one at 600 ms closes the page.
              if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
              }
              mLastClickTime = SystemClock.elapsedRealtime();
              finish();
            });

    Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    // Both branches set the same color id; the flag only picks whether MyApplication.res or the
    // activity's own resources resolve it.
    if (GlobalClass.isOnline) {
      window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
    } else {
      window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
    }
  }

  public void WebViewSettings(String url) {
    // The payment page's scripts need JavaScript, and so does the "MyHandler" bridge added below.
    binding.webView.getSettings().setJavaScriptEnabled(true);

    // load the payment page
    binding.webView.loadUrl(url);
    binding.webView.canGoBack();
    binding.webView.setOnKeyListener(
        new View.OnKeyListener() {
          @Override
          public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Back first walks the WebView's own history; when there is none, returning false lets
            // the activity handle back and close.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
              WebView webView = (WebView) view;

              switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                  if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                  }
                  break;
              }
            }
            return false;
          }
        });

    // exposes this activity to the page's scripts as "MyHandler"
    binding.webView.addJavascriptInterface(
        new JavaScriptInterface(this, binding.webView), "MyHandler");
    // Remote inspection of the WebView is switched on only when the app is built with the
    // debuggable flag.
    WebView.setWebContentsDebuggingEnabled(
        (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

    binding.webView.setWebViewClient(
        new WebViewClient() {

          @Override
          public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A loading dialog goes up on every page start, including redirects; onPageFinished
            // and both error handlers take it down.
            AlertDialog.Companion.loading(
                Objects.requireNonNull(One_mpgs_Activity.this),
                getString(R.string.loading),
                getString(R.string.pleasewait),
                false);
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded inside this same WebView instead of being passed to
            // another app.
            binding.webView.loadUrl(url);
            return true;
          }

          @Override
          public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Re-enables the view and closes the loading dialog once a page has finished loading.
            binding.webView.setEnabled(true);
            AlertDialog.Companion.cancelDialog();
          }

          @Override
          public void onReceivedSslError(
              WebView webView, final SslErrorHandler handler, SslError er) {

            // The base WebViewClient handles the SSL error, and then the dialog is closed and the
            // payment screen exits.
            super.onReceivedSslError(webView, handler, er);
            AlertDialog.Companion.cancelDialog();
            finish();
          }

          @Override
          public void onReceivedError(
              WebView view, int errorCode, String description, String failingUrl) {

            // A load error shows the WebView's description next to the localized error text, then
            // closes the activity without opening a result screen.
            Toast.makeText(
                    One_mpgs_Activity.this,
                    getText(R.string.error) + " " + description,
                    Toast.LENGTH_LONG)
                .show();
            finish();
          }
        });
  }

  /**
   * Confirms the payment with the server, sending the page's result indicator and session version
   * for the cart id stored in preferences, then opens the result screen.
   */
  public void complete(String indicator, String version) {

    String cart_id;
    AlertDialog.Companion.loading(
        this,
        getString(R.string.loading),
        getString(R.string.pleasewait),
        false);

    PreferenceHelper Helper = new PreferenceHelper(One_mpgs_Activity.this);
    ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
    MpgsRequest request = new MpgsRequest();
    cart_id = Helper.getCart_ID();
    request.setResultIndicator(indicator);
    request.setSessionVersion(version);

    // The request runs asynchronously; the loading dialog stays up until one of the callbacks
    // below closes it.
    Call<MpgsResponse> call = service.mpgs(cart_id, request);

    call.enqueue(
        new Callback<MpgsResponse>() {
          @Override
          public void onResponse(Call<MpgsResponse> call, Response<MpgsResponse> response) {
            // Success needs all three checks to pass: an HTTP success code, a non-null body, and a
            // status of exactly "success".
            if (response.isSuccessful()
                && response.body() != null
                && "success".equals(response.body().getStatus())) {

              AlertDialog.Companion.cancelDialog();
              // The cart is marked "complete" and the returned order number is saved under
              // "orderNumber" before the result screen opens with "Complete_PDF".
              Helper.setCart_Status("complete");
              Helper.addData("orderNumber", response.body().getOrderNumber());
              Intent intent = new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
              intent.putExtra("status", "Complete_PDF");
              startActivity(intent);
              finish();
            } else {
              // A non-success code, an empty body or any other status opens the result screen with
              // "payment_error".
              AlertDialog.Companion.cancelDialog();
              Intent intent = new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
              intent.putExtra("status", "payment_error");
              startActivity(intent);
              finish();
            }
          }

          @Override
          public void onFailure(Call<MpgsResponse> call, Throwable t) {
            // A network failure or a parse failure leads to the same "payment_error" screen as a
            // rejected response.
            AlertDialog.Companion.cancelDialog();
            Intent intent = new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
            intent.putExtra("status", "payment_error");
            startActivity(intent);
            finish();
          }
        });
  }

  /** Shows the error and closes the payment page. */
  public void sendError(String error) {

    Toast.makeText(One_mpgs_Activity.this, getText(R.string.error) + " " + error, Toast.LENGTH_LONG)
        .show();
    finish();
  }

  /**
   * A timeout skips the server check and goes straight to the "payment_error" result screen.
   */
  public void timeOut() {
    Intent intent = new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
    intent.putExtra("status", "payment_error");
    startActivity(intent);
    finish();
  }

  /**
   * Cancelling only closes the page; no result screen is opened.
   */
  public void cancel() {
    finish();
  }
}
