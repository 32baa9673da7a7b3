/*
 * Fakes a server sync: it waits, runs the caller's state change on the IO dispatcher, and wraps
 * the returned summary in a receipt with a generated id and time.
 */
package com.calsano.outdoorsec.net.mock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Mock 同步基类：模拟网络延迟 + 推进本地状态 + 生成受理 requestId/时间戳。
 */
object MockSyncSupport {

    private val fmt = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * @param prefix    requestId 前缀
     * @param delayMs   模拟网络延迟毫秒数，0 表示无延迟
     * @param block     推进本地状态 + 返回 (summary, result)，运行在 IO 线程
     */
    suspend fun <T> simulateSync(
        prefix: String = "SH-HEAT",
        delayMs: Long = 380L,
        block: () -> Pair<String, T>,
    ): Pair<MockReceipt, T> = withContext(Dispatchers.IO) {
        delay(delayMs)
        val (summary, result) = block()
        // The id takes the first 8 UUID characters in uppercase, so prefix SH-HEAT gives an id
        // like SH-HEAT-3F9A0C1B, and syncedAt is local time such as 14:05:09.
        val receipt = MockReceipt(
            requestId = "$prefix-${UUID.randomUUID().toString().take(8).uppercase(Locale.US)}",
            syncedAt = fmt.format(Date()),
            summary = summary,
        )
        receipt to result
    }
}
