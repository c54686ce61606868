/*
 * Shows a server-hosted static page in a WebView under a toolbar. onCreate reads the page code and
 * an optional title from the intent. It picks a locale path segment from the stored language and
 * builds the address from Utils.getHostName(). Once the page finishes loading, the progress bar is
 * hidden, and the back button closes the activity.
 */
package com.store.businessboomers.telbenor.template_one.ui.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.databinding.ActivityAcStaticPagesDetailsBinding;

public class One_AcStaticPagesDetails extends AppCompatActivity {
  ActivityAcStaticPagesDetailsBinding binding;
  String code;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details);
    PreferenceHelper mySharedPreference;
    mySharedPreference = new PreferenceHelper(this);
    code = getIntent().getStringExtra("pageDetails");
    String url = "";
    if (mySharedPreference.getlanguage().equals("ar_EG")) {
      url = "/ar_EG";
    } else if (mySharedPreference.getlanguage().equals("en_US")) {
      url = "/en_US";
    }
    // The title is applied only when the extra is present; otherwise the layout's own toolbar text
    // stays.
    if (getIntent().getStringExtra("pageTitle") != null) {
      binding.toolbarTittle.setText(getIntent().getStringExtra("pageTitle"));
    }
    WebView webView = findViewById(R.id.webView1);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setLoadsImagesAutomatically(true);
    // With this mode, http subresources are not loaded into the https page.
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    webView.loadUrl("https://" + Utils.getHostName() + url + "/mobile/page/" + code);

    // The progress bar stays visible until onPageFinished hides it, and nothing here shows it
    // again for later navigations inside the page.
    webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
          }
        });

    binding.btnBack.setOnClickListener(v -> finish());
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
