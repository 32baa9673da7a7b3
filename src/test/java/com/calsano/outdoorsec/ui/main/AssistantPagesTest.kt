/*
 * Goes through the Assistant tab as the app opens it (MainActivity -> AssistantFragment's pager):
 * the Today page's heat card and outdoor timer, the Trip page's chips, checklist and plan lines,
 * and the Achievements page's badges following stored progress.
 */
package com.calsano.outdoorsec.ui.main

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.heat.HeatDecayActivity
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.ui.scene.SceneCatalog
import com.calsano.outdoorsec.ui.sunburn.SunburnFlowActivity
import com.calsano.outdoorsec.ui.sunburn.SunburnFlowViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Drives MainActivity under Robolectric with the main looper paused, so every click's posted work
 * runs only when the test idles or advances that looper's clock. `launch` builds and idles the
 * activity, and `page` taps a pager tab, then moves the clock so the smooth scroll lands. Expected
 * values come from the same stored state the views read: `HeatDecayRepository` for the heat card,
 * and `OutdoorTimerRepository` plus the sunburn flow for the badges. Where work completes off the
 * main looper, the test sleeps in real time and idles until a button is enabled again.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantPagesTest {

    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Returns the controller rather than the activity so a test can later pause and resume it.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { looper.idle() }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the pager's tab button and lets the smooth scroll settle. */
    private fun MainActivity.page(tabId: Int, index: Int) {
        findViewById<View>(tabId).performClick()
        // Advances the paused clock one second so the smooth scroll can finish before
        // `currentItem` is checked.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(index, findViewById<ViewPager2>(R.id.viewpager_assistant).currentItem)
    }

    @Test
    fun todayPageHeatCardAndTimer() {
        val a = launch().get()
        // Expected texts are built from whatever state is stored, so the test does not depend on
        // the seeded values.
        val before = HeatDecayRepository.getState()
        assertEquals("膜护 ${before.retentionPercent}%", a.text(R.id.tv_today_heat_retention))
        assertTrue(a.text(R.id.tv_today_heat_window).endsWith("窗 ${before.windowShiftText()} · 补涂 0 次"))

        val reset = a.findViewById<Button>(R.id.btn_today_heat_reset)
        reset.performClick()
        assertFalse(reset.isEnabled)
        // Real sleeps are needed because the reset completes outside the main looper; this waits
        // at most 200 × 50 ms = 10 s, and the next assert fails if the reset never finished.
        repeat(200) { if (!reset.isEnabled) { Thread.sleep(50); looper.idle() } }
        assertTrue(reset.isEnabled)
        assertEquals("膜护 100%", a.text(R.id.tv_today_heat_retention))
        assertTrue(a.text(R.id.tv_today_heat_window).endsWith("补涂 1 次"))
        assertEquals("已完成拭汗→补涂→补水三步重置，防晒膜恢复 100%", ShadowToast.getTextOfLatestToast())
        // The heat card and the ledger button both start `HeatDecayActivity`;
        // `nextStartedActivity` consumes each intent, so each pass checks its own click.
        for (id in listOf(R.id.card_heat_monitor_home, R.id.btn_open_heat_ledger)) {
            a.findViewById<View>(id).performClick()
            assertEquals(HeatDecayActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        }

        val start = a.findViewById<Button>(R.id.btn_outdoor_start)
        val save = a.findViewById<Button>(R.id.btn_outdoor_save)
        // Save stays disabled until the timer has been started.
        assertFalse(save.isEnabled)
        start.performClick()
        assertEquals(a.getString(R.string.outdoor_timer_pause), start.text)
        assertTrue(save.isEnabled)
        // Each second of looper time is one tick of the display: 00:01, then 00:02.
        for (shown in listOf("00:01", "00:02")) {
            looper.idleFor(Duration.ofSeconds(1))
            assertEquals(shown, a.text(R.id.tv_outdoor_time))
        }
        // A tap while running pauses the timer, and a tap while paused resumes it, each switching
        // the label.
        start.performClick()
        assertEquals(a.getString(R.string.outdoor_timer_resume), start.text)
        start.performClick()
        assertEquals(a.getString(R.string.outdoor_timer_pause), start.text)
        save.performClick()
        assertEquals(a.getString(R.string.outdoor_save_done_toast), ShadowToast.getTextOfLatestToast())
        assertEquals("1", a.text(R.id.tv_stat_trips))
        // The run of about 2 s is counted as one minute, matching the round-up in
        // `AssistantRulesTest` where 1 s counts as 1 minute.
        assertEquals("1", a.text(R.id.tv_stat_minutes))
        assertEquals("00:00", a.text(R.id.tv_outdoor_time))
        assertFalse(save.isEnabled)
    }

    @Test
    fun tripPageChipsChecklistAndPlan() {
        val a = launch().get()
        a.page(R.id.tab_trip, 1)
        val chips = a.findViewById<LinearLayout>(R.id.scene_chip_row)
        assertEquals(SceneCatalog.list.size, chips.childCount)
        fun chipColors() = (0 until chips.childCount).map {
            chips.getChildAt(it).findViewById<TextView>(R.id.tv_scene_title).currentTextColor
        }
        val orange = a.getColor(R.color.brand_orange)
        val plain = a.getColor(R.color.text_primary)
        // With six scenes, the first chip starts selected and the other five use the plain colour.
        assertEquals(listOf(orange) + List(5) { plain }, chipColors())

        // Looks up the beach chip by its key, not by a fixed position in the catalog.
        val beach = SceneCatalog.list.indexOfFirst { it.key == "beach" }
        chips.getChildAt(beach).performClick()
        assertEquals(orange, chipColors()[beach])
        assertEquals(1, chipColors().count { it == orange })
        val box = a.findViewById<LinearLayout>(R.id.checklist_box)
        val size = SceneCatalog.list[beach].checklist.size
        assertEquals(size, box.childCount)
        fun tick(i: Int) = box.getChildAt(i).performClick()
        // Reads which drawable resource the row's check icon was created from.
        fun checkRes(i: Int) = shadowOf(box.getChildAt(i).findViewById<ImageView>(R.id.iv_plan_row_check).drawable).createdFromResId
        tick(0); tick(2)
        assertEquals(a.getString(R.string.plan_progress_format, 2, size), a.text(R.id.tv_plan_progress))
        assertEquals(R.drawable.ic_check_orange, checkRes(0))
        // Tapping a ticked row unticks it, so the progress drops from 2 to 1.
        tick(0)
        assertEquals(a.getString(R.string.plan_progress_format, 1, size), a.text(R.id.tv_plan_progress))
        assertEquals(R.drawable.ic_uncheck_grey, checkRes(0))

        // The duration buttons are exclusive: choosing 90 deselects 30.
        a.findViewById<Button>(R.id.btn_min_90).performClick()
        assertTrue(a.findViewById<Button>(R.id.btn_min_90).isSelected)
        assertFalse(a.findViewById<Button>(R.id.btn_min_30).isSelected)
        a.findViewById<Button>(R.id.btn_generate_plan).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.plan_result_container).visibility)
        assertEquals(a.getString(R.string.plan_result_before, size), a.text(R.id.tv_plan_before))
        assertEquals(a.getString(R.string.plan_result_during, 90), a.text(R.id.tv_plan_during))
        assertEquals(a.getString(R.string.plan_result_after), a.text(R.id.tv_plan_after))
    }

    @Test
    fun achievementBadgesFollowStoredProgress() {
        val c = launch()
        val a = c.get()
        a.page(R.id.tab_achievement, 2)
        assertEquals("0/5", a.text(R.id.tv_achievement_center))

        a.findViewById<View>(R.id.fab_generate_plan).performClick()
        // Five saved runs give five trips, enough for the first-trip and five-trip badges.
        repeat(5) { OutdoorTimerRepository.saveRun(600) }
        // Reaching `STEP_COUNT` in the sunburn flow is what lights the sunburn badge here.
        Robolectric.buildActivity(SunburnFlowActivity::class.java).setup().get()
            .showStep(SunburnFlowViewModel.STEP_COUNT)
        looper.idle()
        // Progress was stored after the page was drawn; pausing and resuming lets the page read it
        // again.
        c.pause().resume()
        looper.idle()

        assertEquals("3/5", a.text(R.id.tv_achievement_center))
        assertEquals(a.getString(R.string.assistant_achievement_progress_format, 3), a.text(R.id.tv_achievement_progress))
        // first trip, 5 trips and sunburn care are lit; the punch figures (none recorded) leave
        // today and the 3-day streak locked.
        val lit = listOf(R.id.tv_badge_first_trip, R.id.tv_badge_today, R.id.tv_badge_streak3,
            R.id.tv_badge_recorder5, R.id.tv_badge_sunburn)
            .map { a.findViewById<TextView>(it).currentTextColor == a.getColor(R.color.text_primary) }
        // A badge counts as lit when its text uses `text_primary`; the order follows the list
        // above.
        assertEquals(listOf(true, false, false, true, true), lit)
    }
}
