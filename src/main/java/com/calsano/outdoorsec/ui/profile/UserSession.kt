/*
 * Holds the session token in MMKVStore. CommonHeaderInterceptor reads it on every request, so a
 * new value or null takes effect from the next call.
 */
package com.calsano.outdoorsec.ui.profile

import com.calsano.outdoorsec.util.MMKVStore

object UserSession {
    private const val KEY_ACCESS_TOKEN = "user_access_token"

    /** 设为 null 即清除登录态 */
    var accessToken: String?
        get() = MMKVStore.getString(KEY_ACCESS_TOKEN)
        set(value) = MMKVStore.putString(KEY_ACCESS_TOKEN, value)
}
