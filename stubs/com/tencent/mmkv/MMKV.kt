/*
 * Stand-in for Tencent's MMKV, used because its native library cannot load on the JVM. It keeps
 * the members that util.MMKVStore calls, under the real API's names, and stores every value for
 * real in the app's SharedPreferences file "mmkv.default", so values survive like MMKV's would.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        /**
         * Set by initialize; every later initialize replaces it, so defaultMMKV always reads the
         * files of the context given last.
         */
        private var appContext: Context? = null

        /**
         * Like the real call, returns the root directory MMKV would use; nothing is created there.
         */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        /**
         * Throws, as the real one does, when initialize has not run yet.
         */
        @JvmStatic
        fun defaultMMKV(): MMKV {
            val context = appContext
                ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    /**
     * A null value removes the key, as in the real encode. Each write is committed at once and
     * returns whether it reached the file.
     */
    fun encode(key: String, value: String?): Boolean =
        if (value == null) prefs.edit().remove(key).commit() else prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
}
