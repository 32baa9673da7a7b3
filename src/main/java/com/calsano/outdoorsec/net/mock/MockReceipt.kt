package com.calsano.outdoorsec.net.mock

/**
 * mock 受理回执：client 端自生成的 sync 收据。
 */
data class MockReceipt(
    val requestId: String,  // 格式 <prefix>-<8 位大写 UUID 前缀>
    val syncedAt: String,   // HH:mm:ss
    val summary: String,
)
