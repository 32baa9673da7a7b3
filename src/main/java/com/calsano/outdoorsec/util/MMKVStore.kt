/*
 * The app's one key-value store: typed reads and writes over MMKV's default instance. App.onCreate
 * calls MMKV.initialize before anything here runs.
 */
package com.calsano.outdoorsec.util

import com.tencent.mmkv.MMKV

object MMKVStore {

    /**
     * Looked up on every call instead of being held, so the store always follows the instance of
     * the latest MMKV.initialize.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** 未写入过时返回 null */
    fun getString(key: String): String? = kv.decodeString(key)

    fun getString(key: String, def: String): String = kv.decodeString(key, def) ?: def

    /** 传入 null 即删除该键 */
    fun putString(key: String, v: String?) {
        kv.encode(key, v)
    }

    fun getBoolean(key: String, def: Boolean): Boolean = kv.decodeBool(key, def)

    fun putBoolean(key: String, v: Boolean) {
        kv.encode(key, v)
    }

    fun getInt(key: String, def: Int): Int = kv.decodeInt(key, def)

    fun putInt(key: String, v: Int) {
        kv.encode(key, v)
    }
}
