/*
 * Shows a bottom sheet where the user taps four companion rows and ticks general equipment rows.
 * Both selections live in an activity-scoped EquipmentListViewModel, so other fragments of the
 * same activity share them and they outlive the sheet. Taps only call togglePerson or toggleItem.
 * The UI is redrawn solely by the observers on people and checked, which recolor icons, show or
 * hide member-specific equipment rows and swap checkbox images. Both observers end by calling
 * updateConfirmButtonState, so the confirm button follows isAllChecked after a change to either
 * list.
 */
package com.calsano.outdoorsec.ui.plan.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.equipment.EquipmentListViewModel

/**
 * 同行成员选择 BottomSheet。
 *
 * 包含：
 * - 同行成员选择（点击切换）
 * - 展开态专属装备（仅在选择儿童/老年/敏感肌时显示）
 * - 通用装备 Checkbox 列表
 * - 确定按钮（全勾亮起）
 *
 * 通过 [EquipmentListViewModel] 共享通用装备勾选状态。
 */
class CompanionBottomSheet : BottomSheetDialogFragment() {

    /** 共享 ViewModel：activity 级别。 */
    private val viewModel: EquipmentListViewModel by activityViewModels()

    /** 4 个同行成员 LinearLayout 的 ID 对应关系（与 viewModel.togglePerson 的 index 对齐）。 */
    private val personLayoutIds = intArrayOf(
        R.id.person_self,
        R.id.person_child,
        R.id.person_elder,
        R.id.person_sensitive
    )

    /** 4 个同行成员头像 ImageView 的 ID（按钮亮灭时改背景色+图标色）。 */
    private val personIconIds = intArrayOf(
        R.id.iv_person_self,
        R.id.iv_person_child,
        R.id.iv_person_elder,
        R.id.iv_person_sensitive
    )

    // ── onCreateView ──────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sheet_companion, container, false)

    // ── onViewCreated ─────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ── 同行成员（自己 / 儿童 / 老年 / 敏感肌，可多选）─────
        personLayoutIds.forEachIndexed { index, id ->
            view.findViewById<LinearLayout>(id)?.setOnClickListener {
                // The index is the row's position in personLayoutIds, so that array's order must
                // match the indexing the view model uses for people.
                viewModel.togglePerson(index)
            }
        }

        // ── 监听 ViewModel：成员状态 → UI 切换 + 展开装备显隐 ─────────────
        viewModel.people.observe(viewLifecycleOwner) { members ->
            members.forEachIndexed { i, selected ->
                val icon = view.findViewById<ImageView>(personIconIds[i])
                // members is indexed against personIconIds, so it must hold at most four entries,
                // one per icon.
                if (selected) {
                    icon?.setBackgroundResource(R.drawable.bg_oval_orange_solid)
                    icon?.setColorFilter(requireContext().getColor(R.color.text_on_brand))
                } else {
                    icon?.setBackgroundResource(R.drawable.bg_oval_peach)
                    icon?.setColorFilter(requireContext().getColor(R.color.text_secondary))
                }
            }

            // getOrNull with == true treats a missing entry as unselected. Index 0 (self) opens no
            // extra rows; indexes 1, 2 and 3 each reveal their own pair.
            val hasKid      = members.getOrNull(1) == true
            val hasElder    = members.getOrNull(2) == true
            val hasSensitive = members.getOrNull(3) == true

            // 展开态专属装备：儿童（帽+防晒）
            view.findViewById<LinearLayout>(R.id.row_kid_hat)?.visibility =
                if (hasKid) View.VISIBLE else View.GONE
            view.findViewById<LinearLayout>(R.id.row_kid_sunscreen)?.visibility =
                if (hasKid) View.VISIBLE else View.GONE
            // The dividers are toggled together with their rows, so a hidden section leaves no
            // stray separator lines behind.
            view.findViewById<View>(R.id.div_equipment_3)?.visibility =
                if (hasKid) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.div_equipment_4)?.visibility =
                if (hasKid) View.VISIBLE else View.GONE

            // 展开态专属装备：老年（伞+饮水）
            view.findViewById<LinearLayout>(R.id.row_elder_umbrella)?.visibility =
                if (hasElder) View.VISIBLE else View.GONE
            view.findViewById<LinearLayout>(R.id.row_elder_water)?.visibility =
                if (hasElder) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.div_equipment_5)?.visibility =
                if (hasElder) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.div_equipment_6)?.visibility =
                if (hasElder) View.VISIBLE else View.GONE

            // 展开态专属装备：敏感肌（护肤霜+防晒霜）
            view.findViewById<LinearLayout>(R.id.row_sensitive_cream)?.visibility =
                if (hasSensitive) View.VISIBLE else View.GONE
            view.findViewById<LinearLayout>(R.id.row_sensitive_sunscreen)?.visibility =
                if (hasSensitive) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.div_equipment_7)?.visibility =
                if (hasSensitive) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.div_equipment_8)?.visibility =
                if (hasSensitive) View.VISIBLE else View.GONE

            // Both observers call this, so the button is refreshed whichever LiveData emits last.
            updateConfirmButtonState(view)
        }

        // ── 通用装备 Checkbox（共享 viewModel.checked）──
        EquipmentListViewModel.rowIds.forEachIndexed { index, rowId ->
            view.findViewById<LinearLayout>(rowId)?.setOnClickListener {
                // The index is the row's position in rowIds, which pairs with the checkbox at the
                // same index in cbIds inside the checked observer.
                viewModel.toggleItem(index)
            }
        }

        // LiveData delivers its current value once the view lifecycle starts, so the checkboxes
        // and button reflect the saved state as soon as the sheet opens, before any tap.
        viewModel.checked.observe(viewLifecycleOwner) { states ->
            states.forEachIndexed { i, isChecked ->
                val cbId = EquipmentListViewModel.cbIds[i]
                // The number of states must not exceed cbIds.size, because cbIds[i] is read for
                // every entry.
                view.findViewById<ImageView>(cbId)?.setImageResource(
                    if (isChecked) R.drawable.ic_check_orange
                    else R.drawable.ic_checkbox_outline
                )
            }
            updateConfirmButtonState(view)
        }

        // ── 确定按钮：点击关闭（可用状态由 updateConfirmButtonState 控制）────
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm_equipment)
        // A disabled Button delivers no clicks, so this tap closes the sheet only once
        // updateConfirmButtonState has enabled it.
        btnConfirm?.setOnClickListener { dismiss() }
    }

    /** 全部勾选时确定按钮可点，否则半透明禁用。 */
    private fun updateConfirmButtonState(view: View) {
        // This reads the view model rather than an observer's argument, so both callers apply one
        // rule.
        val allChecked = viewModel.isAllChecked()
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm_equipment)
        btnConfirm?.isEnabled = allChecked
        // The alpha is only a visual cue; isEnabled is what blocks taps.
        btnConfirm?.alpha = if (allChecked) 1f else 0.5f
    }

    companion object {
        /**
         * This is the tag a caller can pass when showing the sheet through a FragmentManager.
         */
        const val TAG = "CompanionBottomSheet"
        /**
         * This passes no arguments bundle; the sheet draws all its state from the shared view
         * model.
         */
        fun newInstance(): CompanionBottomSheet = CompanionBottomSheet()
    }
}
