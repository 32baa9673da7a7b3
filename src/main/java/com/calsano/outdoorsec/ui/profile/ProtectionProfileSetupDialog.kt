/*
 * Shows the protection profile setup: four rows of options (skin, outdoor intensity, time of day,
 * weather), one choice per row. Each row's grid is filled from item_protection_option, and a tap
 * selects that option and redraws every row: the chosen option is styled apart, the row's hint
 * names it, the progress text counts the rows chosen and the save button turns orange once all
 * four are. Save with a row still open only shows a toast; with all four it stores the choices in
 * ProtectionProfilePrefs, closes the dialog and then runs onSaved. A profile saved before is
 * preselected, so reopening it from the profile page starts complete.
 */
package com.calsano.outdoorsec.ui.profile

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calsano.outdoorsec.R

/**
 * 防护档案初始化设定弹窗
 * 不可取消，四项全部选择后才能保存
 */
object ProtectionProfileSetupDialog {

    /**
     * One option: its name and, where the strings have one, a short description for the hint.
     */
    private class Option(val nameRes: Int, val descRes: Int?)

    /**
     * One row of the dialog; chosen is the option index, or -1 while nothing is chosen.
     */
    private class Row(val grid: GridLayout?, val hint: TextView?, val options: List<Option>, var chosen: Int)

    /**
     * 显示防护档案设定弹窗
     * @param activity 当前Activity
     * @param onSaved 保存成功、弹窗关闭后的回调
     */
    fun show(activity: Activity, onSaved: () -> Unit) {
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_protection_profile_setup, null)

        // 行的顺序即 ProtectionProfilePrefs.save 的参数顺序：肤质、强度、时段、天气
        val rows = listOf(
            Row(
                dialogView.findViewById(R.id.row_skin),
                dialogView.findViewById(R.id.tv_skin_hint),
                listOf(
                    Option(R.string.protection_profile_skin_fair, R.string.protection_profile_skin_fair_desc),
                    Option(R.string.protection_profile_skin_natural, R.string.protection_profile_skin_natural_desc),
                    Option(R.string.protection_profile_skin_dark, R.string.protection_profile_skin_dark_desc)
                ),
                ProtectionProfilePrefs.skin
            ),
            Row(
                dialogView.findViewById(R.id.row_intensity),
                dialogView.findViewById(R.id.tv_intensity_hint),
                listOf(
                    Option(R.string.protection_profile_intensity_light, R.string.protection_profile_intensity_light_desc),
                    Option(R.string.protection_profile_intensity_medium, R.string.protection_profile_intensity_medium_desc),
                    Option(R.string.protection_profile_intensity_high, R.string.protection_profile_intensity_high_desc)
                ),
                ProtectionProfilePrefs.intensity
            ),
            Row(
                dialogView.findViewById(R.id.row_time),
                dialogView.findViewById(R.id.tv_time_hint),
                listOf(
                    Option(R.string.protection_profile_time_dawn, R.string.protection_profile_time_dawn_desc),
                    Option(R.string.protection_profile_time_morning, R.string.protection_profile_time_morning_desc),
                    Option(R.string.protection_profile_time_afternoon, R.string.protection_profile_time_afternoon_desc),
                    Option(R.string.protection_profile_time_evening, R.string.protection_profile_time_evening_desc),
                    Option(R.string.protection_profile_time_night, R.string.protection_profile_time_night_desc)
                ),
                ProtectionProfilePrefs.time
            ),
            Row(
                dialogView.findViewById(R.id.row_weather),
                dialogView.findViewById(R.id.tv_weather_hint),
                listOf(
                    Option(R.string.protection_profile_weather_sunny, null),
                    Option(R.string.protection_profile_weather_cloudy, null),
                    Option(R.string.protection_profile_weather_overcast, null),
                    Option(R.string.protection_profile_weather_rainy, null)
                ),
                ProtectionProfilePrefs.weather
            )
        )
        val tvProgress = dialogView.findViewById<TextView?>(R.id.tv_progress)
        val btnSave = dialogView.findViewById<Button?>(R.id.btn_profile_save)

        fun render() {
            rows.forEach { row ->
                // Grid children are the options in order, so child i is option i.
                for (i in 0 until (row.grid?.childCount ?: 0)) {
                    val item = row.grid?.getChildAt(i) as? TextView ?: continue
                    val selected = i == row.chosen
                    item.isSelected = selected
                    item.setBackgroundResource(if (selected) R.drawable.bg_option_selected else R.drawable.bg_option_default)
                    item.setTextColor(
                        ContextCompat.getColor(activity, if (selected) R.color.brand_800 else R.color.text_primary)
                    )
                }
                val option = row.options.getOrNull(row.chosen)
                row.hint?.text = when {
                    option == null -> activity.getString(R.string.protection_profile_please_choose)
                    option.descRes == null -> activity.getString(option.nameRes)
                    else -> activity.getString(option.nameRes) + " · " + activity.getString(option.descRes)
                }
            }
            val done = rows.count { it.chosen >= 0 }
            tvProgress?.text = activity.getString(R.string.protection_profile_save_progress_format, done, rows.size)
            btnSave?.setBackgroundResource(if (done == rows.size) R.drawable.bg_btn_orange else R.drawable.bg_btn_disabled)
        }

        // 填充选项
        rows.forEach { row ->
            row.options.forEachIndexed { index, option ->
                // Inflated against the grid so the item keeps its GridLayout params, which give
                // every column an equal weight.
                val item = inflater.inflate(R.layout.item_protection_option, row.grid, false) as TextView
                item.setText(option.nameRes)
                item.setOnClickListener {
                    row.chosen = index
                    render()
                }
                row.grid?.addView(item)
            }
        }
        render()

        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        // The card in the layout draws the dialog's frame, so the window's own background is
        // cleared.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 保存：未选完提示，选完保存并关闭
        btnSave?.setOnClickListener {
            if (rows.any { it.chosen < 0 }) {
                Toast.makeText(activity, R.string.protection_profile_toast_incomplete, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            ProtectionProfilePrefs.save(rows[0].chosen, rows[1].chosen, rows[2].chosen, rows[3].chosen)
            dialog.dismiss()
            onSaved()
        }

        dialog.show()
    }
}
