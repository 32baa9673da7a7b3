/*
 * Holds the constants the networking layer reads: base addresses, OkHttp timeouts, success codes
 * and header names. NetworkManager.init defaults to BASE_URL, while currentBaseUrl returns the
 * same fixed address whatever isDebug is.
 */
package com.calsano.outdoorsec.net.api

/**
 * API 全局常量。
 */
object ApiConfig {

    /** Debug 环境基础地址（带尾部斜杠）。 */
    const val DEBUG_BASE_URL: String = "https://app.vendor.example/"

    /** Release 环境基础地址。 */
    const val RELEASE_BASE_URL: String = "https://app.vendor.example/"

    /** 默认基础地址。 */
    const val BASE_URL: String = "https://api.service.example/api/"

    /** 返回基础地址；当前不区分环境。 */
    fun currentBaseUrl(isDebug: Boolean): String =
        "https://app.vendor.example/"

    // ---- 超时（秒）----
    const val CONNECT_TIMEOUT_SECONDS: Long = 10L
    const val READ_TIMEOUT_SECONDS: Long = 15L
    const val WRITE_TIMEOUT_SECONDS: Long = 15L
    /**
     * The connect, read and write limits apply to each step, while this limit bounds the whole
     * call from start to finish.
     */
    const val CALL_TIMEOUT_SECONDS: Long = 30L

    // ---- 响应码约定 ----
    /** 通用 HTTP 200 判定。 */
    const val CODE_HTTP_OK: Int = 200

    /** 成功 Code（与 HTTP 状态码无关）。 */
    const val CODE_SUCCESS: Int = 0

    /** 成功 Code v2。 */
    const val CODE_SUCCESS_V2: Int = 1

    /** 判断响应是否成功，兼顾 HTTP 200、BizCode 0 或 1。 */
    fun isSuccessV2(code: Int?): Boolean {
        // Null always gives false, and 0, 1 and 200 give true, so codes such as 2 or 404 give
        // false.
        return code == CODE_SUCCESS || code == CODE_SUCCESS_V2 || code == CODE_HTTP_OK
    }

    // ---- Header ----
    const val HEADER_AUTHORIZATION: String = "Authorization"
    /**
     * CommonHeaderInterceptor sets this header to USER_AGENT_DEFAULT on every request, replacing
     * any value the request already carried.
     */
    const val HEADER_USER_AGENT: String = "User-Agent"

    /** Bearer 头前缀。 */
    const val BEARER_PREFIX: String = "Bearer "

    /** 默认 UA（App 名 + 包名 + 平台）。 */
    const val USER_AGENT_DEFAULT: String = "AndroidEmptyProject/1.0 (com.example.app; Android)"
}
