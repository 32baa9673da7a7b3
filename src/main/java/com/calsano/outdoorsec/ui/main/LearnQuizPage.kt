/*
 * Runs a one-question-at-a-time quiz screen driven entirely by a QuizViewModel owned by the parent
 * fragment. The view model's index, selected and stage LiveData each have an observer in bindQuiz
 * that redraws part of the layout, and button clicks call select, next and restart rather than
 * changing views directly. A new index rebuilds the option rows and locks the Next button. A
 * selection highlights the chosen row, shows the explanation and unlocks Next. The RESULT stage
 * swaps the question area for the score view and reveals the restart button.
 */
package com.calsano.outdoorsec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.learn.QuizQuestion
import com.calsano.outdoorsec.ui.learn.QuizViewModel

class LearnQuizPage : Fragment() {
    // Shared with the parent fragment so the quiz state survives page switches.
    private val quizVm: QuizViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_assistant, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindQuiz(view)
    }
    /**
     * Every view is looked up as nullable and touched through safe calls, so a layout missing any
     * of these ids just skips that part.
     */
    private fun bindQuiz(v: View) {
        val tvPrompt = v.findViewById<TextView?>(R.id.tv_assess_question)
        val tvProgress = v.findViewById<TextView?>(R.id.tv_assess_progress)
        val pb = v.findViewById<ProgressBar?>(R.id.pb_assess)
        val optionsContainer = v.findViewById<LinearLayout?>(R.id.assess_options_container)
        val questionContainer = v.findViewById<View?>(R.id.assess_question_container)
        val resultContainer = v.findViewById<View?>(R.id.assess_result_container)
        val tvResultTitle = v.findViewById<TextView?>(R.id.tv_assess_result_title)
        val tvResultDesc = v.findViewById<TextView?>(R.id.tv_assess_result_desc)
        val tipsContainer = v.findViewById<LinearLayout?>(R.id.assess_tips_container)
        val btnNext = v.findViewById<Button?>(R.id.btn_outdoor_start)
        val btnRestart = v.findViewById<Button?>(R.id.btn_outdoor_save)
        // Expects idx to lie within questions. With five questions and idx 0, the label gets 1 and
        // the bar shows 1 of 5.
        quizVm.index.observe(viewLifecycleOwner) { idx ->
            val q = quizVm.questions[idx]
            tvPrompt?.text = q.prompt
            tvProgress?.text = getString(R.string.learn_quiz_progress_format, idx + 1)
            pb?.max = quizVm.questions.size
            pb?.progress = idx + 1
            // Rows are rebuilt from scratch each time, so the child position always equals the
            // option index i that select receives. The tips box waits for this question's choice.
            optionsContainer?.removeAllViews()
            tipsContainer?.removeAllViews()
            val inflater = LayoutInflater.from(requireContext())
            q.options.forEachIndexed { i, text ->
                val item = inflater.inflate(R.layout.item_assess_option, optionsContainer, false)
                item.findViewById<TextView>(R.id.tv_assess_option_text).text = text
                item.tag = i
                item.setOnClickListener { quizVm.select(i) }
                optionsContainer?.addView(item)
            }
            // On the last question the button shows the score title, because next then ends the
            // quiz rather than advancing.
            btnNext?.text = if (idx == quizVm.questions.lastIndex) getString(R.string.learn_quiz_score_title) else getString(R.string.learn_quiz_next)
            // Next stays locked until the selected observer sees a non-null choice for this
            // question.
            btnNext?.isEnabled = false
            btnNext?.setBackgroundResource(R.drawable.bg_btn_disabled)
            btnNext?.setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_text))
        }
        quizVm.selected.observe(viewLifecycleOwner) { sel ->
            if (sel == null) return@observe
            optionsContainer?.let { container ->
                for (i in 0 until container.childCount) {
                    val item = container.getChildAt(i)
                    val isSel = i == sel
                    item.isSelected = isSel
                    item.setBackgroundResource(if (isSel) R.drawable.bg_option_selected else R.drawable.bg_option_default)
                }
            }
            val idx = quizVm.index.value ?: return@observe
            val q = quizVm.questions[idx]
            // Shows the explanation for whichever question is current when the choice arrives.
            showExplanation(q, tipsContainer)
            btnNext?.isEnabled = true
            btnNext?.setBackgroundResource(R.drawable.bg_btn_orange)
            btnNext?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_on_brand))
        }
        btnNext?.setOnClickListener { quizVm.next() }
        quizVm.stage.observe(viewLifecycleOwner) { stage ->
            if (stage == QuizViewModel.Stage.RESULT) {
                questionContainer?.visibility = View.GONE
                resultContainer?.visibility = View.VISIBLE
                renderResult(quizVm, tvResultTitle, tvResultDesc, tipsContainer)
                btnRestart?.visibility = View.VISIBLE
            } else {
                questionContainer?.visibility = View.VISIBLE
                resultContainer?.visibility = View.GONE
                btnRestart?.visibility = View.GONE
            }
        }
        btnRestart?.text = getString(R.string.learn_quiz_restart)
        btnRestart?.setOnClickListener { quizVm.restart() }
    }
    /**
     * Clears the container first so it holds only this question's tip. The same container later
     * holds the grade tip.
     */
    private fun showExplanation(q: QuizQuestion, tipsContainer: LinearLayout?) {
        tipsContainer?.removeAllViews()
        val tip = LayoutInflater.from(requireContext()).inflate(R.layout.item_assess_tip, tipsContainer, false)
        tip.findViewById<TextView>(R.id.tv_assess_tip).text = "解析: " + q.explanation
        tipsContainer?.addView(tip)
    }
    private fun renderResult(vm: QuizViewModel, tvTitle: TextView?, tvDesc: TextView?, tipsContainer: LinearLayout?) {
        // A missing score counts as 0. For example, a score of 4 picks the second label, while 1,
        // 0 or null all fall to the else label.
        val correct = vm.score.value ?: 0
        tvTitle?.text = getString(R.string.learn_quiz_score_title)
        tvDesc?.text = getString(R.string.learn_quiz_score_format, correct)
        val grade = when (correct) {
            5 -> "完美防晒达人"
            4 -> "防晒知识扎实"
            3 -> "继续加油"
            2 -> "还需多学习"
            else -> "建议先看基础"
        }
        // Replaces any explanation tip still shown from the last answered question with the single
        // grade line.
        tipsContainer?.removeAllViews()
        val gradeTip = LayoutInflater.from(requireContext()).inflate(R.layout.item_assess_tip, tipsContainer, false)
        gradeTip.findViewById<TextView>(R.id.tv_assess_tip).text = grade
        tipsContainer?.addView(gradeTip)
    }
}
