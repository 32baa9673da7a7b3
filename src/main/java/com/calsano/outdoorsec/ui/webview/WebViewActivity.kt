/*
 * Shows one web page with a title bar: the caller passes the address and the title through start,
 * and onCreate shows the title and loads the address. Back finishes the activity, and onDestroy
 * tears the WebView down.
 */
package com.calsano.outdoorsec.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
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

        // 加载网页
        intent.getStringExtra(EXTRA_URL)?.let { findViewById<WebView?>(R.id.web_view)?.loadUrl(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁 WebView
        findViewById<WebView?>(R.id.web_view)?.destroy()
    }
}
