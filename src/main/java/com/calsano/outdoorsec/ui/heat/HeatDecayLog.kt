/*
 * Holds one entry of the heat-decay history and converts it to and from a JSON object, so a list
 * of entries can be stored as one JSON array string; toJson and fromJson use the same nine keys.
 */
package com.calsano.outdoorsec.ui.heat

import org.json.JSONObject

data class HeatDecayLog(
    val id: String,
    val timestamp: Long,
    val type: String, // "EVAL", "RESET", "TRIP"
    val title: String,
    val detail: String, // 评估详情摘要
    val retentionAfter: Int, // 最终剩余百分比
    val windowMinutes: Int,
    val note: String = "",
    val receiptId: String = ""
) {
    fun toJson(): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("timestamp", timestamp)
        obj.put("type", type)
        obj.put("title", title)
        obj.put("detail", detail)
        obj.put("retentionAfter", retentionAfter)
        obj.put("windowMinutes", windowMinutes)
        obj.put("note", note)
        obj.put("receiptId", receiptId)
        return obj
    }

    companion object {
        /**
         * Missing keys fall back to defaults instead of failing: an entry without a timestamp gets
         * the current time, one without a type becomes EVAL, and retentionAfter and windowMinutes
         * default to 100 and 90.
         */
        fun fromJson(obj: JSONObject): HeatDecayLog {
            return HeatDecayLog(
                id = obj.optString("id", ""),
                timestamp = obj.optLong("timestamp", System.currentTimeMillis()),
                type = obj.optString("type", "EVAL"),
                title = obj.optString("title", "热应激评估"),
                detail = obj.optString("detail", ""),
                retentionAfter = obj.optInt("retentionAfter", 100),
                windowMinutes = obj.optInt("windowMinutes", 90),
                note = obj.optString("note", ""),
                receiptId = obj.optString("receiptId", "")
            )
        }
    }
}
