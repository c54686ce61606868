/*
 * Builds a page URL from the host name, an optional language segment and the page code, then loads
 * it in a WebView with JavaScript and DOM storage turned on. The progress bar hides when a load
 * finishes, and both the toolbar back button and the system back key close the activity.
 */
package com.store.businessboomers.telbenor.template_two.ui.home;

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
import com.store.businessboomers.telbenor.databinding.TwoActivityAcStaticPagesDetailsBinding;

/**
 * Shows one static store page in a WebView. The "pageDetails" extra is both the toolbar title and
 * the page code at the end of the URL.
 */
public class Two_AcStaticPagesDetails extends AppCompatActivity {

    TwoActivityAcStaticPagesDetailsBinding binding;
    String code;
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_static_pages_details);
        PreferenceHelper preferenceHelper=new PreferenceHelper(this);
        code = getIntent().getStringExtra("pageDetails");
        String language;
        if (preferenceHelper.getlanguage().equals("ar_EG"))
            language="/ar_EG";
        else if (preferenceHelper.getlanguage().equals("en_US"))
            language="/en_US";
        else
            language="";
        if (getIntent().getStringExtra("pageDetails")!=null){
            binding.toolbarTittle.setText(getIntent().getStringExtra("pageDetails"));
        }
        WebView webView = findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // The page is loaded over https, so any http subresources it requests are blocked.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.loadUrl("https://"+ Utils.getHostName()+language+"/mobile/page/"+code);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // The progress bar stays visible until the first page load finishes.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Both branches use the same color resource. When online it is read through
        // MyApplication.res.
        if (GlobalClass.isOnline)
             binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        // The toolbar's back button closes the activity directly instead of going through
        // onBackPressed.
        binding.btnBack.setOnClickListener(view -> finish());
    }

    /**
     * This only delegates to the superclass, so the system back key also closes the activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

}
