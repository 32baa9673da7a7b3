/*
 * Goes through the sunburn flow as the plan page's emergency card opens it: the four question
 * steps with their refusal toasts and prev, the result screen, its stored heat-relief boxes, the
 * sync receipt, reassess and back; then the result screen for each answer path.
 */
package com.calsano.outdoorsec.ui.sunburn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.main.MainActivity
import com.calsano.outdoorsec.ui.sunburn.SunburnFlowViewModel.Companion as Q
import com.calsano.outdoorsec.util.MMKVStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SunburnFlowTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * These helpers are scoped to the flow activity. click and choose drain the looper after each
     * tap so the step views are redrawn before the next read.
     */
    private fun SunburnFlowActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun SunburnFlowActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun SunburnFlowActivity.choose(option: Int) {
        // An option is chosen by its child position in options_container, so the Q option
        // constants are used directly as child indices.
        findViewById<ViewGroup>(R.id.options_container).getChildAt(option).performClick()
        idle()
    }

    /** The flow as the emergency card starts it. */
    private fun openFromPlan(): SunburnFlowActivity {
        // Reaches the flow as a user does: MainActivity, the Plan tab, then the emergency card.
        // The queued intent builds the flow activity, so whatever the card puts in it arrives.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.tab_plan
        idle()
        main.findViewById<View>(R.id.card_emergency).performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(SunburnFlowActivity::class.java, intent).setup().get()
            .also { idle() }
    }

    @Test
    fun flowFromEmergencyCardToResultAndBack() {
        val flow = openFromPlan()
        (0 until Q.STEP_COUNT).forEach { step ->
            assertEquals("第 ${step + 1} / 4 步", flow.text(R.id.tv_step_indicator))
            // Pressing next with no answer is refused with that step's own toast,
            // Q.toastRes[step], before an option is chosen and next is pressed again.
            flow.click(R.id.btn_next)
            assertEquals(flow.getString(Q.toastRes[step]), ShadowToast.getTextOfLatestToast())
            // The answers are red skin on step 0, option 0 on steps 1 and 2, and no doctor signs
            // on step 3. This path ends in the moderate result with four tips.
            flow.choose(when (step) { 0 -> Q.LEVEL_RED; 3 -> Q.DOCTOR_NONE; else -> 0 })
            flow.click(R.id.btn_next)
        }
        assertEquals(flow.getString(R.string.sunburn_result_moderate_title), flow.text(R.id.tv_result_title))
        assertEquals(flow.getString(R.string.sunburn_result_moderate_desc), flow.text(R.id.tv_result_desc))
        assertEquals(4, flow.findViewById<LinearLayout>(R.id.tips_container).childCount)

        // Ticking the electrolyte box stores it at once under the step-1 key, the middle one of
        // the cooling, electrolyte and shade boxes.
        flow.findViewById<CheckBox>(R.id.cb_heat_electrolyte).performClick()
        assertTrue(MMKVStore.getBoolean("sh_sunburn_heat_step_1", false))

        flow.click(R.id.btn_heat_sunburn_sync)
        // The sync result arrives asynchronously, so this polls for up to 100 × 50 ms = 5 s of
        // real time, draining the looper each round. Once the text starts with 已记录, the remaining
        // rounds return at once. If it never does, the loop ends quietly and the regex check below
        // fails.
        repeat(100) {
            if (flow.text(R.id.btn_heat_sunburn_sync).startsWith("已记录")) return@repeat
            Thread.sleep(50)
            idle()
        }
        // The receipt code is eight uppercase hex digits.
        assertTrue(flow.text(R.id.btn_heat_sunburn_sync).matches(Regex("已记录 · SH-RST-[0-9A-F]{8}")))
        assertEquals("已完成拭汗→补涂→补水三步重置，防晒膜恢复 100%", ShadowToast.getTextOfLatestToast())

        // Reassess: step one with the answers cleared; prev goes back a step.
        flow.click(R.id.btn_reassess)
        assertEquals("第 1 / 4 步", flow.text(R.id.tv_step_indicator))
        // After reassess, next on step one gives the level toast again, showing the answers were
        // cleared.
        flow.click(R.id.btn_next)
        assertEquals(flow.getString(R.string.sunburn_toast_level), ShadowToast.getTextOfLatestToast())
        flow.choose(Q.LEVEL_TINGLE)
        flow.click(R.id.btn_next)
        // prev goes back from step 2 to step 1. The next click then passes without a toast, so the
        // step-1 answer is kept.
        flow.click(R.id.btn_prev)
        assertEquals("第 1 / 4 步", flow.text(R.id.tv_step_indicator))
        flow.click(R.id.btn_next)
        repeat(3) { flow.choose(0); flow.click(R.id.btn_next) }
        // Step 4 answered "worse": see a doctor, and the stored box comes back ticked.
        assertEquals(flow.getString(R.string.sunburn_result_doctor_title), flow.text(R.id.tv_result_title))
        // The electrolyte box comes back ticked from storage, even though the answers were reset.
        assertEquals(listOf(false, true, false),
            listOf(R.id.cb_heat_cooling, R.id.cb_heat_electrolyte, R.id.cb_heat_shade)
                .map { flow.findViewById<CheckBox>(it).isChecked })

        flow.click(R.id.btn_back_plan)
        assertTrue(flow.isFinishing)
    }

    @Test
    fun resultForEachAnswerPath() {
        // The flow is started without an intent. viewModels on the activity returns the activity's
        // own ViewModel, so select() here drives what showStep renders.
        val flow = Robolectric.buildActivity(SunburnFlowActivity::class.java).setup().get()
        val vm by flow.viewModels<SunburnFlowViewModel>()
        val doctor = Triple(R.string.sunburn_result_doctor_title, R.color.result_doctor_title, 3)
        // (level, immediate, care, doctor signs) -> (title, title colour, tip count)
        val paths = listOf(
            listOf(Q.LEVEL_TINGLE, 0, 0, Q.DOCTOR_NONE) to Triple(R.string.sunburn_result_mild_title, R.color.brand_orange, 3),
            listOf(Q.LEVEL_RED, 2, 2, Q.DOCTOR_NONE) to Triple(R.string.sunburn_result_moderate_title, R.color.brand_orange, 4),
            listOf(Q.LEVEL_BLISTER, 1, 1, Q.DOCTOR_NONE) to Triple(R.string.sunburn_result_blister_title, R.color.brand_orange, 4),
            listOf(Q.LEVEL_SEVERE, 0, 0, Q.DOCTOR_NONE) to doctor,
            listOf(Q.LEVEL_TINGLE, 0, 0, Q.DOCTOR_FEVER) to doctor,
            listOf(Q.LEVEL_BLISTER, 0, 0, Q.DOCTOR_WORSE) to doctor
        )
        paths.forEach { (answers, expected) ->
            vm.reset()
            answers.forEachIndexed { step, option -> vm.select(step, option) }
            // STEP_COUNT is one past the last question index, so this jumps straight to the result
            // screen.
            flow.showStep(Q.STEP_COUNT)
            idle()
            val title = flow.findViewById<TextView>(R.id.tv_result_title)
            // The answer list is the failure message, so a failing path can be identified.
            assertEquals(answers.toString(), flow.getString(expected.first), title.text.toString())
            assertEquals(flow.getColor(expected.second), title.currentTextColor)
            assertEquals(expected.third, flow.findViewById<LinearLayout>(R.id.tips_container).childCount)
        }
    }
}
