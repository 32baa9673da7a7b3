/*
 * Hosts one of three tools, chosen by the key under EXTRA_TOOL_KEY: the SPF calculator, the UV
 * period comparison or the after-sun checklist. onCreate sets the title and inflates the tool's
 * view into the container, then binds only that tool. The SPF result's one-line summary and the
 * checklist ticks go to MMKVStore, and the UV result goes through UvCompareViewModel, so the Tools
 * page can show all three after this screen closes.
 */
package com.calsano.outdoorsec.ui.tools

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.main.ToolsFragment
import com.calsano.outdoorsec.util.MMKVStore

/**
 * ToolDetailActivity — 工具详情页（防晒计算 / 紫外对比 / 晒后护理）。
 *
 *  • "spf"       -> view_tool_spf：时长 + 场景 → SPF/PA 与补涂间隔，摘要存 KEY_SPF_LAST_SUMMARY
 *  • "uv"        -> view_tool_uv：时段 A / B → 两侧 UV 与等级 + 总结（UvCompareViewModel）
 *  • "aftercare" -> view_tool_aftercare：8 项勾选存 aftercare_check_0..7，进度 n/8，可重置
 */
class ToolDetailActivity : AppCompatActivity() {

    /** Created on first use, so only the UV tool makes one. */
    private val uvVm: UvCompareViewModel by viewModels()

    /** SPF 选择：时长 1..4 对应 btn_spf_hour_1..4；场景 false=日常 / true=出汗。 */
    private var spfHour = 1
    private var spfSweat = false

    /** UV 选择：下标对应 UvCompareViewModel.periods。 */
    private var uvA = 1
    private var uvB = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tool_detail)
        findViewById<View?>(R.id.btn_tool_back)?.setOnClickListener { finish() }

        val container = findViewById<FrameLayout>(R.id.tool_content_container)
        // Any key other than "uv" or "aftercare" opens the SPF tool.
        when (intent.getStringExtra(EXTRA_TOOL_KEY)) {
            "uv" -> {
                findViewById<TextView?>(R.id.tv_tool_title)?.setText(R.string.tool_detail_uv)
                bindUv(layoutInflater.inflate(R.layout.view_tool_uv, container, true))
            }
            "aftercare" -> {
                findViewById<TextView?>(R.id.tv_tool_title)?.setText(R.string.tool_detail_aftercare)
                bindAftercare(layoutInflater.inflate(R.layout.view_tool_aftercare, container, true))
            }
            else -> {
                findViewById<TextView?>(R.id.tv_tool_title)?.setText(R.string.tool_detail_spf)
                bindSpf(layoutInflater.inflate(R.layout.view_tool_spf, container, true))
            }
        }
    }

    // ── 防晒计算 ──────────────────────────────
    private fun bindSpf(view: View) {
        spfHourIds.forEachIndexed { i, id ->
            view.findViewById<View?>(id)?.setOnClickListener { spfHour = i + 1; refreshSpfUi(view) }
        }
        view.findViewById<View?>(R.id.btn_spf_scenario)?.setOnClickListener {
            spfSweat = !spfSweat
            refreshSpfUi(view)
        }
        view.findViewById<View?>(R.id.btn_spf_calc)?.setOnClickListener { calculateSpf(view) }
        refreshSpfUi(view)
    }

    private fun refreshSpfUi(view: View) {
        spfHourIds.forEachIndexed { i, id -> applyChipStyle(view, id, spfHour == i + 1) }
        view.findViewById<TextView?>(R.id.btn_spf_scenario)?.setText(
            if (spfSweat) R.string.spf_scenario_sweat else R.string.spf_scenario_general
        )
    }

    /**
     * Longer outdoor time raises SPF/PA: up to 1 h SPF 30 PA+++, up to 2 h SPF 50 PA+++, longer
     * SPF 50+ PA++++. Sweat or water shortens the reapply interval from 120 to 80 minutes (the
     * water-resistance test time). Example: hour 3 with sweat gives "SPF 50+ · PA++++ · 每 80 分钟补涂".
     */
    private fun calculateSpf(view: View) {
        val main = when (spfHour) {
            1 -> "SPF 30 · PA+++"
            2 -> "SPF 50 · PA+++"
            else -> "SPF 50+ · PA++++"
        }
        val interval = if (spfSweat) 80 else 120
        val hourText = getString(spfHourStrings[spfHour - 1])
        val sceneText = getString(if (spfSweat) R.string.spf_scenario_sweat else R.string.spf_scenario_general)
        view.findViewById<TextView?>(R.id.tv_spf_subtitle)?.text = "$hourText · $sceneText"
        view.findViewById<TextView?>(R.id.tv_spf_main)?.text = main
        view.findViewById<TextView?>(R.id.tv_spf_sub)?.text =
            "每 $interval 分钟补涂一次${if (spfSweat) "，选防水型配方" else ""}"
        view.findViewById<TextView?>(R.id.tv_spf_tip)?.text = when {
            spfHour >= 3 -> "户外超过 2 小时，配合帽子、墨镜与遮阳伞，11-15 点尽量待在阴凉处。"
            spfSweat -> "出汗或下水后先擦干，再立即补涂。"
            else -> "出门前 15 分钟涂抹，面部用量约一元硬币大小。"
        }
        MMKVStore.putString(ToolsFragment.KEY_SPF_LAST_SUMMARY, "$main · 每 $interval 分钟补涂")
    }

    // ── 紫外对比 ──────────────────────────────
    private fun bindUv(view: View) {
        uvAIds.forEachIndexed { i, id ->
            view.findViewById<View?>(id)?.setOnClickListener { uvA = i; refreshUvUi(view) }
        }
        uvBIds.forEachIndexed { i, id ->
            view.findViewById<View?>(id)?.setOnClickListener { uvB = i; refreshUvUi(view) }
        }
        view.findViewById<View?>(R.id.btn_uv_compare)?.setOnClickListener { uvVm.compare(uvA, uvB) }
        refreshUvUi(view)
        // The last stored comparison shows at once; a new compare() redraws through the same
        // observer.
        uvVm.result.observe(this) { r -> renderUvResult(view, r) }
    }

    private fun refreshUvUi(view: View) {
        uvAIds.forEachIndexed { i, id -> applyChipStyle(view, id, uvA == i) }
        uvBIds.forEachIndexed { i, id -> applyChipStyle(view, id, uvB == i) }
    }

    private fun renderUvResult(view: View, r: UvCompareResult?) {
        view.findViewById<View?>(R.id.layout_uv_result)?.visibility =
            if (r == null) View.GONE else View.VISIBLE
        if (r == null) return
        view.findViewById<TextView?>(R.id.tv_uv_left_label)?.text = r.aLabel
        view.findViewById<TextView?>(R.id.tv_uv_left_uv)?.text = "UV ${r.aUv}"
        view.findViewById<TextView?>(R.id.tv_uv_left_level)?.text = UvCompareViewModel.levelText(r.aUv)
        view.findViewById<TextView?>(R.id.tv_uv_right_label)?.text = r.bLabel
        view.findViewById<TextView?>(R.id.tv_uv_right_uv)?.text = "UV ${r.bUv}"
        view.findViewById<TextView?>(R.id.tv_uv_right_level)?.text = UvCompareViewModel.levelText(r.bUv)
        // The lower side is the better time to go out; the higher side sets the protection level.
        val (lowLabel, highLabel) = if (r.aUv <= r.bUv) r.aLabel to r.bLabel else r.bLabel to r.aLabel
        val diff = Math.abs(r.aUv - r.bUv)
        view.findViewById<TextView?>(R.id.tv_uv_summary)?.text = if (diff == 0) {
            "两个时段紫外线强度相当（UV ${r.aUv}），防护要求一致。"
        } else {
            "${lowLabel}比${highLabel}低 $diff 个 UV 指数，优先安排在${lowLabel}出行。"
        }
        val maxUv = maxOf(r.aUv, r.bUv)
        view.findViewById<TextView?>(R.id.tv_uv_priority)?.text = when {
            maxUv >= 8 -> "${highLabel}紫外线${UvCompareViewModel.levelText(maxUv)}：SPF 50+ PA++++，戴帽撑伞，尽量避开。"
            maxUv >= 6 -> "${highLabel}紫外线高：SPF 50 PA+++，注意遮阳并按时补涂。"
            maxUv >= 3 -> "${highLabel}紫外线中等：SPF 30 PA+++ 即可，长时间户外记得补涂。"
            else -> "两个时段紫外线都较弱，日常防护即可。"
        }
    }

    // ── 晒后护理 ──────────────────────────────
    private fun bindAftercare(view: View) {
        for (i in 0 until AFTERCARE_COUNT) {
            view.findViewById<View?>(aftercareRowIds[i])?.setOnClickListener {
                MMKVStore.putBoolean(aftercareKey(i), !MMKVStore.getBoolean(aftercareKey(i), false))
                refreshAftercare(view)
            }
        }
        view.findViewById<View?>(R.id.btn_aftercare_reset)?.setOnClickListener {
            for (i in 0 until AFTERCARE_COUNT) MMKVStore.putBoolean(aftercareKey(i), false)
            refreshAftercare(view)
        }
        refreshAftercare(view)
    }

    /** Redraws the eight ticks and "n/8" from the stored keys. */
    private fun refreshAftercare(view: View) {
        var done = 0
        for (i in 0 until AFTERCARE_COUNT) {
            val checked = MMKVStore.getBoolean(aftercareKey(i), false)
            if (checked) done++
            view.findViewById<ImageView?>(aftercareIconIds[i])?.setImageResource(
                if (checked) R.drawable.ic_check_orange else R.drawable.ic_uncheck_grey
            )
        }
        view.findViewById<TextView?>(R.id.tv_aftercare_progress)?.text =
            getString(R.string.tool_aftercare_progress_format, done, AFTERCARE_COUNT)
    }

    /** Same chip look as the heat ledger: orange when selected, default otherwise. */
    private fun applyChipStyle(view: View, id: Int, selected: Boolean) {
        val tv = view.findViewById<TextView?>(id) ?: return
        tv.setBackgroundResource(if (selected) R.drawable.bg_chip_orange else R.drawable.bg_chip_default)
        tv.setTextColor(
            ContextCompat.getColor(this, if (selected) R.color.text_on_brand else R.color.text_primary)
        )
    }

    /** Same key form that ToolsFragment reads: index i -> "aftercare_check_$i". */
    private fun aftercareKey(i: Int): String = "aftercare_check_$i"

    companion object {
        const val EXTRA_TOOL_KEY = "extra_tool_key"

        private const val AFTERCARE_COUNT = 8

        private val spfHourIds = intArrayOf(
            R.id.btn_spf_hour_1, R.id.btn_spf_hour_2, R.id.btn_spf_hour_3, R.id.btn_spf_hour_4
        )
        private val spfHourStrings = intArrayOf(
            R.string.spf_hour_1, R.string.spf_hour_2, R.string.spf_hour_3, R.string.spf_hour_4
        )
        private val uvAIds = intArrayOf(
            R.id.btn_uv_a_0, R.id.btn_uv_a_1, R.id.btn_uv_a_2, R.id.btn_uv_a_3, R.id.btn_uv_a_4
        )
        private val uvBIds = intArrayOf(
            R.id.btn_uv_b_0, R.id.btn_uv_b_1, R.id.btn_uv_b_2, R.id.btn_uv_b_3, R.id.btn_uv_b_4
        )
        private val aftercareRowIds = intArrayOf(
            R.id.row_aftercare_0, R.id.row_aftercare_1, R.id.row_aftercare_2, R.id.row_aftercare_3,
            R.id.row_aftercare_4, R.id.row_aftercare_5, R.id.row_aftercare_6, R.id.row_aftercare_7
        )
        private val aftercareIconIds = intArrayOf(
            R.id.btn_aftercare_0, R.id.btn_aftercare_1, R.id.btn_aftercare_2, R.id.btn_aftercare_3,
            R.id.btn_aftercare_4, R.id.btn_aftercare_5, R.id.btn_aftercare_6, R.id.btn_aftercare_7
        )
    }
}
