/*
 * Shows the privacy policy page in a WebView, with a progress bar that is visible while the page
 * loads. onCreate applies the WebView settings. It then sets a chrome client, which drives the bar
 * from load progress, and a view client, which hides the bar when the page finishes. Only after
 * that does it load the fixed address. onDestroy finds the WebView again by id and tears it down.
 * The back control simply finishes the activity.
 */
package com.calsano.outdoorsec.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calsano.outdoorsec.R

/**
 * 隐私政策页面
 * 用于展示应用的隐私政策
 */
class PrivacyAgreementActivity : AppCompatActivity() {

    companion object {
        /**
         * This is the only address the page loads, and onCreate passes it to loadUrl.
         */
        const val PRIVACY_URL = "https://app.publisher.example/agreement/APP_ID/privacy"
    }

    /**
     * Silences the lint warning that enabling JavaScript below would raise.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_agreement)

        // 设置返回按钮点击事件
        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        // 配置 WebView
        val webView = findViewById<WebView>(R.id.wv_privacy)
        val progressBar = findViewById<ProgressBar>(R.id.pb_loading)
        
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // A wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // Uses cached content while it is valid and fetches from the network otherwise.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        
        // 设置 WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar is hidden only at exactly 100. Any lower value shows it again, so a
                // later navigation brings the bar back.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                }
            }
        }
        
        // 设置 WebViewClient
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the bar here as well, in case progress never reports exactly 100.
                progressBar.visibility = View.GONE
            }
        }
        
        // 加载隐私政策页面
        webView.loadUrl(PRIVACY_URL)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // 销毁 WebView
        val webView = findViewById<WebView>(R.id.wv_privacy)
        if (webView != null) {
            // Loading is stopped and JavaScript switched off first, because destroy must come
            // last: the WebView cannot be used after it.
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        }
    }
}
