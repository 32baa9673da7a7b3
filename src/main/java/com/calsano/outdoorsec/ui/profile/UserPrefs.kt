/*
 * Keeps the user's display preferences in MMKVStore: the font size key that MainActivity turns
 * into a font scale when it attaches its context, and the theme mode that applyThemeDefault hands
 * to AppCompatDelegate (App calls it at start; the profile page sets both).
 */
package com.calsano.outdoorsec.ui.profile

import androidx.appcompat.app.AppCompatDelegate
import com.calsano.outdoorsec.util.MMKVStore

object UserPrefs {
    private const val KEY_FONT_SCALE = "user_font_scale"
    private const val KEY_THEME_MODE = "user_theme_mode"

    /** 字体大小："small" / "normal" / "large"，默认 "normal" */
    var fontScaleKey: String
        get() = MMKVStore.getString(KEY_FONT_SCALE, "normal")
        set(value) = MMKVStore.putString(KEY_FONT_SCALE, value)

    /** 主题："light" / "dark" / "system"，默认跟随系统 */
    var themeMode: String
        get() = MMKVStore.getString(KEY_THEME_MODE, "system")
        set(value) = MMKVStore.putString(KEY_THEME_MODE, value)

    /**
     * An unknown key reads as normal, so a bad stored value never scales the text.
     */
    fun fontScaleValue(key: String): Float = when (key) {
        "small" -> 0.85f
        "large" -> 1.15f
        else -> 1.0f
    }

    /** 按已保存的主题设置全局夜间模式 */
    fun applyThemeDefault() {
        AppCompatDelegate.setDefaultNightMode(
            when (themeMode) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
