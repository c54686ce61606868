/*
 * Shows a server-hosted static page inside a WebView. The page code and an optional title come
 * from the launching intent, and a language path segment comes from the stored language
 * preference. These are joined to the host name to form the URL, which loads with JavaScript and
 * DOM storage enabled. The progress bar hides once a page finishes loading, and both the toolbar
 * back button and system back close the activity.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcStaticPagesDetailsBinding;

public class Fr_EG_AcStaticPagesDetails extends AppCompatActivity {
    FrEgActivityAcStaticPagesDetailsBinding binding;
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_ac_static_pages_details);
        PreferenceHelper helper=new PreferenceHelper(this);
        // Lets the layout draw under the system bars and hides the navigation bar in immersive
        // mode, so the page uses the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);



        code=getIntent().getStringExtra("pageDetails");


        String country="";
        if (helper.getlanguage().equals("ar_EG"))
            country="/ar_EG";
        else if (helper.getlanguage().equals("en_US"))
            country="/en_US";
        String PAGE_URL="";

        String Name=null;
        // The title is set only when the extra is present; otherwise the layout's own title text
        // stays.
        if(getIntent().getStringExtra("pageName")!=null){

            Name=getIntent().getStringExtra("pageName");
            binding.title.setText(Name);

        }





        PAGE_URL="https://"+ Utils.getHostName()+country+"/mobile/page/"+code;
        WebView mWebView = findViewById(R.id.webView1);
        mWebView.getSettings().setJavaScriptEnabled(true); // enable javascript
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // Blocks http resources inside the https page instead of loading them.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        mWebView.loadUrl(PAGE_URL);
        // A plain WebViewClient keeps link navigation inside this WebView, and each finished load
        // hides the progress bar.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fr_EG_AcStaticPagesDetails.this.finish();
            }
        });




    }


    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
