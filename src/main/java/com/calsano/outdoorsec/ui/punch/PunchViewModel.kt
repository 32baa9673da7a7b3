/*
 * Exposes the punch figures that the assistant pages read for the "today" and "3-day streak"
 * achievements. This version of the app has no punch screen and nothing records a punch, so the
 * figures keep their initial values: no punch selected and a streak of 0 days.
 */
package com.calsano.outdoorsec.ui.punch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PunchViewModel : ViewModel() {

    /** Number of punches (morning, noon, night) selected today. */
    val selectedCount: Int = 0

    private val _streakDays = MutableLiveData(0)
    /** Consecutive days with a punch. */
    val streakDays: LiveData<Int> = _streakDays
}
