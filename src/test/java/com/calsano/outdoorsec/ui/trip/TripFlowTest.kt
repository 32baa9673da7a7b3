/*
 * The trip flow as the Assistant tab's generate-plan button opens it: gating with the step's
 * toasts, prev and close, the finish screen and where the saved trip lands (records, weekly stats
 * on the Today page, the heat ledger's log); then the gating rule of TripFlowViewModel.
 */
package com.calsano.outdoorsec.ui.trip

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.main.MainActivity
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.ui.profile.ProtectionRecordRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TripFlowTest {

    /**
     * A getter, so each use fetches the main looper's shadow. Posted main-thread work runs only
     * when the test calls idle or idleFor on it.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun tripFlowEndToEnd() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        looper.idle()
        main.get().findViewById<View>(R.id.fab_generate_plan).performClick()
        // The fab click does not launch anything here. The started intent is captured and used to
        // build TripFlowActivity twice: once to check close, then once for the full walk-through.
        val intent = shadowOf(main.get()).nextStartedActivity
        Robolectric.buildActivity(TripFlowActivity::class.java, intent).setup().get().run {
            findViewById<View>(R.id.btn_close).performClick()
            assertTrue(isFinishing)
        }
        val trip = Robolectric.buildActivity(TripFlowActivity::class.java, intent).setup()
        var a = trip.get()
        // These helpers read through the var a, so after recreate they act on the new activity.
        fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
        // Idling after each click lets posted UI updates and toasts run before the next assertion.
        fun click(id: Int) { a.findViewById<View>(id).performClick(); looper.idle() }
        fun step(n: Int) {
            // Step n shows the first n dots active and the rest inactive. For example, step 2
            // gives active, active, inactive, inactive.
            assertEquals(a.getString(R.string.trip_step_format, n, 4), text(R.id.tv_step_indicator))
            val dots = listOf(R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4)
                .map { shadowOf(a.findViewById<View>(it).background).createdFromResId }
            assertEquals(List(n) { R.drawable.bg_step_active } + List(4 - n) { R.drawable.bg_step_inactive }, dots)
        }
        // A refused Next leaves the flow on step n and shows the given toast.
        fun refused(n: Int, toast: Int) {
            click(R.id.btn_next)
            step(n)
            assertEquals(a.getString(toast), ShadowToast.getTextOfLatestToast())
        }

        step(1)
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.btn_prev).visibility)
        // Picking a scene is enough for step 1 to let Next through.
        click(R.id.scene_beach)
        click(R.id.btn_next)
        step(2)
        refused(2, R.string.trip_toast_need_checklist)
        listOf(R.id.check_0, R.id.check_1, R.id.check_2, R.id.check_3).forEach { click(it) }
        assertEquals(a.getString(R.string.trip_checklist_progress_format, 4, 4), text(R.id.tv_progress))
        // Going back to step 1 and forward twice reaches step 3 without re-ticking, so the
        // checklist state outlives leaving step 2.
        click(R.id.btn_prev)
        step(1)
        click(R.id.btn_next)
        click(R.id.btn_next)
        step(3)
        refused(3, R.string.trip_toast_need_timer)
        click(R.id.btn_timer_action)
        // Advances the clock one second at a time, at most four times, stopping once the timer
        // reads 00:02. The timer stays running.
        for (i in 0..3) if (text(R.id.tv_timer) != "00:02") looper.idleFor(Duration.ofSeconds(1))
        assertEquals("00:02", text(R.id.tv_timer))
        click(R.id.btn_next)
        step(4)
        assertEquals(a.getString(R.string.trip_save_finish), text(R.id.btn_next))
        click(R.id.skin_red)
        click(R.id.btn_next)

        // 2 s count as 1 minute.
        val stats = a.getString(R.string.trip_finish_stats_format, 1, 4)
        // The 5 here matches record.uv below.
        assertEquals(a.getString(R.string.trip_finish_scene_format, "海边游玩", 5), text(R.id.tv_finish_scene))
        assertEquals(stats, text(R.id.tv_finish_stats))
        // Polls up to 200 times, 50 ms apart, while the stats text is still unchanged. The sleep
        // gives work on other threads time, and idle runs what it posts back, until the ledger
        // line is appended.
        repeat(200) { if (text(R.id.tv_finish_stats) == stats) { Thread.sleep(50); looper.idle() } }
        // The ledger's first log is taken as the one this trip wrote.
        val heat = HeatDecayRepository.getLogs().first()
        assertEquals("出行曝晒记录 · 海边游玩", heat.title)
        val synced = "$stats\n当前余膜 ${heat.retentionAfter}%（已入账台账）"
        assertEquals(synced, text(R.id.tv_finish_stats))
        // A rotated finish screen keeps its minutes and saves and syncs the trip once.
        a = trip.recreate().get()
        looper.idle()
        assertEquals(synced, text(R.id.tv_finish_stats))
        // An unchanged id at the head of the logs shows recreate added no second ledger entry.
        assertEquals(heat.id, HeatDecayRepository.getLogs().first().id)

        // single() fails if the trip was saved twice.
        val record = ProtectionRecordRepository.list().single()
        assertEquals(listOf("海边游玩", 1, 5, 4, 4),
            listOf(record.scene, record.minutes, record.uv, record.checklistDone, record.checklistTotal))
        // Four ticked items count toward the weekly checklist total, and this UV-5 trip counts as
        // one high-UV trip.
        assertEquals(listOf(4, 1), listOf(OutdoorTimerRepository.weeklyChecklistDone(), OutdoorTimerRepository.weeklyHighUvTrips()))
        click(R.id.btn_finish_back)
        assertTrue(a.isFinishing)
        // Pausing and resuming MainActivity makes the Today page reread its weekly stats.
        main.pause().resume()
        looper.idle()
        assertEquals("1", main.get().findViewById<TextView>(R.id.tv_stat_trips).text.toString())
        assertEquals("1", main.get().findViewById<TextView>(R.id.tv_stat_minutes).text.toString())
    }

    /** Next needs all four checklist items, a started timer (paused still counts); never past step 4. */
    @Test
    fun gatingRule() {
        val vm = TripFlowViewModel()
        // In the ViewModel, setStep(1) gates on the checklist and setStep(2) on the timer. The
        // screen shows these checks as steps 2 and 3.
        vm.setStep(1)
        (0..2).forEach { vm.toggleChecklist(it) }
        assertFalse(vm.canGoNext())
        assertEquals(R.string.trip_toast_need_checklist, vm.nextToastRes())
        vm.toggleChecklist(3)
        assertTrue(vm.canGoNext())
        assertNull(vm.nextToastRes())
        // Toggling the same item again unticks it, so Next is refused again.
        vm.toggleChecklist(3)
        assertFalse(vm.canGoNext())

        vm.setStep(2)
        vm.toggleTimer()
        // Start, then pause: a paused timer still counts as started.
        vm.toggleTimer()
        assertTrue(vm.canGoNext())
        // Resetting clears the started state, so the timer toast returns.
        vm.resetTimer()
        assertFalse(vm.canGoNext())
        assertEquals(R.string.trip_toast_need_timer, vm.nextToastRes())

        vm.setStep(4)
        // Step 4 refuses Next but gives no toast.
        assertFalse(vm.canGoNext())
        assertNull(vm.nextToastRes())
    }
}
