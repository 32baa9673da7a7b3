/*
 * Shows the Profile tab: this week's outdoor stats, the protection profile status, the theme and
 * font-size preferences, the protection records, and entries for the privacy policy and the
 * new-user guide. onViewCreated only wires the clicks; every value is read in refresh, which runs
 * on onResume and when MainActivity shows the tab again, since hide and show do not resume it.
 * A theme choice is stored and applied at once; a font choice is stored and the activity recreated,
 * because MainActivity reads the scale only when its context is attached.
 */
package com.calsano.outdoorsec.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.guide.NewUserGuideDialog
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.ui.profile.PrivacyAgreementActivity
import com.calsano.outdoorsec.ui.profile.ProtectionProfilePrefs
import com.calsano.outdoorsec.ui.profile.ProtectionProfileSetupDialog
import com.calsano.outdoorsec.ui.profile.ProtectionRecordRepository
import com.calsano.outdoorsec.ui.profile.UserPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ProfileFragment — 我的 Tab。
 *
 *  • 本周数据：`OutdoorTimerRepository.weekly*()`
 *  • 防护档案：`ProtectionProfilePrefs.isSaved()`，点击行打开 [ProtectionProfileSetupDialog]
 *  • 主题：底部弹窗 sheet_theme -> `UserPrefs.themeMode` + `applyThemeDefault()`
 *  • 字体：小 / 标准 / 大 -> `UserPrefs.fontScaleKey`，随后重建 Activity
 *  • 防护记录：`ProtectionRecordRepository.list()`，可清空
 *  • 隐私政策 -> [PrivacyAgreementActivity]；重新查看新手引导 -> [NewUserGuideDialog]
 */
class ProfileFragment : Fragment() {

    /** Font chips in display order, each with the UserPrefs key it stores. */
    private val fontChips = listOf(
        R.id.btn_font_small to "small",
        R.id.btn_font_normal to "normal",
        R.id.btn_font_large to "large"
    )

    /** Theme modes of sheet_theme, each with its row and its check mark. */
    private val themeRows = listOf(
        Triple("light", R.id.row_theme_light, R.id.iv_check_light),
        Triple("dark", R.id.row_theme_dark, R.id.iv_check_dark),
        Triple("system", R.id.row_theme_system, R.id.iv_check_system)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View?>(R.id.row_protection_profile)?.setOnClickListener {
            // The dialog may outlive this view, so the status is redrawn on the current view.
            ProtectionProfileSetupDialog.show(requireActivity()) { renderProfileStatus(this.view) }
        }
        view.findViewById<View?>(R.id.row_theme)?.setOnClickListener { showThemeSheet() }
        fontChips.forEach { (id, key) ->
            view.findViewById<View?>(id)?.setOnClickListener { selectFont(key) }
        }
        view.findViewById<View?>(R.id.btn_clear_records)?.setOnClickListener {
            ProtectionRecordRepository.clear()
            renderRecords(this.view)
        }
        view.findViewById<View?>(R.id.row_privacy)?.setOnClickListener {
            startActivity(Intent(requireContext(), PrivacyAgreementActivity::class.java))
        }
        view.findViewById<View?>(R.id.row_re_guide)?.setOnClickListener {
            NewUserGuideDialog.show(requireActivity(), false) {}
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MainActivity switches tabs with hide and show, which do not resume the fragment.
        if (!hidden) refresh()
    }

    private fun refresh() {
        val v = view ?: return
        renderStats(v)
        renderProfileStatus(v)
        renderTheme(v)
        renderFont(v)
        renderRecords(v)
    }

    // ── 本周数据 ──────────────────────────────
    private fun renderStats(v: View) {
        v.findViewById<TextView?>(R.id.tv_stat_weekly_trips)?.text =
            OutdoorTimerRepository.weeklyTrips().toString()
        v.findViewById<TextView?>(R.id.tv_stat_weekly_minutes)?.text =
            OutdoorTimerRepository.weeklyMinutes().toString()
        v.findViewById<TextView?>(R.id.tv_stat_weekly_checklist)?.text =
            OutdoorTimerRepository.weeklyChecklistDone().toString()
        v.findViewById<TextView?>(R.id.tv_stat_weekly_highuv)?.text =
            OutdoorTimerRepository.weeklyHighUvTrips().toString()
    }

    // ── 防护档案 ──────────────────────────────
    private fun renderProfileStatus(v: View?) {
        v?.findViewById<TextView?>(R.id.tv_profile_status)?.setText(
            if (ProtectionProfilePrefs.isSaved()) R.string.protection_profile_status_saved
            else R.string.protection_profile_status_unsaved
        )
    }

    // ── 主题 ──────────────────────────────────
    private fun renderTheme(v: View?) {
        v?.findViewById<TextView?>(R.id.tv_theme_value)?.setText(themeLabel(UserPrefs.themeMode))
    }

    /** Unknown modes read as "system", the UserPrefs default. */
    private fun themeLabel(mode: String): Int = when (mode) {
        "light" -> R.string.sheet_theme_light
        "dark" -> R.string.sheet_theme_dark
        else -> R.string.sheet_theme_system
    }

    private fun showThemeSheet() {
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(R.layout.sheet_theme)
        val current = UserPrefs.themeMode
        themeRows.forEach { (mode, rowId, checkId) ->
            sheet.findViewById<View?>(checkId)?.visibility =
                if (mode == current) View.VISIBLE else View.INVISIBLE
            sheet.findViewById<View?>(rowId)?.setOnClickListener {
                // Dismissed first: a changed night mode recreates the activity.
                sheet.dismiss()
                UserPrefs.themeMode = mode
                UserPrefs.applyThemeDefault()
                renderTheme(view)
            }
        }
        sheet.show()
    }

    // ── 字体 ──────────────────────────────────
    private fun renderFont(v: View) {
        val current = UserPrefs.fontScaleKey
        fontChips.forEach { (id, key) ->
            val chip = v.findViewById<TextView?>(id) ?: return@forEach
            val on = key == current
            chip.setBackgroundResource(if (on) R.drawable.bg_chip_orange else R.drawable.bg_chip_default)
            chip.setTextColor(
                ContextCompat.getColor(requireContext(), if (on) R.color.chip_orange_text else R.color.chip_default_text)
            )
        }
    }

    /**
     * The same key needs no recreate; a new one takes effect when MainActivity attaches its
     * context again.
     */
    private fun selectFont(key: String) {
        if (key == UserPrefs.fontScaleKey) return
        UserPrefs.fontScaleKey = key
        requireActivity().recreate()
    }

    // ── 防护记录 ──────────────────────────────
    private fun renderRecords(v: View?) {
        val root = v ?: return
        val list = root.findViewById<LinearLayout?>(R.id.layout_record_list) ?: return
        val records = ProtectionRecordRepository.list()
        list.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        // A record of 23 minutes at UV 5 with 3 of 4 items gives "时长 23 分钟 · UV 5 · 清单 3/4".
        records.forEach { r ->
            val item = inflater.inflate(R.layout.item_protection_record, list, false)
            item.findViewById<TextView?>(R.id.tv_rec_scene)?.text = r.scene
            item.findViewById<TextView?>(R.id.tv_rec_time)?.text = timeFormat.format(Date(r.time))
            item.findViewById<TextView?>(R.id.tv_rec_meta)?.text =
                "时长 ${r.minutes} 分钟 · UV ${r.uv} · 清单 ${r.checklistDone}/${r.checklistTotal}"
            list.addView(item)
        }
        root.findViewById<View?>(R.id.tv_record_empty)?.visibility =
            if (records.isEmpty()) View.VISIBLE else View.GONE
    }
}
