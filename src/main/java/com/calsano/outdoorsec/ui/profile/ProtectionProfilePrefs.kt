/*
 * Keeps the protection profile in MMKVStore: four option indices (skin, intensity, time of day,
 * weather), written together by save, and a saved flag that the splash checks before it offers
 * the setup dialog. An index never saved reads as -1.
 */
package com.calsano.outdoorsec.ui.profile

import com.calsano.outdoorsec.util.MMKVStore

object ProtectionProfilePrefs {
    private const val KEY_SAVED = "protection_profile_saved"
    private const val KEY_SKIN = "protection_profile_skin"
    private const val KEY_INTENSITY = "protection_profile_intensity"
    private const val KEY_TIME = "protection_profile_time"
    private const val KEY_WEATHER = "protection_profile_weather"

    /** 肤质：0 白皙 / 1 自然 / 2 偏深 */
    val skin: Int get() = MMKVStore.getInt(KEY_SKIN, -1)

    /** 户外强度：0 轻度 / 1 中度 / 2 高强度 */
    val intensity: Int get() = MMKVStore.getInt(KEY_INTENSITY, -1)

    /** 常出门时段：0 清晨 / 1 上午 / 2 午后 / 3 傍晚 / 4 夜间 */
    val time: Int get() = MMKVStore.getInt(KEY_TIME, -1)

    /** 常见天气：0 晴 / 1 多云 / 2 阴 / 3 雨 */
    val weather: Int get() = MMKVStore.getInt(KEY_WEATHER, -1)

    fun isSaved(): Boolean = MMKVStore.getBoolean(KEY_SAVED, false)

    /**
     * The flag is written last, after the four indices it vouches for.
     */
    fun save(skin: Int, intensity: Int, time: Int, weather: Int) {
        MMKVStore.putInt(KEY_SKIN, skin)
        MMKVStore.putInt(KEY_INTENSITY, intensity)
        MMKVStore.putInt(KEY_TIME, time)
        MMKVStore.putInt(KEY_WEATHER, weather)
        MMKVStore.putBoolean(KEY_SAVED, true)
    }
}
