/*
 * An Activity that shows a cart's invoice page inside a WebView. It builds the URL from the host,
 * an optional language segment and a cart id, hides the progress bar once the page finishes, and
 * hands dial, message, mail and map links to other apps. The back-to-shopping button closes the
 * Activity.
 */
package com.store.businessboomers.telbenor.comman.components;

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
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.databinding.ActivityInvoiceWebViewBinding;

public class InvoiceWebView extends AppCompatActivity {
    ActivityInvoiceWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_web_view);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_invoice_web_view);
        PreferenceHelper preferenceHelper = new PreferenceHelper(InvoiceWebView.this);
        String language="";
        if (preferenceHelper.getlanguage().equals("ar_EG")) {
             language = "/ar_EG";
        } else if (preferenceHelper.getlanguage().equals("en_US")) {
             language = "/en_US";
        }

        WebView webView = findViewById(R.id.webView1);
        // JavaScript and DOM storage are enabled for the invoice page. Compatibility mode lets the
        // page load some plain-http subresources.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        String cart = null;
        Intent intent=getIntent();
        if (intent!=null&&intent.getStringExtra("cartID")!=null){

            cart =intent.getStringExtra("cartID");
            webView.loadUrl("https://"+Utils.getHostName()+language+"/download-invoice/"+cart);
        }else {
            // Without the extra, the cart id saved in preferences is used instead.
            String id = preferenceHelper.getCart_ID();
            webView.loadUrl("https://"+Utils.getHostName()+language+"/download-invoice/"+id);
        }

        webView.setWebViewClient(new WebViewClient() {
            // The progress bar stays visible until the first page load finishes.
            public void onPageFinished(WebView view, String url)
            {
                binding.progressBar.setVisibility(View.GONE);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: opens the dialer through ACTION_DIAL, so nothing is dialled without the
                // user, and sms, smsto, mms and mmsto go to ACTION_SENDTO. Returning true stops
                // the WebView from loading those URLs itself.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:")
                        || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("https://maps.google")) {
                    Intent navigation = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(navigation);
                    return true;
                }
                // Any other URL, including ordinary https pages, is loaded inside this WebView.
                return false;}
        });
        binding.backToShopping.setOnClickListener(view -> finish());
    }
}
