/*
 * Shows a bottom sheet of four medication options. Tapping one only calls select on the
 * MedicationTipsViewModel; the selected observer then restyles the four buttons and shows the tip
 * for the chosen option, styled as a warning for light-sensitising drugs. The tip stays hidden
 * until an option is chosen. Close dismisses the sheet.
 */
package com.calsano.outdoorsec.ui.plan.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.medication.MedicationTipsViewModel

/**
 * 用药提示 BottomSheet
 *
 * 4 个用药选项，点击后高亮并显示提示（光敏性药物显示警示样式）。
 */
class MedicationBottomSheet : BottomSheetDialogFragment() {

    /** Scoped to the sheet: each opening starts with no option chosen. */
    private val viewModel: MedicationTipsViewModel by viewModels()

    // 4 个选项按钮 ID，下标与 viewModel.select 对齐
    private val optionIds = intArrayOf(
        R.id.btn_med_0,
        R.id.btn_med_1,
        R.id.btn_med_2,
        R.id.btn_med_3
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sheet_medication, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        optionIds.forEachIndexed { i, id ->
            view.findViewById<Button?>(id)?.setOnClickListener { viewModel.select(i) }
        }

        // 选中项 → 按钮样式 + 提示文字
        viewModel.selected.observe(viewLifecycleOwner) { selected ->
            optionIds.forEachIndexed { i, id ->
                val button = view.findViewById<Button?>(id)
                val isOn = i == selected
                button?.setBackgroundResource(if (isOn) R.drawable.bg_option_selected else R.drawable.bg_option_default)
                button?.setTextColor(requireContext().getColor(if (isOn) R.color.brand_800 else R.color.text_primary))
            }
            val tip = view.findViewById<TextView?>(R.id.tv_med_tip) ?: return@observe
            if (selected == null) {
                tip.visibility = View.GONE
                return@observe
            }
            val warning = MedicationTipsViewModel.isWarning(selected)
            tip.visibility = View.VISIBLE
            tip.setText(MedicationTipsViewModel.tipRes(selected))
            tip.setBackgroundColor(requireContext().getColor(if (warning) R.color.warning_bg else R.color.surface_warm))
            tip.setTextColor(requireContext().getColor(if (warning) R.color.warning_text else R.color.text_primary))
        }

        // 关闭
        view.findViewById<View?>(R.id.btn_med_close)?.setOnClickListener { dismiss() }
    }
}
