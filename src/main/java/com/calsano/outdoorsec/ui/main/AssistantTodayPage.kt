/*
 * Runs the assistant's "today" page, which holds a heat-retention card read from
 * HeatDecayRepository, an outdoor timer driven by OutdoorTimerViewModel, and weekly trip and
 * minute counts. onViewCreated wires click listeners and timer observers once, then renders the
 * heat card and the weekly stats. onResume, onAssistantResume and selecting page 0 re-read the
 * heat state and the stats. A heat reset runs through MockHeatSyncRepository in a coroutine tied
 * to the view lifecycle, and afterwards the card is redrawn.
 */
package com.calsano.outdoorsec.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.heat.HeatDecayActivity
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.heat.MockHeatSyncRepository
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerViewModel
import kotlinx.coroutines.launch

class AssistantTodayPage : Fragment(), AssistantPageCallback {

    /**
     * viewModels() scopes the model to this fragment, so timer state outlives a view recreation
     * but not the fragment itself.
     */
    private val outdoorVm: OutdoorTimerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.view_assistant_today, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeatMonitor(view)
        bindOutdoorTimer(view)
        refreshHeatCard(view)
        refreshWeeklyStats(view)
    }

    override fun onResume() {
        super.onResume()
        refreshHeatCard(view)
        refreshWeeklyStats(view)
    }

    /**
     * Unlike onResume, this asks the view model to reload its stats before re-rendering.
     */
    override fun onAssistantResume() {
        outdoorVm.refreshStats()
        refreshHeatCard(view)
        refreshWeeklyStats(view)
    }

    override fun onAssistantPageSelected(position: Int) {
        // Only the first page refreshes; any other position is ignored.
        if (position == 0) {
            outdoorVm.refreshStats()
            refreshHeatCard(view)
            refreshWeeklyStats(view)
        }
    }

    private fun bindHeatMonitor(view: View) {
        // One lambda is shared so the card and the button open the same activity.
        val openLedger = {
            startActivity(Intent(requireContext(), HeatDecayActivity::class.java))
        }

        view.findViewById<View?>(R.id.card_heat_monitor_home)?.setOnClickListener {
            openLedger()
        }
        view.findViewById<View?>(R.id.btn_open_heat_ledger)?.setOnClickListener {
            openLedger()
        }
        view.findViewById<Button?>(R.id.btn_today_heat_reset)?.setOnClickListener { btn ->
            btn.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                val (receipt, _) = MockHeatSyncRepository.syncResetCycle("今日看板快捷重置")
                // If the fragment was detached during the sync, it stops before requireContext(),
                // which would throw. The button is then left disabled.
                if (!isAdded) return@launch
                btn.isEnabled = true
                // Uses the fragment's current view, which may differ from the one captured at bind
                // time. A null view makes refreshHeatCard return.
                refreshHeatCard(this@AssistantTodayPage.view)
                Toast.makeText(requireContext(), receipt.summary, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun refreshHeatCard(view: View?) {
        val root = view ?: return
        val state = HeatDecayRepository.getState()
        // The same retentionPercent feeds both the label and the progress bar, so the bar shows
        // the raw percent value.
        root.findViewById<TextView?>(R.id.tv_today_heat_retention)?.text =
            "膜护 ${state.retentionPercent}%"
        root.findViewById<ProgressBar?>(R.id.pb_today_heat_retention)?.progress =
            state.retentionPercent
        root.findViewById<TextView?>(R.id.tv_today_heat_window)?.text =
            "${state.heatLabel()} · 窗 ${state.windowShiftText()} · 补涂 ${state.reapplyCount} 次"
    }

    private fun bindOutdoorTimer(view: View) {
        val label = view.findViewById<TextView>(R.id.tv_outdoor_time)
        val startBtn = view.findViewById<Button>(R.id.btn_outdoor_start)
        val saveBtn = view.findViewById<Button>(R.id.btn_outdoor_save)

        // A null second count is shown as 0.
        outdoorVm.seconds.observe(viewLifecycleOwner) { s ->
            label?.text = OutdoorTimerViewModel.formatSeconds(s ?: 0)
        }
        // Both running and started call renderStartText, which reads both values, so the label
        // stays right whichever LiveData changes first.
        outdoorVm.running.observe(viewLifecycleOwner) {
            renderStartText(startBtn)
        }
        outdoorVm.started.observe(viewLifecycleOwner) {
            renderStartText(startBtn)
        }
        // Save is enabled only when started is exactly true; null counts as not started.
        outdoorVm.started.observe(viewLifecycleOwner) { st ->
            saveBtn?.isEnabled = (st == true)
        }
        startBtn?.setOnClickListener { outdoorVm.toggle() }
        saveBtn?.setOnClickListener {
            outdoorVm.save()
            Toast.makeText(
                requireContext(),
                R.string.outdoor_save_done_toast,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun renderStartText(btn: Button?) {
        if (btn == null) return
        val started = outdoorVm.started.value == true
        val running = outdoorVm.running.value == true
        btn.setText(
            when {
                !started -> R.string.outdoor_timer_start
                running -> R.string.outdoor_timer_pause
                else -> R.string.outdoor_timer_resume
            }
        )
    }

    private fun refreshWeeklyStats(view: View?) {
        // If the view or either stat TextView is missing, nothing is bound. A null count is shown
        // as 0. Each refresh replaces the previous observers, so one of each stays.
        val v = view ?: return
        val trips = v.findViewById<TextView>(R.id.tv_stat_trips) ?: return
        val mins = v.findViewById<TextView>(R.id.tv_stat_minutes) ?: return
        outdoorVm.weeklyTrips.removeObservers(viewLifecycleOwner)
        outdoorVm.weeklyMinutes.removeObservers(viewLifecycleOwner)
        outdoorVm.weeklyTrips.observe(viewLifecycleOwner) { trips.text = (it ?: 0).toString() }
        outdoorVm.weeklyMinutes.observe(viewLifecycleOwner) { mins.text = (it ?: 0).toString() }
    }
}
