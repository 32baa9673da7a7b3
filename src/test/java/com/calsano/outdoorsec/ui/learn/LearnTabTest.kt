/*
 * The Learn tab as the app opens it: MainActivity, then the Learn item of the bottom bar, whose
 * quiz page runs over the QuizViewModel of LearnFragment. Then the view model's scoring and stage
 * rules on their own.
 */
package com.calsano.outdoorsec.ui.learn

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearnTabTest {

    @Test
    fun quizRunsFromQuestionOneToTheResultAndRestarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tab_learn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Today page of the Assistant tab holds ids of the same names, so look inside the tab.
        val page = activity.supportFragmentManager.findFragmentByTag("tag_learn")!!.requireView()
        fun <T : View> v(id: Int): T = page.findViewById(id)
        val options = v<LinearLayout>(R.id.assess_options_container)
        val next = v<Button>(R.id.btn_outdoor_start)
        val tips = v<LinearLayout>(R.id.assess_tips_container)
        fun tip() = (tips.getChildAt(0) as TextView).text.toString()

        assertEquals("第 1 / 5 题", v<TextView>(R.id.tv_assess_progress).text.toString())
        assertEquals(1, v<ProgressBar>(R.id.pb_assess).progress)
        assertEquals("SPF 值主要代表防晒霜对哪种紫外线的防护能力？", v<TextView>(R.id.tv_assess_question).text.toString())
        assertEquals(3, options.childCount)
        assertFalse(next.isEnabled)

        options.getChildAt(1).performClick()
        assertTrue(options.getChildAt(1).isSelected)
        assertFalse(options.getChildAt(0).isSelected)
        assertTrue(tip().contains("SPF 衡量对 UVB"))
        assertTrue(next.isEnabled)

        // Right answers to questions 1-4 (already chosen for 1), a wrong one on question 5.
        listOf(2, 1, 0).forEach { answer ->
            next.performClick()
            assertFalse(next.isEnabled)
            assertEquals(0, tips.childCount) // the last question's explanation is gone
            options.getChildAt(answer).performClick()
        }
        next.performClick()
        assertEquals("第 5 / 5 题", v<TextView>(R.id.tv_assess_progress).text.toString())
        assertEquals("测验成绩", next.text.toString())
        options.getChildAt(0).performClick()
        next.performClick()

        assertEquals(View.GONE, v<View>(R.id.assess_question_container).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.assess_result_container).visibility)
        assertEquals("答对 4 / 5 题", v<TextView>(R.id.tv_assess_result_desc).text.toString())
        assertEquals("防晒知识扎实", tip())

        v<Button>(R.id.btn_outdoor_save).performClick()
        assertEquals(View.VISIBLE, v<View>(R.id.assess_question_container).visibility)
        assertEquals(View.GONE, v<View>(R.id.btn_outdoor_save).visibility)
        assertEquals("第 1 / 5 题", v<TextView>(R.id.tv_assess_progress).text.toString())
        assertFalse(next.isEnabled)
        assertEquals(0, tips.childCount) // and so is the grade line
    }

    @Test
    fun scoringCountsOneChoicePerQuestionAndStageEndsAfterTheLast() {
        val vm = QuizViewModel()
        vm.next() // no choice yet: stays on question 1
        assertEquals(0, vm.index.value)
        vm.select(9) // out of range: ignored
        assertNull(vm.selected.value)
        vm.select(0) // wrong
        vm.select(1) // a second choice on the same question is ignored
        assertEquals(0, vm.selected.value)
        vm.next()
        assertEquals(0, vm.score.value)
        assertEquals(1, vm.index.value)
        assertNull(vm.selected.value)
        vm.questions.drop(1).forEach { vm.select(it.answerIndex); vm.next() }
        assertEquals(4, vm.score.value)
        assertEquals(QuizViewModel.Stage.RESULT, vm.stage.value)
        assertEquals(4, vm.index.value)
        vm.select(0); vm.next() // nothing changes on the result
        assertEquals(4, vm.score.value)
        vm.restart()
        assertEquals(QuizViewModel.Stage.QUESTION, vm.stage.value)
        assertEquals(0, vm.index.value)
        assertEquals(0, vm.score.value)
        assertNull(vm.selected.value)
    }
}
