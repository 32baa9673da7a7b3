/*
 * Runs the trip flow's timer step. Clicks send start, pause, resume, reset and heat-mode toggles
 * to the activity-scoped TripFlowViewModel. LiveData observers then redraw the time text, action
 * label, reset visibility and heat chip from that shared state. After each timer action, and on
 * resume, the host's Next button is refreshed when the host is a TripFlowActivity.
 */
package com.calsano.outdoorsec.ui.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calsano.outdoorsec.R
import java.util.Locale

/**
 * 行程流程 · 计时执行（第 3 步）。
 *
 * 计时器在这里启动、暂停和重置；每次操作后刷新所在 Activity 的 Next 按钮状态。
 */
class TripStep3TimerFragment : Fragment() {

    /**
     * Scoped to the host activity, so the timer state outlives this fragment's view and is shared
     * with any fragment that uses activityViewModels.
     */
    private val viewModel: TripFlowViewModel by activityViewModels()

    /**
     * These lateinit views are bound in onViewCreated, and every render method assumes that
     * binding has already happened.
     */
    private lateinit var tvTimer: TextView
    private lateinit var btnAction: Button
    private lateinit var btnReset: TextView
    private lateinit var chipHeat2x: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_trip_step3_timer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTimer = view.findViewById(R.id.tv_timer)
        btnAction = view.findViewById(R.id.btn_timer_action)
        btnReset = view.findViewById(R.id.btn_timer_reset)
        chipHeat2x = view.findViewById(R.id.chip_trip_heat_2x)

        // This only flips the mode; the chip's look is updated by the highHeatMode observer.
        chipHeat2x.setOnClickListener {
            viewModel.toggleHighHeatMode()
        }

        btnAction.setOnClickListener {
            // The as? cast turns the Next refresh into a no-op when the host is not a
            // TripFlowActivity.
            viewModel.toggleTimer()
            (activity as? TripFlowActivity)?.refreshNextButton()
        }

        btnReset.setOnClickListener {
            viewModel.resetTimer()
            (activity as? TripFlowActivity)?.refreshNextButton()
        }

        // Tying observers to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.timerSeconds.observe(viewLifecycleOwner) { renderTimerText() }
        // The label also depends on timerStarted, but only timerRunning changes trigger it here;
        // onResume covers the full state.
        viewModel.timerRunning.observe(viewLifecycleOwner) { renderButton() }
        viewModel.timerStarted.observe(viewLifecycleOwner) { renderResetVisibility() }
        viewModel.highHeatMode.observe(viewLifecycleOwner) { renderHeatChip(it == true) }
    }

    private fun renderHeatChip(active: Boolean) {
        chipHeat2x.setBackgroundResource(
            if (active) R.drawable.bg_chip_orange else R.drawable.bg_chip_default,
        )
        chipHeat2x.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (active) R.color.text_on_brand else R.color.text_primary,
            ),
        )
        chipHeat2x.text = if (active) "已启用高温暴汗 2x · 补涂周期减半" else "开启「高温暴汗 2x 加速衰减模式」"
    }

    override fun onResume() {
        super.onResume()
        // Redraws everything from the current values so the screen and Next button match the view
        // model when returning.
        renderTimerText()
        renderButton()
        renderResetVisibility()
        (activity as? TripFlowActivity)?.refreshNextButton()
    }

    private fun renderTimerText() {
        // A missing value is shown as 00:00.
        val total = viewModel.timerSeconds.value ?: 0
        tvTimer.text = formatSeconds(total)
    }

    private fun renderButton() {
        val started = viewModel.timerStarted.value == true
        val running = viewModel.timerRunning.value == true
        // Order matters: not started gives Start, started and running gives Pause, and started but
        // stopped gives Resume. The button always stays enabled.
        when {
            !started -> {
                btnAction.text = getString(R.string.trip_timer_start)
                btnAction.isEnabled = true
                btnAction.alpha = 1f
            }
            running -> {
                btnAction.text = getString(R.string.trip_timer_pause)
                btnAction.isEnabled = true
                btnAction.alpha = 1f
            }
            else -> {
                btnAction.text = getString(R.string.trip_timer_resume)
                btnAction.isEnabled = true
                btnAction.alpha = 1f
            }
        }
    }

    private fun renderResetVisibility() {
        btnReset.visibility = if (viewModel.timerStarted.value == true) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * For example, 3725 gives h=1, m=2, s=5, so "01:02:05", while 125 gives "02:05". Hours are
         * not capped, and Locale.US keeps ASCII digits.
         */
        fun formatSeconds(total: Int): String {
            val h = total / 3600
            val m = (total % 3600) / 60
            val s = total % 60
            return if (h > 0) {
                String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
            } else {
                String.format(Locale.US, "%02d:%02d", m, s)
            }
        }
    }
}
