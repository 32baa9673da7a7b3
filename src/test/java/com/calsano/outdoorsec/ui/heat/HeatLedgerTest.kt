/*
 * The heat ledger reached as the app reaches it (the Today page's card, the Tools tab's card), its
 * chips, preview, syncs and log rows; then the rules it rests on: HeatDecayState's factor, window
 * and retention bounds, its stored form, the advice branches and the log cap.
 */
package com.calsano.outdoorsec.ui.heat

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HeatLedgerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The sync waits 380 ms on the IO dispatcher, then comes back to the main looper. */
    private fun idleUntil(done: () -> Boolean) {
        var n = 0
        while (!done() && n++ < 100) { Thread.sleep(50); idle() }
        assertTrue(done())
    }

    private fun HeatDecayActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun findEdit(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }

    private fun HeatDecayActivity.rows() = findViewById<LinearLayout>(R.id.ll_heat_logs)

    private fun openFromToday(): HeatDecayActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        main.findViewById<View>(R.id.card_heat_monitor_home).performClick()
        return Robolectric.buildActivity(HeatDecayActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get().also { idle() }
    }

    @Test
    fun heatLedger_chipsPreviewSyncsAndLogRows() {
        val a = openFromToday()
        assertEquals("65%", a.text(R.id.tv_heat_retention))
        assertEquals("1 条", a.text(R.id.tv_heat_log_count))

        // Chips restyle and the preview follows them.
        a.findViewById<View>(R.id.chip_heat_38).performClick()
        a.findViewById<View>(R.id.chip_sweat_heavy).performClick()
        a.findViewById<View>(R.id.chip_formula_waterproof).performClick()
        val orange = ContextCompat.getColor(a, R.color.text_on_brand)
        assertEquals(orange, a.findViewById<TextView>(R.id.chip_heat_38).currentTextColor)
        assertFalse(orange == a.findViewById<TextView>(R.id.chip_heat_35).currentTextColor)
        assertEquals("预估衰减：1.9x · 补涂缩至 64 分钟 · 测算留存 63%", a.text(R.id.tv_heat_preview))

        // Evaluation sync: both buttons off while it runs, then the new state, a row, the note cleared.
        val eval = a.findViewById<Button>(R.id.btn_heat_eval_sync)
        val reset = a.findViewById<Button>(R.id.btn_heat_reset_cycle)
        a.findViewById<EditText>(R.id.et_heat_note).setText("午后出汗多")
        eval.performClick()
        assertFalse(eval.isEnabled || reset.isEnabled)
        idleUntil { eval.isEnabled }
        assertTrue(reset.isEnabled)
        assertEquals("63%", a.text(R.id.tv_heat_retention))
        assertEquals("120分 → 64分", a.text(R.id.tv_heat_window))
        assertEquals("今日补涂 0 次 · 补水 0 次", a.text(R.id.tv_heat_counters))
        assertTrue(a.text(R.id.tv_heat_advice).startsWith("38°C+ 酷暑环境"))
        assertTrue(a.text(R.id.tv_heat_receipt).startsWith("SH-EVAL-"))
        assertEquals("", a.text(R.id.et_heat_note))
        assertEquals("2 条", a.text(R.id.tv_heat_log_count))
        assertEquals("备注：午后出汗多", a.rows().getChildAt(0).findViewById<TextView>(R.id.tv_log_note).text)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已更新防护膜留存 63%"))

        // Reset cycle: the same with 100 % and the counters up by one.
        reset.performClick()
        assertFalse(eval.isEnabled || reset.isEnabled)
        idleUntil { reset.isEnabled }
        assertEquals("100%", a.text(R.id.tv_heat_retention))
        assertEquals("今日补涂 1 次 · 补水 1 次", a.text(R.id.tv_heat_counters))
        assertTrue(a.text(R.id.tv_heat_receipt).startsWith("SH-RST-"))
        assertEquals("3 条", a.text(R.id.tv_heat_log_count))

        // A row's edit saves its note.
        a.rows().getChildAt(1).findViewById<View>(R.id.btn_log_edit).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(dialog.window!!.decorView)!!.setText(" 改过的备注 ")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("备注：改过的备注", a.rows().getChildAt(1).findViewById<TextView>(R.id.tv_log_note).text)
        assertEquals("改过的备注", HeatDecayRepository.getLogs()[1].note)

        // Delete removes rows; with none left the empty text shows.
        repeat(3) { a.rows().getChildAt(0).findViewById<View>(R.id.btn_log_delete).performClick() }
        assertEquals(0, a.rows().childCount)
        assertEquals("0 条", a.text(R.id.tv_heat_log_count))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_heat_logs_empty).visibility)
        assertTrue(HeatDecayRepository.getLogs().isEmpty())
    }

    @Test
    fun heatLedger_opensFromTheToolsCard_withTheLowRetentionAdvice() {
        // 38°C + heavy sweat without waterproofing: factor 2.6, retention 48 (<= 50 wins over heat).
        HeatDecayRepository.evaluateAndSave(2, 2, false, "", "SH-EVAL-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.tab_tools
        idle()
        main.findViewById<View>(R.id.card_heat_monitor).performClick()
        val a = Robolectric.buildActivity(HeatDecayActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        assertEquals("48%", a.text(R.id.tv_heat_retention))
        assertTrue(a.text(R.id.tv_heat_advice).startsWith("当前防晒膜衰减明显"))
        assertEquals("SH-EVAL-1", a.text(R.id.tv_heat_receipt))
    }

    @Test
    fun decayFactor_windowAndRetention_stayInTheirBounds() {
        // 30°C, resting, waterproof: 0.83 lifted to the 1.0 floor -> full 120-minute window, 80 %.
        assertEquals(1.0f, HeatDecayState.computeDecayFactor(0, 0, true), 0.0001f)
        assertEquals(120, HeatDecayState.computeEffectiveWindow(0, 0, true))
        assertEquals(80, HeatDecayState.computeRetention(0, 0, true))
        // 38°C alone: 1.75 -> 120 / 1.75 = 68.57 truncated to 68; 100 - 35 = 65.
        assertEquals(68, HeatDecayState.computeEffectiveWindow(2, 0, false))
        assertEquals(65, HeatDecayState.computeRetention(2, 0, false))
        // Strongest inputs: 2.6 -> 46 minutes, 48 %.
        assertEquals(2.6f, HeatDecayState.computeDecayFactor(2, 2, false), 0.0001f)
        assertEquals(46, HeatDecayState.computeEffectiveWindow(2, 2, false))
        assertEquals(48, HeatDecayState.computeRetention(2, 2, false))
        // Out-of-range levels fall back to the mildest weights and labels.
        assertEquals(HeatDecayState.computeDecayFactor(0, 0, false), HeatDecayState.computeDecayFactor(7, -1, false))
        assertEquals("30°C 轻热 静坐通勤", HeatDecayState(heatLevel = 7, sweatLevel = -1).run { "${heatLabel()} ${sweatLabel()}" })
        // Every combination stays inside the window and retention bounds.
        for (h in 0..2) for (s in 0..2) for (w in listOf(true, false)) {
            assertTrue(HeatDecayState.computeEffectiveWindow(h, s, w) in 30..120)
            assertTrue(HeatDecayState.computeRetention(h, s, w) in 22..92)
        }
    }

    @Test
    fun stateRoundTripsThroughStorage_andTheLogKeepsTheNewest40() {
        val s = HeatDecayState(2, 0, true, 55, 120, 50, 3, 4, 1234L, "SH-X")
        assertEquals(s, HeatDecayState.fromJson(s.toJson()))

        assertEquals("seed-heat-1", HeatDecayRepository.getLogs().single().id)
        repeat(41) { HeatDecayRepository.recordResetCycle("n$it", "SH-RST-$it") }
        val logs = HeatDecayRepository.getLogs()
        assertEquals(40, logs.size)
        assertEquals("n40", logs.first().note)
        assertEquals("n1", logs.last().note)
        assertEquals(41, HeatDecayRepository.getState().reapplyCount)
    }
}
