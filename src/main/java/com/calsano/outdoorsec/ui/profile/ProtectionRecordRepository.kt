/*
 * Keeps the protection records in MMKVStore as one JSON array under a single key, newest first:
 * add reads the whole list, inserts the new record at index 0 and writes it back. Unparsable data
 * reads as an empty list, and the next write replaces it.
 */
package com.calsano.outdoorsec.ui.profile

import com.calsano.outdoorsec.util.MMKVStore
import org.json.JSONArray

object ProtectionRecordRepository {
    private const val KEY_RECORDS = "sh_protection_records"

    fun add(record: ProtectionRecord) {
        val current = list().toMutableList()
        current.add(0, record)
        write(current)
    }

    /** All records, newest first. */
    fun list(): List<ProtectionRecord> {
        val raw = MMKVStore.getString(KEY_RECORDS, "")
        if (raw.isBlank()) return emptyList()
        return try {
            val arr = JSONArray(raw)
            (0 until arr.length()).map { ProtectionRecord.fromJson(arr.getJSONObject(it)) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun clear() {
        write(emptyList())
    }

    private fun write(list: List<ProtectionRecord>) {
        val arr = JSONArray()
        for (r in list) {
            arr.put(r.toJson())
        }
        MMKVStore.putString(KEY_RECORDS, arr.toString())
    }
}
