/*
 * Rules the Assistant pages and the trip flow rest on: OutdoorTimerRepository's round-up of a
 * run's seconds to minutes and its weekly reset, and HeatDecayRepository's reset cycle and trip
 * exposure sums.
 */
package com.calsano.outdoorsec.ui.main

import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.heat.HeatDecayState
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.util.MMKVStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssistantRulesTest {

    @Test
    fun timerRunsRoundUpToMinutesAndWeeksStartAtZero() {
        // 0 s -> 0, 1 s -> 1, 60 s -> 1, 61 s -> 2 minutes; each run is one trip.
        listOf(0, 1, 60, 61).forEach { OutdoorTimerRepository.saveRun(it) }
        assertEquals(4, OutdoorTimerRepository.weeklyTrips())
        assertEquals(4, OutdoorTimerRepository.weeklyMinutes())
        OutdoorTimerRepository.recordChecklistProgress(6, 4)
        assertEquals(4, OutdoorTimerRepository.weeklyChecklistDone())

        // A stored week other than this one zeroes the weekly counts, not the all-time total.
        MMKVStore.putString("sh_outdoor_week_key", "20000103")
        assertEquals(listOf(0, 0, 0), listOf(OutdoorTimerRepository.weeklyTrips(),
            OutdoorTimerRepository.weeklyMinutes(), OutdoorTimerRepository.weeklyChecklistDone()))
        assertEquals(4, OutdoorTimerRepository.totalTrips)
    }

    @Test
    fun heatResetAndExposureSums() {
        val start = HeatDecayRepository.getState()
        val reset = HeatDecayRepository.recordResetCycle("", "R1")
        assertEquals(listOf(100, start.effectiveWindowMinutes, 1, 1),
            listOf(reset.retentionPercent, reset.effectiveWindowMinutes, reset.reapplyCount, reset.hydrationCount))
        assertEquals("已完成吸汗纸拭汗、成膜补涂与电解质补水", HeatDecayRepository.getLogs().first().note)

        // 1 point a minute, 2 in high heat, at least one minute, never below 15.
        val sums = listOf(20 to false, 10 to true, 0 to false, 100 to true)
            .map { (min, hot) -> HeatDecayRepository.recordTripExposure("海边", min, hot, "T").retentionPercent }
        assertEquals(listOf(80, 60, 59, 15), sums)
        // High heat leaves the stored sweat level at the one its window was computed from.
        val hot = HeatDecayRepository.getState()
        assertEquals(listOf(1, 2, 1), listOf(hot.reapplyCount, hot.sweatLevel, hot.heatLevel))
        assertEquals(HeatDecayState.computeEffectiveWindow(1, 2, false), hot.effectiveWindowMinutes)
        val logs = HeatDecayRepository.getLogs()
        assertEquals(listOf(15, 59, 60, 80, 100), logs.take(5).map { it.retentionAfter })
        assertEquals(listOf("防晒膜已衰减过半，建议立即执行拭汗补涂", ""), listOf(logs[0].note, logs[2].note))
    }
}
