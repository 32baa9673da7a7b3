/*
 * Goes through the Tools tab as a user does: MainActivity, the Tools tab, each card, the tool screen
 * it opens (started from the card's own intent), then back to the tab to read the card's subtitle.
 */
package com.calsano.outdoorsec.ui.tools

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.heat.HeatDecayActivity
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.main.MainActivity
import com.calsano.outdoorsec.ui.main.ToolsFragment
import com.calsano.outdoorsec.util.MMKVStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun selectTab(main: ActivityController<MainActivity>, id: Int) {
        // Sets selectedItemId, which goes through the same selection path as a tap on the bottom
        // bar.
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
        idle()
    }

    private fun openToolsTab() = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { idle(); selectTab(it, R.id.tab_tools) }

    private fun page(main: ActivityController<MainActivity>): View =
        main.get().supportFragmentManager.findFragmentByTag("tag_tools")!!.requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Clicks a card, returns the intent it starts; the main screen goes to the background. */
    private fun click(main: ActivityController<MainActivity>, card: Int): Intent {
        page(main).findViewById<View>(card).performClick()
        // Moving main to paused and stopped mimics the new screen covering it. The later
        // restart().start().resume() then replays the return to the tab.
        main.pause().stop()
        // nextStartedActivity removes the intent from the queue, so each card click is read
        // exactly once.
        return shadowOf(main.get()).nextStartedActivity
    }

    /** Opens the tool screen from a card, lets [use] work on it, closes it and shows the tab again. */
    private fun useTool(main: ActivityController<MainActivity>, card: Int, use: (View) -> Unit) {
        // The tool screen is built from the card's own intent, so it receives the EXTRA_TOOL_KEY
        // that card set.
        val tool = Robolectric.buildActivity(ToolDetailActivity::class.java, click(main, card)).setup()
        use(tool.get().window.decorView)
        tool.get().finish()
        // The tool is taken through finish and destroy before main is resumed, which gives the
        // Tools fragment its resume, where the card subtitles are read again.
        tool.pause().stop().destroy()
        main.restart().start().resume()
        idle()
    }

    @Test
    fun toolsPage_cardsOpenTheirScreens_andSubtitlesFollowStoredState() {
        val main = openToolsTab()
        page(main).run {
            // These are the subtitles with empty storage. The heat card starts at 65% film with a
            // 68-minute window, and its progress bar matches the percentage.
            assertEquals("尚未计算 · 点击开始", text(R.id.tv_card_subtitle_spf))
            assertEquals("尚未对比 · 点击选择时段", text(R.id.tv_card_subtitle_uv))
            assertEquals("余膜 65% · 窗 68分", text(R.id.tv_card_subtitle_heat))
            assertEquals(65, findViewById<ProgressBar>(R.id.pb_card_heat).progress)
            assertEquals("0/8 已完成", text(R.id.tv_card_subtitle_aftercare))
        }
        for ((card, key) in listOf(R.id.card_spf to "spf", R.id.card_uv to "uv", R.id.card_aftercare to "aftercare")) {
            val intent = click(main, card)
            assertEquals(ToolDetailActivity::class.java.name, intent.component!!.className)
            assertEquals(key, intent.getStringExtra(ToolDetailActivity.EXTRA_TOOL_KEY))
            // Each click left main stopped, so it is resumed before the next card is clicked.
            main.restart().start().resume()
        }
        // Unlike the other three cards, the heat-monitor card opens HeatDecayActivity instead of
        // ToolDetailActivity.
        assertEquals(HeatDecayActivity::class.java.name, click(main, R.id.card_heat_monitor).component!!.className)
        main.restart().start().resume()

        // Changes made elsewhere show when the tab is shown again (hide/show, no resume).
        MMKVStore.putString(ToolsFragment.KEY_SPF_LAST_SUMMARY, "SPF 30 · PA+++ · 每 120 分钟补涂")
        MMKVStore.putBoolean("aftercare_check_7", true)
        // Only keys 0 to 7 count, so key 7 counts and key 8 is ignored, and the subtitle reads
        // 1/8.
        MMKVStore.putBoolean("aftercare_check_8", true) // not one of the eight tasks
        // A reset cycle brings the film back to 100%, while the window stays at 68 minutes.
        HeatDecayRepository.recordResetCycle("", "SH-RST-1")
        selectTab(main, R.id.tab_assistant)
        selectTab(main, R.id.tab_tools)
        page(main).run {
            assertEquals("SPF 30 · PA+++ · 每 120 分钟补涂", text(R.id.tv_card_subtitle_spf))
            assertEquals("余膜 100% · 窗 68分", text(R.id.tv_card_subtitle_heat))
            assertEquals(100, findViewById<ProgressBar>(R.id.pb_card_heat).progress)
            assertEquals("1/8 已完成", text(R.id.tv_card_subtitle_aftercare))
            // The aftercare bar's progress is the number of completed tasks, 1 here, not a
            // percentage.
            assertEquals(1, findViewById<ProgressBar>(R.id.pb_card_aftercare).progress)
        }
    }

    @Test
    fun spfTool_recommendsForHoursAndScenario_andFeedsTheCard() {
        val main = openToolsTab()
        useTool(main, R.id.card_spf) { v ->
            assertEquals("防晒指数计算", v.text(R.id.tv_tool_title))
            // Hour option 3 with the sweat or water scenario gives SPF 50+ PA++++ and reapplying
            // every 80 minutes. The card subtitle then joins the main line with that interval.
            v.findViewById<View>(R.id.btn_spf_hour_3).performClick()
            v.findViewById<View>(R.id.btn_spf_scenario).performClick()
            v.findViewById<View>(R.id.btn_spf_calc).performClick()
            assertEquals("2-4 小时 · 运动出汗 / 玩水", v.text(R.id.tv_spf_subtitle))
            assertEquals("SPF 50+ · PA++++", v.text(R.id.tv_spf_main))
            assertEquals("每 80 分钟补涂一次，选防水型配方", v.text(R.id.tv_spf_sub))
        }
        assertEquals("SPF 50+ · PA++++ · 每 80 分钟补涂", page(main).text(R.id.tv_card_subtitle_spf))
    }

    @Test
    fun uvTool_comparesTwoPeriods_andTheCardShowsTheLastComparison() {
        val main = openToolsTab()
        useTool(main, R.id.card_uv) { v ->
            assertEquals(View.GONE, v.findViewById<View>(R.id.layout_uv_result).visibility)
            // Period 1 on side A is morning with UV 5, and period 2 on side B is afternoon with UV
            // 9. The summary states the difference, 9 − 5 = 4.
            v.findViewById<View>(R.id.btn_uv_a_1).performClick()
            v.findViewById<View>(R.id.btn_uv_b_2).performClick()
            v.findViewById<View>(R.id.btn_uv_compare).performClick()
            // The looper is drained before the result layout, hidden until now, is read.
            idle()
            assertEquals(View.VISIBLE, v.findViewById<View>(R.id.layout_uv_result).visibility)
            assertEquals("上午 UV 5 中等", "${v.text(R.id.tv_uv_left_label)} ${v.text(R.id.tv_uv_left_uv)} ${v.text(R.id.tv_uv_left_level)}")
            assertEquals("午后 UV 9 很高", "${v.text(R.id.tv_uv_right_label)} ${v.text(R.id.tv_uv_right_uv)} ${v.text(R.id.tv_uv_right_level)}")
            assertEquals("上午比午后低 4 个 UV 指数，优先安排在上午出行。", v.text(R.id.tv_uv_summary))
        }
        assertEquals("上午 UV 5 vs 午后 UV 9", page(main).text(R.id.tv_card_subtitle_uv))
    }

    @Test
    fun aftercareTool_ticksUnderItsKeys_resetClears_andTheCardFollows() {
        val main = openToolsTab()
        useTool(main, R.id.card_aftercare) { v ->
            assertEquals("0/8", v.text(R.id.tv_aftercare_progress))
            // Ticking rows 0 and 7 gives 2/8, and unticking row 0 gives 1/8. Row i is stored under
            // aftercare_check_i.
            v.findViewById<View>(R.id.row_aftercare_0).performClick()
            v.findViewById<View>(R.id.row_aftercare_7).performClick()
            assertEquals("2/8", v.text(R.id.tv_aftercare_progress))
            v.findViewById<View>(R.id.row_aftercare_0).performClick()
            assertEquals("1/8", v.text(R.id.tv_aftercare_progress))
            // The default passed to getBoolean is the opposite of the expected value, so a pass
            // proves the key was actually written rather than read as its default.
            assertEquals(false, MMKVStore.getBoolean("aftercare_check_0", true))
            assertEquals(true, MMKVStore.getBoolean("aftercare_check_7", false))
            // The ticked row's icon is drawn from ic_check_orange.
            val icon = v.findViewById<ImageView>(R.id.btn_aftercare_7).drawable
            assertEquals(R.drawable.ic_check_orange, shadowOf(icon).createdFromResId)
        }
        assertEquals("1/8 已完成", page(main).text(R.id.tv_card_subtitle_aftercare))

        useTool(main, R.id.card_aftercare) { v ->
            assertEquals("1/8", v.text(R.id.tv_aftercare_progress))
            v.findViewById<View>(R.id.btn_aftercare_reset).performClick()
            assertEquals("0/8", v.text(R.id.tv_aftercare_progress))
            assertEquals(false, MMKVStore.getBoolean("aftercare_check_7", true))
        }
        assertEquals("0/8 已完成", page(main).text(R.id.tv_card_subtitle_aftercare))
    }
}
