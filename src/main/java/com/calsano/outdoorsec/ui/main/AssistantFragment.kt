/*
 * Hosts the assistant tab as a three-page ViewPager2 driven by a row of tab buttons, plus a button
 * that opens TripFlowActivity. onViewCreated builds the pager first, then wires the tabs and
 * styles them, then wires the button. The shared field currentPage is written only by the pager's
 * page-selected callback and read by updateTabs, so tab styling always follows the pager rather
 * than the clicks. On resume and on page change, the fragment refreshes its view models and
 * forwards the event to every child page that implements AssistantPageCallback.
 */
package com.calsano.outdoorsec.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.achievement.AchievementViewModel
import com.calsano.outdoorsec.ui.assess.AssessFlowViewModel
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerViewModel
import com.calsano.outdoorsec.ui.punch.PunchViewModel
import com.calsano.outdoorsec.ui.scene.SceneSelectViewModel
import com.calsano.outdoorsec.ui.trip.TripFlowActivity

/**
 * AssistantFragment —— "助手"Tab 容器。
 *
 * 架构：Tab 按钮 + ViewPager2
 *   Tab0 "今日" → AssistantTodayPage
 *   Tab1 "行程" → AssistantTripPage
 *   Tab2 "成就" → AssistantAchievementPage
 *
 * 生成计划 FAB 跳转 TripFlow。
 */
class AssistantFragment : Fragment() {

    // ── ViewModels ──────────────────────────────────────────────────────────
    private val assessVm     : AssessFlowViewModel     by viewModels()
    private val punchVm      : PunchViewModel          by viewModels()
    private val sceneVm      : SceneSelectViewModel    by viewModels()
    private val outdoorVm    : OutdoorTimerViewModel   by viewModels()
    private val achievementVm: AchievementViewModel   by viewModels()

    /**
     * Starts at 0, so the first styling pass in setupTabs marks the Today tab selected before any
     * page callback has fired.
     */
    private var currentPage = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_assistant_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager(view)
        setupTabs(view)
        setupFab(view)
    }

    /**
     * Refreshes outdoor stats before rebuilding achievements, then notifies whichever child pages
     * are currently attached.
     */
    override fun onResume() {
        super.onResume()
        // 每次切换回来刷新数据
        outdoorVm.refreshStats()
        refreshAchievement()
        // 通知 child pages
        childFragmentManager.fragments.forEach { f ->
            if (f is AssistantPageCallback) f.onAssistantResume()
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // ① ViewPager2 设置
    // ════════════════════════════════════════════════════════════════════════

    private fun setupViewPager(view: View) {
        // If the layout has no pager, setup stops silently and no pages or page callbacks exist.
        val vp = view.findViewById<ViewPager2>(R.id.viewpager_assistant) ?: return
        // FragmentStateAdapter(this) adds the pages as children of this fragment, which is why
        // childFragmentManager.fragments finds them for the callbacks.
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            // With an item count of 3, positions are 0 to 2, so the else branch only ever serves
            // position 2.
            override fun createFragment(pos: Int): Fragment = when (pos) {
                0    -> AssistantTodayPage()
                1    -> AssistantTripPage()
                else -> AssistantAchievementPage()
            }
        }
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Store the position before calling updateTabs, which reads currentPage to decide
                // which tab is highlighted.
                currentPage = position
                updateTabs(view)
                // 通知子页面 page selected
                childFragmentManager.fragments.forEach { f ->
                    if (f is AssistantPageCallback) f.onAssistantPageSelected(position)
                }
            }
        })
    }

    private fun setupTabs(view: View) {
        // Tab clicks only move the pager with smooth scrolling; the highlight changes later, when
        // onPageSelected fires.
        view.findViewById<LinearLayout>(R.id.tab_today)?.setOnClickListener {
            view.findViewById<ViewPager2>(R.id.viewpager_assistant)?.setCurrentItem(0, true)
        }
        view.findViewById<LinearLayout>(R.id.tab_trip)?.setOnClickListener {
            view.findViewById<ViewPager2>(R.id.viewpager_assistant)?.setCurrentItem(1, true)
        }
        view.findViewById<LinearLayout>(R.id.tab_achievement)?.setOnClickListener {
            view.findViewById<ViewPager2>(R.id.viewpager_assistant)?.setCurrentItem(2, true)
        }
        updateTabs(view)
    }

    private fun updateTabs(view: View) {
        // Exactly one tab is styled as selected, for example currentPage 1 highlights the Trip tab
        // and resets the other two.
        applyTabStyle(view, R.id.tab_today,       currentPage == 0)
        applyTabStyle(view, R.id.tab_trip,         currentPage == 1)
        applyTabStyle(view, R.id.tab_achievement,  currentPage == 2)
    }

    private fun applyTabStyle(view: View, tabId: Int, selected: Boolean) {
        val tab = view.findViewById<LinearLayout>(tabId) ?: return
        tab.isSelected = selected
        tab.setBackgroundResource(
            if (selected) R.drawable.bg_chip_orange else R.drawable.bg_chip_default
        )
        // Text color and weight are applied only when the tab's first child is a TextView;
        // otherwise only the background and selected state change.
        val label = tab.getChildAt(0) as? TextView
        label?.setTextColor(
            if (selected) resources.getColor(R.color.text_on_brand, null)
            else          resources.getColor(R.color.text_primary, null)
        )
        label?.setTypeface(null, if (selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }

    // ════════════════════════════════════════════════════════════════════════
    // ② 生成计划 FAB
    // ════════════════════════════════════════════════════════════════════════

    private fun setupFab(view: View) {
        view.findViewById<FloatingActionButton>(R.id.fab_generate_plan)?.setOnClickListener {
            // 触发成就 + 跳转 TripFlow
            achievementVm.markFirstTrip()
            val intent = Intent(requireContext(), TripFlowActivity::class.java)
            startActivity(intent)
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // ③ 数据刷新
    // ════════════════════════════════════════════════════════════════════════

    private fun refreshAchievement() {
        // Passes whether any punch is selected, the streak length (0 when no value is set yet) and
        // the repository's total trip count.
        achievementVm.refresh(
            punchVm.selectedCount > 0,
            punchVm.streakDays.value ?: 0,
            OutdoorTimerRepository.totalTrips
        )
    }
}
