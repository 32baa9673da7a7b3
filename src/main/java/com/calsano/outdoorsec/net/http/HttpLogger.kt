/*
 * Logs every call that passes through OkHttp: method, url, response code and the time the rest of
 * the chain took, on one line with android.util.Log. The response is returned unchanged, so the
 * logger never alters what the caller receives.
 */
package com.calsano.outdoorsec.net.http

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络日志拦截器：`NetworkManager.init(enableLog = true)` 时加入。
 */
class HttpLogger : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        // For example: "GET https://api.service.example/api/ping -> 200 (35ms)".
        Log.d(TAG, "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }

    companion object {
        private const val TAG = "HttpLogger"
    }
}
