/*
 * Remembers that the new-user guide has been closed once, so the splash does not show it again.
 */
package com.calsano.outdoorsec.util

object OnboardingPrefs {
    private const val KEY_GUIDE_SHOWN = "onboarding_guide_shown"

    fun isGuideShown(): Boolean = MMKVStore.getBoolean(KEY_GUIDE_SHOWN, false)

    fun markGuideShown() {
        MMKVStore.putBoolean(KEY_GUIDE_SHOWN, true)
    }
}
