/*
 * Turns stored progress into the five achievement flags, in the badge order of the achievements
 * page: first trip, punched today, 3-day streak, 5 trips, sunburn care. The first-trip and sunburn
 * marks come from AchievementRepository; the punch figures and the trip total are passed in by
 * the caller of refresh.
 */
package com.calsano.outdoorsec.ui.achievement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository

class AchievementViewModel : ViewModel() {

    private val _unlocked = MutableLiveData<List<Boolean>>()
    val unlocked: LiveData<List<Boolean>> = _unlocked

    init {
        // The page can be created after its host's resume pass, so the stored flags are shown at
        // once; the punch flags stay off until a refresh passes the punch figures.
        refresh(false, 0, OutdoorTimerRepository.totalTrips)
    }

    fun markFirstTrip() {
        AchievementRepository.markFirstTrip()
    }

    fun refresh(hasPunch: Boolean, streakDays: Int, totalTrips: Int) {
        _unlocked.value = listOf(
            AchievementRepository.isFirstTripDone(),
            hasPunch,
            streakDays >= 3,
            totalTrips >= 5,
            AchievementRepository.isSunburnDone()
        )
    }
}
