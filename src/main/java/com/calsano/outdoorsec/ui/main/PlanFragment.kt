/*
 * Builds the trip-planning screen: it inflates the layout, wires the cards, the coverage card and
 * the quick-check button to bottom sheets or the sunburn flow, and keeps the subtitles in step
 * with the data. The coverage percent, the equipment count and the companion count are driven by
 * LiveData observers bound to the view lifecycle. The heat-gear subtitle is read from
 * HeatDecayRepository whenever it is needed, because it has no observable source. It is refreshed
 * at view creation, on resume, when the fragment is shown again, and from the sheet's callback.
 */
package com.calsano.outdoorsec.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.coverage.CoverageViewModel
import com.calsano.outdoorsec.ui.equipment.EquipmentListViewModel
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.medication.MedicationTipsViewModel
import com.calsano.outdoorsec.ui.plan.sheet.CompanionBottomSheet
import com.calsano.outdoorsec.ui.plan.sheet.EquipmentBottomSheet
import com.calsano.outdoorsec.ui.plan.sheet.HeatGearBottomSheet
import com.calsano.outdoorsec.ui.plan.sheet.MedicationBottomSheet
import com.calsano.outdoorsec.ui.sunburn.SunburnFlowActivity

/**
 * 计划首页 —— 出发前的信息入口。
 *
 * 包含：
 *  - 高温降温装备横幅
 *  - 装备覆盖率（点击弹装备 sheet）
 *  - 装备 / 同行 / 急救 / 用药 卡片
 *  - 快检 FAB
 */
class PlanFragment : Fragment() {

    /**
     * Scoped to the host activity, so these are the same instances the equipment and companion
     * sheets write, and the page shows what the sheets select.
     */
    private val coverageVm: CoverageViewModel by activityViewModels()
    private val equipmentVm: EquipmentListViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so this view model survives view re-creation but not the fragment
     * itself.
     */
    private val medicationVm: MedicationTipsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_plan_v2, container, false)

    /**
     * Observers registered here use viewLifecycleOwner, so a re-created view gets fresh observers
     * without doubling old ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCards(view)
        bindHeatGearBanner(view)
        bindCoverage(view)
        bindFab(view)
        refreshEquipmentCount(view)
        refreshPeopleCount(view)
    }

    /**
     * Uses the nullable view property; refreshHeatGearCount tolerates null, so this is a no-op if
     * no view exists yet.
     */
    override fun onResume() {
        super.onResume()
        // 回到页面时刷新高温装备副标题
        refreshHeatGearCount(view)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // show/hide 切换不会触发 onResume，重新显示时在这里补刷
        if (!hidden) refreshHeatGearCount(view)
    }

    /**
     * 高温降温装备横幅：副标题显示 X/4，点击打开装备 sheet，sheet 回调时刷新副标题。
     */
    private fun bindHeatGearBanner(view: View) {
        refreshHeatGearCount(view)
        view.findViewById<View?>(R.id.card_heat_gear_banner)?.setOnClickListener {
            // The lambda captures this view and runs the refresh when the sheet reports a change.
            HeatGearBottomSheet {
                // sheet 回调时刷新副标题
                refreshHeatGearCount(view)
            }.show(parentFragmentManager, TAG_HEAT_GEAR)
        }
    }

    /**
     * Public and null-tolerant so the lifecycle callbacks can pass the possibly-null view
     * directly.
     */
    fun refreshHeatGearCount(view: View?) {
        val count = HeatDecayRepository.selectedHeatGearCount()
        val sub = view?.findViewById<TextView?>(R.id.tv_plan_heat_gear_sub)
        // The denominator is a fixed 4; for example, a repository count of 2 gives "已备 2/4 件高温降温装备
        // · 点击配置".
        sub?.text = "已备 $count/4 件高温降温装备 · 点击配置"
    }

    private fun bindCards(view: View) {
        // 装备 → 装备 sheet
        view.findViewById<View?>(R.id.card_equipment)?.setOnClickListener {
            EquipmentBottomSheet().show(parentFragmentManager, TAG_EQUIPMENT)
        }
        // 同行 → 同行 sheet
        view.findViewById<View?>(R.id.card_companion)?.setOnClickListener {
            CompanionBottomSheet().show(parentFragmentManager, TAG_COMPANION)
        }
        // 急救 → 晒伤处理流程
        view.findViewById<View?>(R.id.card_emergency)?.setOnClickListener {
            startActivity(Intent(requireContext(), SunburnFlowActivity::class.java))
        }
        // 用药 → 用药 sheet
        view.findViewById<View?>(R.id.card_medication)?.setOnClickListener {
            MedicationBottomSheet().show(parentFragmentManager, TAG_MEDICATION)
        }
    }

    private fun bindCoverage(view: View) {
        // flags is a list of booleans, and only the true entries are counted; a null list counts
        // as 0.
        coverageVm.selected.observe(viewLifecycleOwner) { flags ->
            val count = flags?.count { it } ?: 0
            // Index lookup into the table: with flags [true, false, true] the count is 2, giving
            // percentTable[2]. A count past the table's end shows 0%.
            val pct = CoverageViewModel.percentTable.getOrElse(count) { 0 }
            view.findViewById<TextView?>(R.id.tv_coverage_percent)?.text = "$pct%"
            view.findViewById<TextView?>(R.id.tv_coverage_advice)?.text = CoverageViewModel.adviceText(count)
        }
        view.findViewById<View?>(R.id.card_coverage)?.setOnClickListener {
            // 装备覆盖率 → 打开装备 sheet
            EquipmentBottomSheet().show(parentFragmentManager, TAG_EQUIPMENT)
        }
    }

    private fun bindFab(view: View) {
        view.findViewById<FloatingActionButton?>(R.id.fab_quick_check)?.setOnClickListener {
            // 快检 → 装备 sheet
            EquipmentBottomSheet().show(parentFragmentManager, TAG_EQUIPMENT)
        }
    }

    private fun refreshEquipmentCount(view: View) {
        // A second observer on the same selected LiveData, so both this one and the coverage
        // observer run on every change.
        coverageVm.selected.observe(viewLifecycleOwner) { flags ->
            val n = flags?.count { it } ?: 0
            // The resulting text is only the count, for example three true flags give "3 件已选".
            view.findViewById<TextView?>(R.id.tv_card_equipment_sub)?.text = "$n 件已选"
        }
    }

    private fun refreshPeopleCount(view: View) {
        // Counts the true entries in people, so a list [true, true, false] shows "2 人同行".
        equipmentVm.people.observe(viewLifecycleOwner) { people ->
            val n = people?.count { it } ?: 0
            view.findViewById<TextView?>(R.id.tv_card_companion_sub)?.text = "$n 人同行"
        }
    }

    companion object {
        /**
         * TAG_EQUIPMENT is shared by the equipment card, the coverage card and the FAB, which all
         * open the same sheet type.
         */
        private const val TAG_EQUIPMENT = "sheet_equipment"
        private const val TAG_COMPANION = "sheet_companion"
        private const val TAG_MEDICATION = "sheet_medication"
        private const val TAG_HEAT_GEAR = "sheet_heat_gear"
    }
}
