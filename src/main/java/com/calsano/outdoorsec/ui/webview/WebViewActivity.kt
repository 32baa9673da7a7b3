/*
 * Shows one web page with a title bar, following PrivacyAgreementActivity: the caller passes the
 * address and the title through start, onCreate shows the title, applies the WebView settings,
 * drives a progress bar from load progress and loads the address. Back finishes the activity, and
 * onDestroy tears the WebView down.
 */
package com.calsano.outdoorsec.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
 * 通用网页页面
 * 用于展示用户协议、隐私政策等网页
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        /**
         * 打开网页
         * @param context 当前Context
         * @param url 要加载的地址
         * @param title 标题栏文字
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    /**
     * Silences the lint warning that enabling JavaScript below would raise.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        // 标题缺省时显示默认标题
        findViewById<TextView?>(R.id.tv_title)?.text =
            intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.webview_default_title)

        // 设置返回按钮点击事件
        findViewById<TextView?>(R.id.btn_back)?.setOnClickListener {
            finish()
        }

        // 配置 WebView
        val webView = findViewById<WebView?>(R.id.web_view) ?: return
        val progressBar = findViewById<ProgressBar?>(R.id.pb_loading)

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        // 设置 WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar?.progress = newProgress
                progressBar?.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }

        // 设置 WebViewClient
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar?.visibility = View.GONE
            }
        }

        // 加载网页
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁 WebView
        findViewById<WebView?>(R.id.web_view)?.let { webView ->
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        }
    }
}
