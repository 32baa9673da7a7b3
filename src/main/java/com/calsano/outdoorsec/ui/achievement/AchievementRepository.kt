/*
 * Keeps the two achievement marks that no other store can answer in MMKVStore: the first trip
 * (set by the assistant's generate-plan button) and sunburn care done (set when a sunburn result
 * is shown). Once set, a mark stays set.
 */
package com.calsano.outdoorsec.ui.achievement

import com.calsano.outdoorsec.util.MMKVStore

object AchievementRepository {
    private const val KEY_FIRST_TRIP = "sh_achievement_first_trip"
    private const val KEY_SUNBURN_DONE = "sh_achievement_sunburn_done"

    fun markFirstTrip() {
        MMKVStore.putBoolean(KEY_FIRST_TRIP, true)
    }

    fun isFirstTripDone(): Boolean = MMKVStore.getBoolean(KEY_FIRST_TRIP, false)

    fun markSunburnDone() {
        MMKVStore.putBoolean(KEY_SUNBURN_DONE, true)
    }

    fun isSunburnDone(): Boolean = MMKVStore.getBoolean(KEY_SUNBURN_DONE, false)
}
