/*
 * Keeps the heat-decay state, its history log and a gear bitmask in MMKVStore under three keys.
 * Each record method reads the current state with getState, derives the next state with copy,
 * saves it, then builds a log entry from the new values and prepends it to the log list. The logs
 * are always read and rewritten whole as one JSON array, newest first, capped at MAX_LOGS. Both
 * readers write a default on first use, when the stored string is blank.
 */
package com.calsano.outdoorsec.ui.heat

import com.calsano.outdoorsec.util.MMKVStore
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object HeatDecayRepository {
    private const val KEY_STATE = "sh_heat_decay_state"
    private const val KEY_LOGS = "sh_heat_decay_logs"
    private const val KEY_HEAT_GEAR = "sh_heat_gear_mask"
    /**
     * Upper bound on stored entries; prependLog drops entries from the tail, so the oldest go
     * first.
     */
    private const val MAX_LOGS = 40

    /**
     * A blank stored value builds a default at levels 1 and 1 without waterproofing and saves it,
     * so later reads find it; unparsable JSON yields HeatDecayState() instead, and that result is
     * not saved.
     */
    fun getState(): HeatDecayState {
        val raw = MMKVStore.getString(KEY_STATE, "")
        if (raw.isBlank()) {
            val def = HeatDecayState(
                heatLevel = HeatDecayState.HEAT_HOT_35,
                sweatLevel = HeatDecayState.SWEAT_WALK,
                waterproof = false,
                retentionPercent = HeatDecayState.computeRetention(
                    HeatDecayState.HEAT_HOT_35, HeatDecayState.SWEAT_WALK, false
                ),
                effectiveWindowMinutes = HeatDecayState.computeEffectiveWindow(
                    HeatDecayState.HEAT_HOT_35, HeatDecayState.SWEAT_WALK, false
                )
            )
            saveState(def)
            return def
        }
        return try {
            HeatDecayState.fromJson(JSONObject(raw))
        } catch (e: Exception) {
            HeatDecayState()
        }
    }

    fun saveState(state: HeatDecayState) {
        MMKVStore.putString(KEY_STATE, state.toJson().toString())
    }

    /**
     * Seeding happens only when the stored string is blank; once every entry is deleted, writeLogs
     * stores an empty array, which is not blank, so the seed entry does not return. Unparsable
     * data reads as an empty list, and the next write replaces it.
     */
    fun getLogs(): List<HeatDecayLog> {
        val raw = MMKVStore.getString(KEY_LOGS, "")
        if (raw.isBlank()) {
            val logs = defaultSeedLogs()
            writeLogs(logs)
            return logs
        }
        return try {
            val arr = JSONArray(raw)
            (0 until arr.length()).map { HeatDecayLog.fromJson(arr.getJSONObject(it)) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Replaces the levels, retention and window with freshly computed values, while copy keeps the
     * other fields, such as the two counters. The state is saved before the log is written, and
     * the log title and detail use labels from the new state.
     */
    fun evaluateAndSave(
        heatLevel: Int,
        sweatLevel: Int,
        waterproof: Boolean,
        note: String,
        receiptId: String
    ): HeatDecayState {
        val current = getState()
        val nextRetention = HeatDecayState.computeRetention(heatLevel, sweatLevel, waterproof)
        val nextWindow = HeatDecayState.computeEffectiveWindow(heatLevel, sweatLevel, waterproof)

        val next = current.copy(
            heatLevel = heatLevel,
            sweatLevel = sweatLevel,
            waterproof = waterproof,
            retentionPercent = nextRetention,
            effectiveWindowMinutes = nextWindow,
            lastUpdatedAt = System.currentTimeMillis(),
            lastReceiptId = receiptId
        )
        saveState(next)

        val log = HeatDecayLog(
            id = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis(),
            type = "EVAL",
            title = "热应激测算 · ${next.heatLabel()}",
            detail = "${next.sweatLabel()} · ${if (waterproof) "防水成膜" else "常规配方"} · 窗 ${next.windowShiftText()}",
            retentionAfter = nextRetention,
            windowMinutes = nextWindow,
            note = note.trim(),
            receiptId = receiptId
        )
        prependLog(log)
        return next
    }

    /**
     * Recomputes the window from the stored levels, since none are passed in, restores retention
     * to 100 and raises both reapplyCount and hydrationCount by one. A blank note is replaced by
     * fixed text; other notes are kept as given, without trimming.
     */
    fun recordResetCycle(note: String, receiptId: String): HeatDecayState {
        val current = getState()
        val nextWindow = HeatDecayState.computeEffectiveWindow(
            heatLevel = current.heatLevel,
            sweatLevel = current.sweatLevel,
            waterproof = current.waterproof
        )
        val next = current.copy(
            retentionPercent = 100,
            effectiveWindowMinutes = nextWindow,
            reapplyCount = current.reapplyCount + 1,
            hydrationCount = current.hydrationCount + 1,
            lastUpdatedAt = System.currentTimeMillis(),
            lastReceiptId = receiptId
        )
        saveState(next)

        val log = HeatDecayLog(
            id = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis(),
            type = "RESET",
            title = "拭汗 → 补涂 → 补水 三步重置",
            detail = "防护膜满格恢复 100% · 下次建议 $nextWindow 分钟内补涂",
            retentionAfter = 100,
            windowMinutes = nextWindow,
            note = if (note.isBlank()) "已完成吸汗纸拭汗、成膜补涂与电解质补水" else note,
            receiptId = receiptId
        )
        prependLog(log)
        return next
    }

    fun recordTripExposure(
        sceneName: String,
        minutes: Int,
        highHeatMode: Boolean,
        receiptId: String
    ): HeatDecayState {
        val current = getState()
        // 按出行时长消耗膜效
        val decayPerMin = if (highHeatMode) 2 else 1
        // Minutes below 1 count as 1, and high heat doubles the rate. Example: retention 80 after
        // 40 minutes in high heat drops by 80 to 0, which coerceIn lifts to the floor of 15; after
        // 20 minutes in normal mode it becomes 60.
        val drop = minutes.coerceAtLeast(1) * decayPerMin
        val nextRetention = (current.retentionPercent - drop).coerceIn(15, 100)
        
        val nextHeat = if (highHeatMode) {
            // High heat raises a heat level below 1 to 1 and otherwise leaves it unchanged.
            current.heatLevel.coerceAtLeast(HeatDecayState.HEAT_HOT_35) 
        } else {
            current.heatLevel
        }
        val nextSweat = if (highHeatMode) {
            HeatDecayState.SWEAT_HEAVY
        } else {
            current.sweatLevel
        }
        val nextWindow = HeatDecayState.computeEffectiveWindow(nextHeat, nextSweat, current.waterproof)
        
        val next = current.copy(
            heatLevel = nextHeat,
            sweatLevel = nextSweat,
            retentionPercent = nextRetention,
            effectiveWindowMinutes = nextWindow,
            lastUpdatedAt = System.currentTimeMillis(),
            lastReceiptId = receiptId
        )
        saveState(next)

        // The note advises reapplying only when the retention ends below 55; otherwise it stays
        // empty.
        val log = HeatDecayLog(
            id = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis(),
            type = "TRIP",
            title = "出行曝晒记录 · $sceneName",
            detail = "实测 $minutes 分钟${if(highHeatMode) "（高温暴汗 2x）" else ""} · 余膜 $nextRetention%",
            retentionAfter = nextRetention,
            windowMinutes = nextWindow,
            note = if (nextRetention < 55) "防晒膜已衰减过半，建议立即执行拭汗补涂" else "",
            receiptId = receiptId
        )
        prependLog(log)
        return next
    }

    /**
     * Rewrites the whole list; every entry with this id gets the trimmed note, and an unknown id
     * writes the list back unchanged.
     */
    fun updateLogNote(id: String, newNote: String) {
        val current = getLogs()
        val next = current.map {
            if (it.id == id) {
                it.copy(note = newNote.trim())
            } else it
        }
        writeLogs(next)
    }

    /**
     * Removes every entry with the given id; an unknown id leaves the entries as they were but
     * still rewrites them.
     */
    fun deleteLog(id: String) {
        val current = getLogs()
        val next = current.filter { it.id != id }
        writeLogs(next)
    }

    // --- Heat gear mask (bits 0..3) ---
    fun getHeatGearMask(): Int = MMKVStore.getInt(KEY_HEAT_GEAR, 0b0011)

    /**
     * Stores the mask as given; selectedHeatGearCount only counts bits 0 to 3.
     */
    fun setHeatGearMask(mask: Int) {
        MMKVStore.putInt(KEY_HEAT_GEAR, mask)
    }

    /**
     * Counts the set bits among the low four bits of the mask. The default 0b0011 gives 2, and a
     * mask of 0b10110 also gives 2, since bit 4 is ignored.
     */
    fun selectedHeatGearCount(): Int {
        val m = getHeatGearMask()
        var cnt = 0
        for (i in 0..3) {
            if ((m and (1 shl i)) != 0) cnt += 1
        }
        return cnt
    }

    /**
     * Reads the list, inserts at index 0 and trims the tail before one write; with 40 stored
     * entries, the new one makes 41 and the oldest is removed.
     */
    private fun prependLog(log: HeatDecayLog) {
        val current = getLogs().toMutableList()
        current.add(0, log)
        while (current.size > MAX_LOGS) {
            current.removeAt(current.size - 1)
        }
        writeLogs(current)
    }

    private fun writeLogs(list: List<HeatDecayLog>) {
        val arr = JSONArray()
        for (l in list) {
            arr.put(l.toJson())
        }
        MMKVStore.putString(KEY_LOGS, arr.toString())
    }

    /**
     * Supplies the single example entry written on the first read of an empty log store,
     * timestamped one hour before the current time.
     */
    private fun defaultSeedLogs(): List<HeatDecayLog> {
        return listOf(
            HeatDecayLog(
                id = "seed-heat-1",
                timestamp = System.currentTimeMillis() - 3600000L,
                type = "EVAL",
                title = "热应激测算 · 35°C 炎热",
                detail = "户外步行 · 常规配方 · 窗 120分 → 68分",
                retentionAfter = 65,
                windowMinutes = 68,
                note = "午间路面反光叠加汗液，建议携带吸油湿巾与补水喷雾",
                receiptId = "SH-HEAT-SEED01"
            )
        )
    }
}
