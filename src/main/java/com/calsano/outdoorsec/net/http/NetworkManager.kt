/*
 * Builds one shared OkHttpClient, Retrofit and Gson on the first init call and creates Retrofit
 * service proxies from them. init must run before createService or gson, which otherwise throw
 * IllegalStateException, and App.onCreate makes that call. All requests share the same interceptor
 * chain and timeouts.
 */
package com.calsano.outdoorsec.net.http

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calsano.outdoorsec.net.api.ApiConfig
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络层总入口：构建 OkHttpClient + Retrofit，对外暴露 [createService] 工厂。
 *
 * 用法：
 * 1. 在 Application.onCreate 中调用 [init]
 * 2. 在需要发请求的地方：
 *    ```kotlin
 *    val api = NetworkManager.createService<TestApi>()
 *    ```
 */
object NetworkManager {

    /**
     * Volatile so that threads calling createService see the flag that init set on another thread.
     */
    @Volatile
    private var initialized: Boolean = false

    private lateinit var okHttpClient: OkHttpClient
    private lateinit var retrofit: Retrofit
    private lateinit var gson: Gson

    /**
     * 初始化。Application.onCreate 中调用一次。
     *
     * @param context 应用 Context
     * @param baseUrl 接口根地址（结尾带 `/`）
     * @param enableLog 是否启用 HttpLogger
     */
    @Synchronized
    fun init(
        context: Context,
        baseUrl: String = ApiConfig.BASE_URL,
        enableLog: Boolean = true
    ) {
        // Later calls return here, so their baseUrl and enableLog arguments are ignored.
        if (initialized) return

        gson = GsonBuilder()
            .setLenient()
            .create()

        // The logger is added first, so it receives each request before CommonHeaderInterceptor
        // sets its headers.
        val interceptors: MutableList<Interceptor> = mutableListOf<Interceptor>().apply {
            if (enableLog) add(HttpLogger())
            add(CommonHeaderInterceptor())
        }

        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(ApiConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(ApiConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(ApiConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(ApiConfig.CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()

        // Retrofit rejects a baseUrl that does not end with a slash and throws here during init.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Set only after every field is assigned, so a caller that passes the check never reads an
        // unset lateinit.
        initialized = true
    }

    /**
     * 创建一个 API 接口实例。
     *
     * 注意：若 [init] 尚未调用，会抛 [IllegalStateException]。
     */
    fun <T> createService(serviceClass: Class<T>): T {
        check(initialized) {
            "NetworkManager 必须先在 Application.onCreate 中调用 init() 初始化"
        }
        return retrofit.create(serviceClass)
    }

    /** Reified 版本，调用更简洁：`NetworkManager.createService<TestApi>()`. */
    inline fun <reified T : Any> createService(): T = createService(T::class.java)

    /**
     * 仅供单测使用：重置内部状态。**生产代码禁止调用**。
     */
    @Synchronized
    fun resetForTest() {
        // Clears only the flag, and the next init rebuilds all three objects.
        initialized = false
    }

    /** 暴露 Gson 给上层使用。 */
    fun gson(): Gson {
        check(initialized) { "NetworkManager 必须先 init() 后才能使用 gson()" }
        return gson
    }
}
