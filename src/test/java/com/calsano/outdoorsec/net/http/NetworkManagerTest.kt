/*
 * The networking layer as its callers use it: before init, createService and gson throw; after
 * init against a local MockWebServer, a Retrofit service sends the User-Agent of ApiConfig and the
 * Bearer token of UserSession (none when the token is empty), HttpLogger logs each call and Gson
 * parses the reply. TestApi is the service interface the NetworkManager doc names.
 */
package com.calsano.outdoorsec.net.http

import androidx.test.core.app.ApplicationProvider
import com.calsano.outdoorsec.net.api.ApiConfig
import com.calsano.outdoorsec.ui.profile.UserSession
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import retrofit2.Call
import retrofit2.http.GET

interface TestApi {
    @GET("ping")
    fun ping(): Call<Pong>
}

data class Pong(val code: Int, val msg: String)

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    @Test
    fun servicesSendCommonHeadersLogAndParseOnlyAfterInit() {
        NetworkManager.resetForTest()
        assertEquals("NetworkManager 必须先在 Application.onCreate 中调用 init() 初始化",
            assertThrows(IllegalStateException::class.java) { NetworkManager.createService<TestApi>() }.message)
        assertEquals("NetworkManager 必须先 init() 后才能使用 gson()",
            assertThrows(IllegalStateException::class.java) { NetworkManager.gson() }.message)

        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            NetworkManager.init(ApplicationProvider.getApplicationContext(), server.url("/api/").toString())
            val api = NetworkManager.createService<TestApi>()
            repeat(2) { server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok"}""")) }

            UserSession.accessToken = "tok123"
            assertEquals(Pong(0, "ok"), api.ping().execute().body())
            val first = server.takeRequest()
            assertEquals("/api/ping", first.path)
            assertEquals(ApiConfig.USER_AGENT_DEFAULT, first.getHeader("User-Agent"))
            assertEquals("Bearer tok123", first.getHeader("Authorization"))

            UserSession.accessToken = ""
            api.ping().execute()
            val second = server.takeRequest()
            assertEquals(ApiConfig.USER_AGENT_DEFAULT, second.getHeader("User-Agent"))
            assertNull(second.getHeader("Authorization"))

            assertEquals(List(2) { "GET ${server.url("/api/ping")} -> 200" },
                ShadowLog.getLogsForTag("HttpLogger").map { it.msg.substringBefore(" (") })
        } finally {
            server.shutdown()
            // Leave no test server behind for the next App.onCreate, which inits again.
            NetworkManager.resetForTest()
        }
    }
}
