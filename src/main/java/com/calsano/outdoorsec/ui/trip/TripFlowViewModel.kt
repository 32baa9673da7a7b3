/*
 * Holds the state of a step-by-step trip flow shared by its screens: step index, chosen scene, a
 * four-item checklist, an outdoor timer, a high-heat flag and skin status. canGoNext decides
 * whether the current step may advance, and nextToastRes returns the prompt for the same failing
 * check. The timer ticks once a second on the main looper and mirrors every value into
 * OutdoorTimerRepository. saveToWeekly pushes the finished trip into that repository and
 * ProtectionRecordRepository, then resets the timer, so it must run after the summary values have
 * been read.
 */
package com.calsano.outdoorsec.ui.trip

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.ui.profile.ProtectionRecord
import com.calsano.outdoorsec.ui.profile.ProtectionRecordRepository
import java.util.UUID

class TripFlowViewModel : ViewModel() {

    companion object {
        const val SCENE_COMMUTE = 1
        const val SCENE_CAMPING = 2
        const val SCENE_HIKE = 3
        const val SCENE_DRIVE = 4
        const val SCENE_BEACH = 5

        const val SKIN_NONE = 0
        const val SKIN_RED = 1
        const val SKIN_SUNBURN = 2
        const val SKIN_PEEL = 3
    }

    private val _step = MutableLiveData(0)
    val step: LiveData<Int> = _step

    private val _scene = MutableLiveData(SCENE_COMMUTE)
    val scene: LiveData<Int> = _scene

    /** Fixed UV index value. */
    val uvValue: Int = 5

    /**
     * One slot per checklist item; the fixed total of 4 passed in saveToWeekly relies on this
     * size.
     */
    private val _checklist = MutableLiveData(BooleanArray(4))
    val checklist: LiveData<BooleanArray> = _checklist

    private val _timerStarted = MutableLiveData(false)
    val timerStarted: LiveData<Boolean> = _timerStarted

    private val _timerRunning = MutableLiveData(false)
    val timerRunning: LiveData<Boolean> = _timerRunning

    private val _timerSeconds = MutableLiveData(0)
    val timerSeconds: LiveData<Int> = _timerSeconds

    private val _highHeatMode = MutableLiveData(false)
    val highHeatMode: LiveData<Boolean> = _highHeatMode

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper, so setting LiveData values directly is allowed; each run re-posts
     * itself, so a single chain keeps ticking until removeCallbacks. After three runs, seconds is
     * 3.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            val sec = (_timerSeconds.value ?: 0) + 1
            _timerSeconds.value = sec
            OutdoorTimerRepository.setTripCurrentSeconds(sec)
            handler.postDelayed(this, 1000L)
        }
    }

    private val _skinStatus = MutableLiveData(SKIN_NONE)
    val skinStatus: LiveData<Int> = _skinStatus

    init {
        // Runs once per ViewModel instance, before any timer call writes to the repository.
        OutdoorTimerRepository.bootstrap()
    }

    fun setStep(value: Int) { _step.value = value }

    fun selectScene(scene: Int) { _scene.value = scene }

    /**
     * The array is changed in place, so assigning it back is what notifies observers; an
     * out-of-range index is ignored without error.
     */
    fun toggleChecklist(index: Int) {
        val current = _checklist.value ?: BooleanArray(4)
        if (index in current.indices) {
            current[index] = !current[index]
            _checklist.value = current
        }
    }

    fun getChecklistCount(): Int {
        val arr = _checklist.value ?: return 0
        return arr.count { it }
    }

    fun toggleHighHeatMode() {
        val current = _highHeatMode.value ?: false
        _highHeatMode.value = !current
    }

    fun toggleTimer() {
        if (_timerRunning.value == true) {
            pauseTimer()
        } else {
            startOrResumeTimer()
        }
    }

    private fun startOrResumeTimer() {
        _timerStarted.value = true
        _timerRunning.value = true
        // Removing first keeps only one tick chain if start runs while a tick is still pending;
        // the first increment arrives a full second after start.
        handler.removeCallbacks(tickRunnable)
        handler.postDelayed(tickRunnable, 1000L)
    }

    private fun pauseTimer() {
        _timerRunning.value = false
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Also zeroes the repository copy so it matches the LiveData value.
     */
    fun resetTimer() {
        handler.removeCallbacks(tickRunnable)
        _timerRunning.value = false
        _timerStarted.value = false
        _timerSeconds.value = 0
        OutdoorTimerRepository.setTripCurrentSeconds(0)
    }

    fun saveToWeekly() {
        // Seconds are read here because resetTimer at the end sets them to 0.
        val sec = _timerSeconds.value ?: 0
        // Rounds up to whole minutes: 61 s gives (61+59)/60 = 2, 60 s gives 1, 0 s gives 0.
        val minutes = if (sec > 0) (sec + 59) / 60 else 0
        val scene = _scene.value ?: SCENE_COMMUTE

        // Syncs the final second count into the repository before saveTripflowCurrentRun is
        // called.
        OutdoorTimerRepository.setTripCurrentSeconds(sec)
        OutdoorTimerRepository.saveTripflowCurrentRun()
        OutdoorTimerRepository.recordChecklistProgress(getChecklistCount(), 4)
        if (isHighUvScene(scene)) {
            OutdoorTimerRepository.recordHighUvTrip()
        }

        // Trip Flow 完成后写入防护台账。
        ProtectionRecordRepository.add(
            ProtectionRecord(
                UUID.randomUUID().toString(),
                System.currentTimeMillis(),
                "trip",
                sceneLabel(scene),
                minutes,
                uvValue,
                getChecklistCount(),
                4
            )
        )
        // Reset comes last, after both records have used the seconds and checklist count.
        resetTimer()
    }

    /**
     * Unknown scene values get a separate generic label instead of the commute one.
     */
    private fun sceneLabel(scene: Int): String = when (scene) {
        SCENE_COMMUTE -> "日常通勤"
        SCENE_CAMPING -> "户外露营"
        SCENE_HIKE -> "徒步登山"
        SCENE_DRIVE -> "自驾出游"
        SCENE_BEACH -> "海边游玩"
        else -> "户外运动"
    }

    /**
     * Uses the same round-up as saveToWeekly, so the summary minutes match the recorded ones.
     */
    fun getOutdoorMinutes(): Int {
        val sec = _timerSeconds.value ?: return 0
        if (sec <= 0) return 0
        return (sec + 59) / 60
    }

    fun selectSkin(skin: Int) {
        _skinStatus.value = skin
    }

    /**
     * Steps 0 to 3 each check one input, with -1 treated as no selection; step 1 needs all four
     * checklist items; any other step returns false.
     */
    fun canGoNext(): Boolean {
        val s = _step.value ?: 0
        return when (s) {
            0 -> _scene.value != null && _scene.value != -1
            1 -> _checklist.value?.all { it } == true
            2 -> _timerStarted.value == true
            3 -> _skinStatus.value != null && _skinStatus.value != -1
            else -> false
        }
    }

    @StringRes
    fun nextToastRes(): Int? {
        val s = _step.value ?: 0
        return when (s) {
            0 -> if (_scene.value == null || _scene.value == -1) R.string.trip_toast_need_scene else null
            1 -> if (_checklist.value?.all { it } != true) R.string.trip_toast_need_checklist else null
            2 -> if (_timerStarted.value != true) R.string.trip_toast_need_timer else null
            3 -> if (_skinStatus.value == null || _skinStatus.value == -1) R.string.trip_toast_need_skin else null
            else -> null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the self-reposting tick so the handler does not keep running after the ViewModel
        // is cleared.
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Camping, hike and beach count as high-UV scenes; commute and drive do not.
     */
    private fun isHighUvScene(scene: Int): Boolean = when (scene) {
        SCENE_CAMPING, SCENE_HIKE, SCENE_BEACH -> true
        else -> false
    }
}
