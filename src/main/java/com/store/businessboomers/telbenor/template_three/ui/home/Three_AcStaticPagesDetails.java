/*
 * Shows one store content page inside a WebView. The page is identified by a code passed in the
 * starting intent. The URL is built from the app host, an optional language segment taken from
 * saved preferences, and that code, and an optional page title fills the toolbar. Links the page
 * opens for phone, messaging, mail and Google Maps are handed to other apps through intents. Every
 * other link stays in the WebView, and the progress bar hides once a page finishes loading.
 */
package com.store.businessboomers.telbenor.template_three.ui.home;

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

@SuppressLint("SetJavaScriptEnabled")
public class Three_AcStaticPagesDetails extends AppCompatActivity {

    String code;
    ActivityAcStaticPagesDetailsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details);

//------------initialize helper class-------------------
        final PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        // Read without a null check; if the extra is missing, string concatenation puts the text
        // null into the URL.
        code = getIntent().getStringExtra("pageDetails");
//---------------store language on string
        String language = "";

        // Only the two supported locales add a path segment; any other stored value leaves
        // language empty, so the URL has no locale part.
        if (preferenceHelper.getlanguage().equals("ar_EG")) {
            language = "/ar_EG";
        } else if (preferenceHelper.getlanguage().equals("en_US")) {
            language = "/en_US";
        }

        if (getIntent().getStringExtra("pageTitle")!=null){
            binding.toolbarTittle.setText(getIntent().getStringExtra("pageTitle"));
        }

        WebView webView = findViewById(R.id.webView1);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // An HTTPS page may not pull in plain HTTP resources; they are blocked rather than loaded.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.loadUrl("https://" + Utils.getHostName() + language + "/mobile/page/" + code);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including later navigations inside the WebView;
                // nothing here shows the bar again once it is hidden.
                binding.progressBar.setVisibility(View.GONE);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel links open the dialer; sms, smsto, mms and mmsto links open a messaging app. Returning true
                // stops the WebView from trying to load these schemes itself.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);

                    return true;
                } else if (url.startsWith("mailto:")) {
                    // mailto links open a mail composer through ACTION_SENDTO instead of loading
                    // in the page.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);

                    return true;
                } else if (url.startsWith("https://maps.google")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                    return true;
                }
                else {
                 // Returning false lets the WebView load every other URL itself.
                 return false;
                }
            }

        });

        // The same colour resource is read from MyApplication.res when online and from this
        // activity's own resources otherwise.
        if (GlobalClass.isOnline) {
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        }
        else

            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        binding.btnBack.setOnClickListener(view -> finish());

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
