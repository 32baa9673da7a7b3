/*
 * Hosts the four-step trip flow (scene, checklist, timer, after-sun skin) and then its finish
 * screen, all over one activity-scoped TripFlowViewModel. Next asks the view model whether the
 * current step's input holds (canGoNext); if not, it shows the step's toast (nextToastRes) and
 * stays. The step indicator, the dots, prev and the look of next follow the step, and the step
 * fragments call refreshNextButton after each input so next shows whether it will be accepted.
 */
package com.calsano.outdoorsec.ui.trip

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calsano.outdoorsec.R

class TripFlowActivity : AppCompatActivity() {

    private val viewModel: TripFlowViewModel by viewModels()

    /** One dot per step, in step order. */
    private val dotIds = listOf(R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_flow)

        findViewById<TextView?>(R.id.btn_close)?.setOnClickListener { finish() }
        findViewById<Button?>(R.id.btn_prev)?.setOnClickListener {
            val s = viewModel.step.value ?: 0
            if (s > 0) showStep(s - 1)
        }
        findViewById<Button?>(R.id.btn_next)?.setOnClickListener { onNext() }

        // After a recreation the fragment manager restores the shown fragment itself; only the
        // chrome needs redrawing.
        if (savedInstanceState == null) showStep(viewModel.step.value ?: 0) else renderChrome()
    }

    private fun onNext() {
        if (!viewModel.canGoNext()) {
            viewModel.nextToastRes()?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            return
        }
        // Steps 0..3 lead to the next step; after the fourth (index 3) comes the finish screen.
        showStep((viewModel.step.value ?: 0) + 1)
    }

    private fun showStep(index: Int) {
        viewModel.setStep(index)
        val fragment: Fragment = when (index) {
            0 -> TripStep1SceneFragment()
            1 -> TripStep2ChecklistFragment()
            2 -> TripStep3TimerFragment()
            3 -> TripStep4AfterSunFragment()
            else -> TripFinishFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.step_container, fragment)
            .commitNow()
        renderChrome()
    }

    /**
     * Indicator, dots and bottom bar for the current step; the finish screen (step 4) hides them,
     * as it has its own back button.
     */
    private fun renderChrome() {
        val s = viewModel.step.value ?: 0
        val inFlow = s <= 3
        val visibility = if (inFlow) View.VISIBLE else View.GONE
        findViewById<View?>(R.id.step_dots)?.visibility = visibility
        findViewById<View?>(R.id.bottom_bar)?.visibility = visibility
        findViewById<TextView?>(R.id.tv_step_indicator)?.let {
            it.visibility = visibility
            it.text = getString(R.string.trip_step_format, s + 1, 4)
        }
        // Dots up to and including the current step are active, so 2 of 4 are lit on step 2.
        dotIds.forEachIndexed { i, id ->
            findViewById<View?>(id)?.setBackgroundResource(
                if (i <= s) R.drawable.bg_step_active else R.drawable.bg_step_inactive
            )
        }
        // INVISIBLE rather than GONE keeps next in place on the first step.
        findViewById<View?>(R.id.btn_prev)?.visibility = if (s > 0) View.VISIBLE else View.INVISIBLE
        findViewById<Button?>(R.id.btn_next)?.setText(if (s == 3) R.string.trip_save_finish else R.string.trip_next)
        refreshNextButton()
    }

    /**
     * Styles next as active when the current step may advance and as greyed when it may not. It
     * stays clickable either way, so a refused tap can still show the step's toast.
     */
    fun refreshNextButton() {
        val btn = findViewById<Button?>(R.id.btn_next) ?: return
        val ok = viewModel.canGoNext()
        btn.setBackgroundResource(if (ok) R.drawable.bg_btn_orange else R.drawable.bg_btn_disabled)
        btn.setTextColor(ContextCompat.getColor(this, if (ok) R.color.text_on_brand else R.color.disabled_text))
    }
}
