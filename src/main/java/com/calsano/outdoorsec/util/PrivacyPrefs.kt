/*
 * Remembers that the user agreed to the privacy policy, so the splash shows the consent dialog
 * only until the first agreement.
 */
package com.calsano.outdoorsec.util

object PrivacyPrefs {
    private const val KEY_AGREED = "privacy_agreed"

    fun isAgreed(): Boolean = MMKVStore.getBoolean(KEY_AGREED, false)

    fun markAgreed() {
        MMKVStore.putBoolean(KEY_AGREED, true)
    }
}
