/*
 * Builds a sheet of four heat-relief gear checkboxes entirely in code and saves the choice as a
 * bit mask in HeatDecayRepository, where bit n stands for gearItems[n]. The mask is read once when
 * the view is built, and each checkbox starts from its own bit. Every toggle writes the updated
 * mask back immediately and then fires the optional onSaved callback. There is no confirm step;
 * closing the sheet keeps whatever was last written.
 */
package com.calsano.outdoorsec.ui.plan.sheet

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository

/**
 * 高温降温随行装备 BottomSheet
 *
 * 装备项使用 CheckBox，勾选后自动保存到 mask，并通过 onSaved 回调通知调用方。
 */
class HeatGearBottomSheet(
    private val onSaved: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    // 随行装备项，与 mask bit 位一一对应
    private val gearItems = listOf(
        "冰凉防晒冰袖（透气降温）",
        "吸汗柔巾 / 补涂前拭汗纸",
        "500ml 电解质补水瓶",
        "便携小风扇 + 折伞遮阴"
    )

    /**
     * Creates the dialog with the fragment's own theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.bg_dialog_top_round)
            // These padding values are raw pixels, not dp, so the visual spacing differs across
            // screen densities.
            setPadding(48, 44, 48, 48)
        }

        root.addView(TextView(ctx).apply {
            text = "高温降温随行配置"
            textSize = 18f
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(ctx, R.color.text_primary))
        })
        root.addView(TextView(ctx).apply {
            text = "勾选高温时段随行降温与补涂前处理工具，自动同步出行规划"
            textSize = 12f
            setTextColor(ContextCompat.getColor(ctx, R.color.text_secondary))
            setPadding(0, 8, 0, 24)
        })

        // All listeners below share this variable, so a later toggle starts from the mask left by
        // earlier toggles rather than from the value read at creation.
        var current = HeatDecayRepository.getHeatGearMask()
        gearItems.forEachIndexed { index, label ->
            val check = CheckBox(ctx).apply {
                text = label
                textSize = 14f
                setTextColor(ContextCompat.getColor(ctx, R.color.text_primary))
                // This is set before the listener is attached, so restoring the saved state
                // neither writes back nor calls onSaved. For example, mask 0b0101 checks items 0
                // and 2.
                isChecked = (current and (1 shl index)) != 0
                setPadding(12, 18, 12, 18)
                setOnCheckedChangeListener { _, checked ->
                    current = if (checked) current or (1 shl index) else current and (1 shl index).inv()
                    // The whole mask is saved on every change. Unchecking item 1 from 0b0111
                    // clears that bit and gives 0b0101, and onSaved then runs once per toggle.
                    HeatDecayRepository.setHeatGearMask(current)
                    // 通知调用方已保存
                    onSaved?.invoke()
                }
            }
            root.addView(check)
        }

        return root
    }
}
