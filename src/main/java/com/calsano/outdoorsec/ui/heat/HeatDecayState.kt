/*
 * Holds a sunscreen-reapply snapshot and the pure formulas that derive its decay factor, effective
 * window and retention from heat level, sweat level and waterproofing. computeEffectiveWindow and
 * computeRetention both call computeDecayFactor, so changing one weight moves both results
 * together. Instances round-trip through toJson and fromJson using the same key names, and the
 * label and text helpers only format values.
 */
package com.calsano.outdoorsec.ui.heat

import org.json.JSONObject
import java.util.Locale

/**
 * 高温-补涂周期模型 —— 防晒补涂提醒的状态。
 *
 * 衰减系数 = (高温权重 + 出汗权重) × 防水系数，限制在 [1.0, 3.0]：
 *   高温权重   : WARM_30=1.15, HOT_35=1.40, EXTREME_38=1.75
 *   出汗权重   : REST=0.0,     WALK=0.35,   HEAVY=0.85
 *   防水系数   : 防水 0.72，否则 1.0
 *
 * 实际补涂窗口 = 120 / 衰减系数，限制在 [30, 120] 分钟。
 * 留存率 = 100 - 衰减系数×20，限制在 [22, 92]。
 */
data class HeatDecayState(
    /** 0=30°C 轻热 / 1=35°C 炎热 / 2=38°C+ 酷暑 */
    val heatLevel: Int = 0,
    /** 0=静坐通勤 / 1=户外步行 / 2=暴晒出汗 */
    val sweatLevel: Int = 1,
    /** 防晒本次是否防水 */
    val waterproof: Boolean = false,
    /** 当前表观留存率 (0-100) */
    val retentionPercent: Int = 78,
    /** 默认补涂窗口（分钟） */
    val baseWindowMinutes: Int = 120,
    /** 实际补涂窗口（受高温×出汗×防水牵引后） */
    val effectiveWindowMinutes: Int = 70,
    val reapplyCount: Int = 0,
    val hydrationCount: Int = 0,
    val lastUpdatedAt: Long = System.currentTimeMillis(),
    val lastReceiptId: String = ""
) {
    /**
     * Any value other than 1 or 2, including negatives, shows the 30°C label, matching the weight
     * fallback in computeDecayFactor.
     */
    fun heatLabel(): String = when (heatLevel) {
        HEAT_EXTREME_38 -> "38°C+ 酷暑"
        HEAT_HOT_35 -> "35°C 炎热"
        else -> "30°C 轻热"
    }

    /**
     * Out-of-range sweat levels display as the rest label, just as they get the 0.0 weight.
     */
    fun sweatLabel(): String = when (sweatLevel) {
        SWEAT_HEAVY -> "暴晒出汗"
        SWEAT_WALK -> "户外步行"
        else -> "静坐通勤"
    }

    /** 衰减速度文案，如 "1.4x 衰减" */
    fun decaySpeedText(): String {
        // Recomputed from the levels rather than read from a stored field, so it follows the
        // current inputs even if the stored window or retention was saved from other inputs.
        val factor = computeDecayFactor(heatLevel, sweatLevel, waterproof)
        return String.format(Locale.US, "%.1fx 衰减", factor)
    }

    /** 补涂窗口文案：默认 → 实际 */
    fun windowShiftText(): String =
        "${baseWindowMinutes}分 → ${effectiveWindowMinutes}分"

    /**
     * Keys must match those read in fromJson; renaming one here makes fromJson silently fall back
     * to its default.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("heatLevel", heatLevel)
        put("sweatLevel", sweatLevel)
        put("waterproof", waterproof)
        put("retentionPercent", retentionPercent)
        put("baseWindowMinutes", baseWindowMinutes)
        put("effectiveWindowMinutes", effectiveWindowMinutes)
        put("reapplyCount", reapplyCount)
        put("hydrationCount", hydrationCount)
        put("lastUpdatedAt", lastUpdatedAt)
        put("lastReceiptId", lastReceiptId)
    }

    companion object {
        const val HEAT_WARM_30 = 0
        const val HEAT_HOT_35 = 1
        const val HEAT_EXTREME_38 = 2

        const val SWEAT_REST = 0
        const val SWEAT_WALK = 1
        const val SWEAT_HEAVY = 2

        fun computeDecayFactor(heatLevel: Int, sweatLevel: Int, waterproof: Boolean): Float {
            val heatW = when (heatLevel) {
                HEAT_EXTREME_38 -> 1.75f
                HEAT_HOT_35 -> 1.40f
                else -> 1.15f
            }
            val sweatW = when (sweatLevel) {
                SWEAT_HEAVY -> 0.85f
                SWEAT_WALK -> 0.35f
                else -> 0.0f
            }
            val waterproofW = if (waterproof) 0.72f else 1.0f
            // Example: EXTREME_38 with REST and no waterproofing gives 1.75; WARM_30 with REST and
            // waterproofing gives about 0.83, which the floor lifts to 1.0.
            return ((heatW + sweatW) * waterproofW).coerceIn(1.0f, 3.0f)
        }

        fun computeEffectiveWindow(heatLevel: Int, sweatLevel: Int, waterproof: Boolean): Int {
            val factor = computeDecayFactor(heatLevel, sweatLevel, waterproof)
            val base = 120f
            // Float division, then truncation: factor 1.75 gives 68.57, returned as 68 minutes;
            // factor 1.0 gives the full 120.
            return (base / factor).toInt().coerceIn(30, 120)
        }

        fun computeRetention(heatLevel: Int, sweatLevel: Int, waterproof: Boolean): Int {
            val factor = computeDecayFactor(heatLevel, sweatLevel, waterproof)
            // The product is truncated before subtracting, so factor 1.75 yields 100 − 35 = 65 and
            // factor 1.0 yields 80.
            return (100 - (factor * 20f).toInt()).coerceIn(22, 92)
        }

        /**
         * Each missing key falls back to the constructor default, and a missing timestamp becomes
         * the time of parsing.
         */
        fun fromJson(obj: JSONObject): HeatDecayState = HeatDecayState(
            heatLevel = obj.optInt("heatLevel", HEAT_WARM_30),
            sweatLevel = obj.optInt("sweatLevel", SWEAT_WALK),
            waterproof = obj.optBoolean("waterproof", false),
            retentionPercent = obj.optInt("retentionPercent", 78),
            baseWindowMinutes = obj.optInt("baseWindowMinutes", 120),
            effectiveWindowMinutes = obj.optInt("effectiveWindowMinutes", 70),
            reapplyCount = obj.optInt("reapplyCount", 0),
            hydrationCount = obj.optInt("hydrationCount", 0),
            lastUpdatedAt = obj.optLong("lastUpdatedAt", System.currentTimeMillis()),
            lastReceiptId = obj.optString("lastReceiptId", "")
        )
    }
}
