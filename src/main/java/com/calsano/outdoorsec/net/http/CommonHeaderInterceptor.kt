/*
 * Adds a fixed User-Agent to every outgoing request and, when a session token exists, a Bearer
 * Authorization header, then passes the request down the OkHttp chain.
 */
package com.calsano.outdoorsec.net.http

import com.calsano.outdoorsec.net.api.ApiConfig
import com.calsano.outdoorsec.ui.profile.UserSession
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 统一请求头拦截器：
 * - User-Agent：标识客户端身份
 * - Authorization：从 `UserSession.accessToken` 读取，若非空则附加 `Bearer <token>`
 */
class CommonHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val builder: Request.Builder = original.newBuilder()
            .header(ApiConfig.HEADER_USER_AGENT, ApiConfig.USER_AGENT_DEFAULT)

        // The token is read on each request, so setting or clearing it takes effect from the next
        // call, and a null or empty token sends no Authorization header.
        val token: String? = UserSession.accessToken
        if (!token.isNullOrEmpty()) {
            builder.header(ApiConfig.HEADER_AUTHORIZATION, ApiConfig.BEARER_PREFIX + token)
        }
        return chain.proceed(builder.build())
    }
}
