/*
 * Wraps HeatDecayRepository's evaluate, reset and trip-exposure writes in
 * MockSyncSupport.simulateSync; each block performs the write and pairs a status message with the
 * resulting state, so callers get a receipt alongside the updated HeatDecayState.
 */
package com.calsano.outdoorsec.ui.heat

import com.calsano.outdoorsec.net.mock.MockReceipt
import com.calsano.outdoorsec.net.mock.MockSyncSupport

/**
 * Mock 防护膜同步仓库 —— 通过 MockSyncSupport.simulateSync 模拟防晒评估的同步。
 */
object MockHeatSyncRepository {
    suspend fun syncEvaluation(
        heatLevel: Int,
        sweatLevel: Int,
        waterproof: Boolean,
        note: String
    ): Pair<MockReceipt, HeatDecayState> {
        // The receipt id suffix is the current millisecond count modulo 10000, so it ranges from 0
        // to 9999 and can repeat.
        return MockSyncSupport.simulateSync("SH-EVAL") {
            val state = HeatDecayRepository.evaluateAndSave(
                heatLevel,
                sweatLevel,
                waterproof,
                note,
                "SH-EVAL-${System.currentTimeMillis() % 10000}"
            )
            "已更新防护膜留存 ${state.retentionPercent}% · 补涂窗口 ${state.windowShiftText()}" to state
        }
    }

    /**
     * The message text is fixed rather than built from the returned state.
     */
    suspend fun syncResetCycle(note: String = ""): Pair<MockReceipt, HeatDecayState> {
        return MockSyncSupport.simulateSync("SH-RST") {
            "已完成拭汗→补涂→补水三步重置，防晒膜恢复 100%" to
                HeatDecayRepository.recordResetCycle(
                    note,
                    "SH-RST-${System.currentTimeMillis() % 10000}"
                )
        }
    }

    suspend fun syncTripExposure(
        sceneName: String,
        minutes: Int,
        highHeatMode: Boolean
    ): Pair<MockReceipt, HeatDecayState> {
        return MockSyncSupport.simulateSync("SH-TRP", 220L) {
            // The message reads retention from the state this write returns, so it shows the value
            // after exposure.
            val state = HeatDecayRepository.recordTripExposure(
                sceneName,
                minutes,
                highHeatMode,
                "SH-TRP-${System.currentTimeMillis() % 10000}"
            )
            "出行汗湿衰减已入账，剩余膜护 ${state.retentionPercent}%" to state
        }
    }
}
