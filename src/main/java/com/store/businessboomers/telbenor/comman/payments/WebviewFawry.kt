/*
 * Runs a payment page in a WebView and turns its redirect URLs into an order result. onCreate
 * reads the stored fawry_url, loads it with JavaScript enabled and wires the back button. Each
 * history update is checked 2.5 seconds later. A URL with success=1 marks the cart complete, saves
 * the order number and opens AcMainPaymentView. A URL with success=0 sends a broadcast and closes
 * the screen one second later. Page starts open a loading dialog, and page finish or an SSL error
 * closes it. Load errors show a toast and finish the screen. All delayed work goes through
 * mWaitHandler, which is cleared in onDestroy.
 */
package com.store.businessboomers.telbenor.comman.payments

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.hossam.bug_report.Log
import com.store.businessboomers.telbenor.R
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper
import com.store.businessboomers.telbenor.comman.helpers.MyApplication
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper
import com.store.businessboomers.telbenor.databinding.ActivityWebviewAaibBinding
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView
import java.util.Objects
import org.apache.commons.lang3.StringUtils

class WebviewFawry : AppCompatActivity() {
    private lateinit var binding: ActivityWebviewAaibBinding
    var helper: PreferenceHelper? = null
    var url: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_aaib)
        helper = PreferenceHelper(this)
        url = reutnrURL(helper!!.getData("fawry_url"))
        webViewSettings(url)
        initToolbar()
    }

    /**
     * This logs the URL and returns it unchanged.
     */
    fun reutnrURL(url: String): String {
        Log.e(url)
        return url
    }

    /**
     * Returns the text between the two markers, so "...order_number=123&order_id=9" gives "123".
     */
    fun getOrderNumber(url: String): String {
        return StringUtils.substringBetween(url, "order_number=", "&order_id=")
    }

    /**
     * This needs "success=" right before "&order_number". For example,
     * "...success=1&order_number=55" counts as a success.
     */
    fun isOrderSuccess(url: String): Boolean {
        return (url.contains("order_number")
                && StringUtils.substringBetween(url, "success=", "&order_number").equals("1"))
    }

    /**
     * Same pattern with "0". Any other success value matches neither check, so nothing happens for
     * that URL.
     */
    fun isOrderFail(url: String): Boolean {
        return (url.contains("order_number")
                && StringUtils.substringBetween(url, "success=", "&order_number").equals("0"))
    }

    private var mLastClickTime: Long = 0
    private val mWaitHandler = Handler()
    fun initToolbar() {
        binding.appBar.findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            // Taps within 500 ms of the last accepted tap are ignored, so one double tap can't
            // finish the screen twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops pending URL checks and the delayed finish, so they don't run after the
        // activity is destroyed.
        mWaitHandler.removeCallbacksAndMessages(null)
    }

    fun webViewSettings(linkUrl: String) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // The delayed check uses the view's current URL, not the url parameter, which is
                // only logged.
                val name = view?.url
                Log.e("url= $url")
                // Every history update queues its own check after 2500 ms, so several checks can
                // be pending at once.
                mWaitHandler.postDelayed(Runnable {
                    try {
                        // Once an earlier check has finished the activity, later checks stop here
                        // and can't start a second screen.
                        if (isFinishing) return@Runnable
                        // name!! throws if the view or its URL is null. The catch below only
                        // prints that error.
                        if (isOrderSuccess(name!!)) {
                            helper!!.setCart_Status("complete")
                            helper!!.addData("orderNumber", getOrderNumber(name))
                            val intent =
                                Intent(this@WebviewFawry, AcMainPaymentView::class.java)
                            intent.putExtra("status", "Complete_PDF")
                            startActivity(intent)
                            finish()
                        } else if (isOrderFail(name)) {
                            BroadcastHelper.sendInform(
                                MyApplication.context,
                                "Visit_Paymenttamaralebanesebistro"
                            )
                            // The failure page stays visible for one more second before the screen
                            // closes.
                            mWaitHandler.postDelayed(Runnable { finish() }, 1000)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 2500)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // This runs on every page start, including redirects, and onPageFinished closes
                // the dialog.
                AlertDialog.loading(
                    Objects.requireNonNull(this@WebviewFawry),
                    getString(R.string.loading),
                    getString(R.string.pleasewait),
                    false
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webView.isEnabled = true
                AlertDialog.cancelDialog()
            }

            // Any load error reported here shows the description in a toast and leaves the payment
            // screen.
            override fun onReceivedError(
                view: WebView,
                errorCod: Int,
                description: String,
                failingUrl: String,
            ) {
                Toast.makeText(
                    this@WebviewFawry,
                    getText(R.string.error).toString() + " " + description,
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                // Any SSL error cancels the load instead of continuing. The loading dialog is
                // closed here as well.
                handler.cancel()
                AlertDialog.cancelDialog()
            }
        })
        // This loads the url field rather than linkUrl, and onCreate passes the same value to
        // both.
        binding.webView.loadUrl(url)
    }
}
