/*
 * Shows the tools home page: four cards that open tool screens, each with a subtitle summarising
 * stored tool state. onViewCreated binds the views first, because every render writes through
 * those fields, then wires the card clicks and draws the summaries. The UV subtitle follows a
 * LiveData from a fragment-scoped view model. The heat, aftercare and SPF subtitles are one-shot
 * reads that are repeated in onResume and onHiddenChanged.
 */
package com.calsano.outdoorsec.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.heat.HeatDecayActivity
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.tools.ToolDetailActivity
import com.calsano.outdoorsec.ui.tools.UvCompareViewModel
import com.calsano.outdoorsec.util.MMKVStore

/**
 * ToolsFragment — 工具 Tab 首页，4 个卡片入口 + 副标题汇总。
 *
 * 卡片清单：
 *  • card_spf          -> ToolDetailActivity("spf")
 *  • card_uv           -> ToolDetailActivity("uv")
 *  • card_heat_monitor -> HeatDecayActivity
 *  • card_aftercare    -> ToolDetailActivity("aftercare")
 *
 * 副标题来源：
 *  • `HeatDecayRepository.getState()` → 余膜副标题
 *  • `MMKVStore.getString(KEY_SPF_LAST_SUMMARY)` → 防晒副标题
 *  • `UvCompareViewModel.result` LiveData → 紫外副标题
 *  • 8 项勾选（`MMKVStore.getBoolean(aftercare_check_N)`）→ 护理副标题进度
 *
 * 副标题在 [onViewCreated]、[onResume] 及重新显示时刷新。
 */
class ToolsFragment : Fragment() {

    /**
     * viewModels() scopes this to the fragment, so its result outlives a destroyed and recreated
     * view.
     */
    private val uvVm: UvCompareViewModel by viewModels()

    /**
     * The view references stay nullable and every write uses ?., so a layout that lacks one of
     * these ids just skips that subtitle.
     */
    private var tvSubSpf: TextView? = null
    private var tvSubUv: TextView? = null
    private var tvSubHeat: TextView? = null
    private var pbHeat: ProgressBar? = null
    private var tvSubAftercare: TextView? = null
    private var pbAftercare: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tools_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        bindCards(view)
        observeSummary()
    }

    private fun bindViews(view: View) {
        tvSubSpf = view.findViewById(R.id.tv_card_subtitle_spf)
        tvSubUv = view.findViewById(R.id.tv_card_subtitle_uv)
        tvSubHeat = view.findViewById(R.id.tv_card_subtitle_heat)
        pbHeat = view.findViewById(R.id.pb_card_heat)
        tvSubAftercare = view.findViewById(R.id.tv_card_subtitle_aftercare)
        pbAftercare = view.findViewById(R.id.pb_card_aftercare)
    }

    private fun bindCards(view: View) {
        view.findViewById<View>(R.id.card_spf)?.setOnClickListener {
            startDetail("spf")
        }
        view.findViewById<View>(R.id.card_uv)?.setOnClickListener {
            startDetail("uv")
        }
        view.findViewById<View>(R.id.card_heat_monitor)?.setOnClickListener {
            startActivity(Intent(requireContext(), HeatDecayActivity::class.java))
        }
        view.findViewById<View>(R.id.card_aftercare)?.setOnClickListener {
            startDetail("aftercare")
        }
    }

    /**
     * The spf, uv and aftercare cards share ToolDetailActivity and differ only in the key passed
     * under EXTRA_TOOL_KEY.
     */
    private fun startDetail(key: String) {
        val intent = Intent(requireContext(), ToolDetailActivity::class.java)
            .putExtra(ToolDetailActivity.EXTRA_TOOL_KEY, key)
        startActivity(intent)
    }

    private fun observeSummary() {
        renderSpfSummary()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A null
        // result shows the default text; otherwise labels A and B with UV 8 and 5 give "A UV 8 vs
        // B UV 5".
        uvVm.result.observe(viewLifecycleOwner) { r ->
            tvSubUv?.text = if (r == null) {
                getString(R.string.tools_card_uv_state)
            } else {
                "${r.aLabel} UV ${r.aUv} vs ${r.bLabel} UV ${r.bUv}"
            }
        }
        renderHeatMonitorSummary()
        renderAftercareSummary()
    }

    // ── 余膜副标题 ──────────────────────────────
    private fun renderHeatMonitorSummary() {
        val snap = HeatDecayRepository.getState()
        tvSubHeat?.text = "余膜 ${snap.retentionPercent}% · 窗 ${snap.effectiveWindowMinutes}分"
        // With max 100 the bar reads the percent directly; retentionPercent 60 and a 45-minute
        // window give "余膜 60% · 窗 45分" and a bar filled 60/100.
        pbHeat?.max = 100
        pbHeat?.progress = snap.retentionPercent
    }

    // ── 护理副标题 ──────────────────────────────
    private fun renderAftercareSummary() {
        var done = 0
        // Counts the stored check keys 0 to 7, and a key never written reads as false; three
        // checked items give "3/8 已完成" and a bar at 3 of 8.
        for (i in 0 until 8) if (isAftercareChecked(i)) done++
        tvSubAftercare?.text = "$done/8 已完成"
        pbAftercare?.max = 8
        pbAftercare?.progress = done
    }

    /**
     * 防晒副标题：优先显示持久化摘要，无结果或为空时显示默认态文案。
     */
    private fun renderSpfSummary() {
        val summary = MMKVStore.getString(KEY_SPF_LAST_SUMMARY)
        tvSubSpf?.text = if (summary.isNullOrBlank()) {
            getString(R.string.tools_card_spf_state)
        } else {
            summary
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored values whenever the fragment resumes, such as on return from a tool
        // screen.
        renderHeatMonitorSummary()
        renderAftercareSummary()
        renderSpfSummary()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MainActivity switches tabs with hide and show, which do not resume the fragment, so
        // returning to this tab refreshes the one-shot subtitles here.
        if (!hidden) {
            renderHeatMonitorSummary()
            renderAftercareSummary()
            renderSpfSummary()
        }
    }

    private fun isAftercareChecked(i: Int): Boolean {
        return MMKVStore.getBoolean(aftercareKey(i), false)
    }

    /**
     * Index i maps to "aftercare_check_$i"; renderAftercareSummary reads only indexes 0 to 7.
     */
    private fun aftercareKey(i: Int): String = "aftercare_check_$i"

    companion object {
        /** 防晒结果摘要的 MMKV 键，本页副标题读取用。 */
        const val KEY_SPF_LAST_SUMMARY = "tool_spf_last_summary"
    }
}
