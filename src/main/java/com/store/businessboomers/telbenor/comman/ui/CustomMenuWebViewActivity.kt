/*
 * Shows a web page in a WebView under a toolbar with a title and a back button, taking the address
 * from intent extras. On swish builds, or when the page type is an external link, the page code
 * itself is the URL. For static pages a URL is built from the host name, the saved language and
 * the code, and any other type loads an empty URL. The progress bar is hidden once a page finishes
 * loading.
 */
package com.store.businessboomers.telbenor.comman.ui

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.store.businessboomers.telbenor.R
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass
import com.store.businessboomers.telbenor.comman.helpers.MyApplication
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper
import com.store.businessboomers.telbenor.comman.helpers.Utils
import com.store.businessboomers.telbenor.databinding.ActivityAcStaticPagesDetailsBinding

import telbenor.Constant

class CustomMenuWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAcStaticPagesDetailsBinding

    private lateinit var type: String
    private lateinit var code: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details)
        val preference = PreferenceHelper(this)
        binding.toolbarTittle.movementMethod = ScrollingMovementMethod()
        binding.toolbarTittle.setHorizontallyScrolling(true)

        // toString() turns a missing extra into the text "null" rather than a null value, so code
        // is never null.
        code = intent.getStringExtra("pageCode").toString()

        // the page type is only passed for non-swish builds
        if (Constant.type != ConstantEnum.Type.swish) {
            // type is assigned only here, so on swish builds it stays uninitialized and reading it
            // would throw; the swish check below keeps it from being read.
            type = intent.getStringExtra("pageType").toString()
        }

        if (intent.getStringExtra("title") != null) {
            binding.toolbarTittle.text = intent.getStringExtra("title")
        }


        // Any language other than ar_EG or en_US leaves lang empty, so the static page URL then
        // has no language segment.
        var lang = ""
        if (preference.getlanguage() == "ar_EG") {
            lang = "/ar_EG"
        } else if (preference.getlanguage() == "en_US") {
            lang = "/en_US"
        }

        val settings = findViewById<WebView>(R.id.webView1)
        settings.settings.javaScriptEnabled = true
        settings.settings.domStorageEnabled = true
        settings.settings.loadsImagesAutomatically = true
        settings.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        var url = ""

        url = if (Constant.type == ConstantEnum.Type.swish) {
            code
        } else {
            if (type == "external_link") {
                code
            } else if (type == "static_page") {
                "https://" + Utils.getHostName() + lang + "/mobile" + code
            } else {
                ""
            }
        }

        settings.loadUrl(url)
        settings.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {

                binding.progressBar.visibility = View.GONE
            }

        }



        // When online, the color is read through MyApplication.res instead of this activity's own
        // resources.
        if (GlobalClass.isOnline) {
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary))
        } else {
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.DefaultPrimary))
        }

        binding.btnBack.setOnClickListener { view -> finish() }
    }


}
