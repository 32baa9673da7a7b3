/*
 * Drives the Today page's outdoor timer and its weekly stats. toggle starts, pauses and resumes a
 * count that ticks once a second on the main looper, like TripFlowViewModel's. save records the
 * run through OutdoorTimerRepository as one trip, resets the timer and reloads the weekly trip and
 * minute counts, which are also loaded when the model is created.
 */
package com.calsano.outdoorsec.ui.outdoor

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsano.outdoorsec.ui.trip.TripStep3TimerFragment

class OutdoorTimerViewModel : ViewModel() {

    private val _seconds = MutableLiveData(0)
    val seconds: LiveData<Int> = _seconds

    private val _running = MutableLiveData(false)
    val running: LiveData<Boolean> = _running

    /** True from the first start until save; pausing keeps it true. */
    private val _started = MutableLiveData(false)
    val started: LiveData<Boolean> = _started

    private val _weeklyTrips = MutableLiveData(0)
    val weeklyTrips: LiveData<Int> = _weeklyTrips

    private val _weeklyMinutes = MutableLiveData(0)
    val weeklyMinutes: LiveData<Int> = _weeklyMinutes

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and re-posts itself, so one chain ticks until removeCallbacks.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            _seconds.value = (_seconds.value ?: 0) + 1
            handler.postDelayed(this, 1000L)
        }
    }

    init {
        // The page may be created after its host's refresh pass, so the stats are read at once.
        refreshStats()
    }

    fun toggle() {
        if (_running.value == true) {
            _running.value = false
            handler.removeCallbacks(tickRunnable)
        } else {
            _started.value = true
            _running.value = true
            // Removing first keeps a single tick chain; the first increment comes a second later.
            handler.removeCallbacks(tickRunnable)
            handler.postDelayed(tickRunnable, 1000L)
        }
    }

    /**
     * Records the counted seconds as one trip (minutes rounded up by the repository), then resets
     * the timer and reloads the weekly stats so the page shows the new counts.
     */
    fun save() {
        OutdoorTimerRepository.saveRun(_seconds.value ?: 0)
        handler.removeCallbacks(tickRunnable)
        _running.value = false
        _started.value = false
        _seconds.value = 0
        refreshStats()
    }

    fun refreshStats() {
        _weeklyTrips.value = OutdoorTimerRepository.weeklyTrips()
        _weeklyMinutes.value = OutdoorTimerRepository.weeklyMinutes()
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(tickRunnable)
    }

    companion object {
        /** "mm:ss", or "hh:mm:ss" from one hour on; the same format as the trip flow's timer. */
        fun formatSeconds(total: Int): String = TripStep3TimerFragment.formatSeconds(total)
    }
}
