/*
 * Holds one entry of the protection record list (a finished trip flow, for instance) and converts
 * it to and from a JSON object, so the list can be stored as one JSON array string; toJson and
 * fromJson use the same eight keys.
 */
package com.calsano.outdoorsec.ui.profile

import org.json.JSONObject

data class ProtectionRecord(
    val id: String,
    val time: Long,
    val type: String, // "trip"
    val scene: String, // 场景名称
    val minutes: Int,
    val uv: Int,
    val checklistDone: Int,
    val checklistTotal: Int
) {
    fun toJson(): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("time", time)
        obj.put("type", type)
        obj.put("scene", scene)
        obj.put("minutes", minutes)
        obj.put("uv", uv)
        obj.put("checklistDone", checklistDone)
        obj.put("checklistTotal", checklistTotal)
        return obj
    }

    companion object {
        /**
         * Missing keys read as empty strings and zeros, so a partial entry still loads.
         */
        fun fromJson(obj: JSONObject): ProtectionRecord {
            return ProtectionRecord(
                id = obj.optString("id", ""),
                time = obj.optLong("time", 0L),
                type = obj.optString("type", ""),
                scene = obj.optString("scene", ""),
                minutes = obj.optInt("minutes", 0),
                uv = obj.optInt("uv", 0),
                checklistDone = obj.optInt("checklistDone", 0),
                checklistTotal = obj.optInt("checklistTotal", 0)
            )
        }
    }
}
