/*
 * Loads one store page from the web host into a WebView and hides the progress bar when loading
 * finishes. The URL is built from the stored language and the "pageDetails" code. The WebView
 * client checks each link the page follows: dial, message, mail and Google Maps links open in
 * other apps, and every other link loads in place.
 */
package com.store.businessboomers.telbenor.template_four.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.databinding.ActivityAcStaticPagesDetailsBinding;

/**
 * Shows one static store page in a WebView. Extras: "pageDetails", the page code at the end of the
 * URL, and "pageTitle", the toolbar title.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Four_AcStaticPagesDetails extends AppCompatActivity {

    ActivityAcStaticPagesDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details);
        PreferenceHelper helper = new PreferenceHelper(this);
        String code = getIntent().getStringExtra("pageDetails");
        String language = "";
        if ("ar_EG".equals(helper.getlanguage())) {
            language = "/ar_EG";
        } else if ("en_US".equals(helper.getlanguage())) {
            language = "/en_US";
        }
        if (getIntent().getStringExtra("pageTitle") != null) {
            binding.toolbarTittle.setText(getIntent().getStringExtra("pageTitle"));
        }
        WebView webView = findViewById(R.id.webView1);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on so pages that rely on scripts and local storage work;
        // the class-level SuppressLint covers this.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Plain http resources inside an https page are refused.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished load, including links followed inside the WebView;
                // hiding a bar that is already hidden has no effect.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone, message and mail links go to the apps that handle them.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    // A tel: link opens the dialler with the number filled in; the sms, smsto, mms
                    // and mmsto forms go out with ACTION_SENDTO.
                    startActivity(new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("mailto:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("https://maps.google")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Returning false lets the WebView load the URL itself.
                return false;
            }
        });
        webView.loadUrl("https://" + Utils.getHostName() + language + "/mobile/page/" + code);
        // While GlobalClass.isOnline is set, the colour comes from MyApplication.res, otherwise
        // from the activity's own resources; both look up DefaultPrimary.
        if (GlobalClass.isOnline) {
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        binding.btnBack.setOnClickListener(view -> finish());
    }
}
