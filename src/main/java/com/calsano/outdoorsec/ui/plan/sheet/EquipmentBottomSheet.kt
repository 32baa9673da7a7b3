/*
 * Shows a sheet of six sun-protection items whose on/off state lives in the activity-scoped
 * CoverageViewModel, not in the fragment. Tapping a row calls toggle with that row's index. The
 * selected LiveData then drives every visual update: it restyles each icon and rewrites the
 * percentage and advice text from the number of selected items. The confirm button only dismisses
 * the sheet, because every change is already held by the view model.
 */
package com.calsano.outdoorsec.ui.plan.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.coverage.CoverageViewModel

/**
 * 防晒装备 BottomSheet
 *
 * 6 个装备项，点击切换选中状态。
 * 选中状态与覆盖率通过 Activity 共享的 [CoverageViewModel] 联动。
 */
class EquipmentBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "EquipmentBottomSheet"
        fun newInstance() = EquipmentBottomSheet()
    }

    /**
     * Scoped to the host activity, so the selection outlives this sheet and is shared with any
     * other screen of that activity using the same view model.
     */
    private val viewModel: CoverageViewModel by activityViewModels()

    // 6 个装备项的 LinearLayout ID
    private val suitLayoutIds = intArrayOf(
        R.id.suit_hat,
        R.id.suit_sunglasses,
        R.id.suit_long_sleeves,
        R.id.suit_long_pants,
        R.id.suit_umbrella,
        R.id.suit_gloves
    )

    // 对应的 ImageView ID
    private val suitIconIds = intArrayOf(
        R.id.iv_suit_hat,
        R.id.iv_suit_sunglasses,
        R.id.iv_suit_long_sleeves,
        R.id.iv_suit_long_pants,
        R.id.iv_suit_umbrella,
        R.id.iv_suit_gloves
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sheet_equipment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 绑定 6 个装备项的点击事件
        suitLayoutIds.forEachIndexed { i, layoutId ->
            // A row missing from the layout is skipped by the safe call. The index i, not the
            // view, identifies the item, so this array's order must match the view model's item
            // indices.
            view.findViewById<LinearLayout>(layoutId)?.setOnClickListener {
                viewModel.toggle(i)
            }
        }

        // 监听选中状态变化，更新 UI
        viewModel.selected.observe(viewLifecycleOwner) { selected ->
            var count = 0
            // Entries of selected are matched to suitIconIds by position, so the list is expected
            // to hold at most six flags in the same order as the rows.
            selected.indices.forEach { i ->
                val isOn = selected[i]
                if (isOn) count++
                val iv = view.findViewById<ImageView>(suitIconIds[i])
                if (isOn) {
                    iv?.setBackgroundResource(R.drawable.bg_oval_orange_solid)
                    iv?.setColorFilter(requireContext().getColor(R.color.text_on_brand))
                } else {
                    iv?.setBackgroundResource(R.drawable.bg_oval_peach)
                    iv?.setColorFilter(requireContext().getColor(R.color.text_secondary))
                }
            }

            // 更新覆盖率文字
            val pct = (count * 16.67).toInt()
            // Each item counts as about one sixth and the result is truncated: 3 items give 50.01,
            // shown as 50%; 1 item gives 16%; 6 items give 100.02, shown as 100%; 0 items give 0%.
            view.findViewById<TextView>(R.id.tv_suit_percent)?.text = "$pct%"

            // 更新建议文字
            // The advice wording is chosen from the same selected count that drives the
            // percentage.
            view.findViewById<TextView>(R.id.tv_suit_advice)?.text = CoverageViewModel.adviceText(count)
        }

        // 完成按钮
        view.findViewById<View>(R.id.btn_confirm_suit)?.setOnClickListener { dismiss() }
    }
}
