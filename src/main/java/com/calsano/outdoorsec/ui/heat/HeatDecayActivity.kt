/*
 * Drives a sunscreen heat-decay screen. The user picks heat, sweat and formula chips and sees a
 * live preview computed by HeatDecayState's static helpers, then can sync that evaluation or a
 * cycle reset through MockHeatSyncRepository. The three selected* fields hold this pending choice
 * and are seeded from HeatDecayRepository's saved state when the screen is created. The saved
 * state itself is replaced only by what a sync returns. Each sync result flows through renderAll,
 * which redraws the header, advice, chips and log list, while log edits and deletes redraw only
 * the list.
 */
package com.calsano.outdoorsec.ui.heat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.calsano.outdoorsec.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class HeatDecayActivity : AppCompatActivity() {

    private lateinit var tvRetention: TextView
    private lateinit var pbRetention: ProgressBar
    private lateinit var tvWindow: TextView
    private lateinit var tvCounters: TextView
    private lateinit var tvAdvice: TextView
    private lateinit var tvReceipt: TextView
    private lateinit var tvPreview: TextView
    private lateinit var etNote: EditText
    private lateinit var btnEvalSync: Button
    private lateinit var btnResetCycle: Button
    private lateinit var pbSync: ProgressBar
    private lateinit var tvLogCount: TextView
    private lateinit var llLogs: LinearLayout
    private lateinit var tvLogsEmpty: TextView

    /**
     * Pending selection, with heat and sweat as indices 0..2. It can differ from the saved state
     * until a sync commits it, and the preview always reflects it rather than the saved values.
     */
    private var selectedHeat: Int = HeatDecayState.HEAT_HOT_35
    private var selectedSweat: Int = HeatDecayState.SWEAT_WALK
    private var selectedWaterproof: Boolean = false

    /**
     * Formats log timestamps as month-day and 24-hour time in the device's default time zone. It
     * is used only from renderLogs.
     */
    private val timeFmt = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_heat_decay)

        // Must run first, because every lateinit view is assigned here and renderAll below would
        // otherwise throw UninitializedPropertyAccessException.
        bindViews()

        // The selection is copied from saved state before renderAll, because renderAll calls
        // refreshSelectionUi, which styles the chips from these fields.
        val state = HeatDecayRepository.getState()
        selectedHeat = state.heatLevel
        selectedSweat = state.sweatLevel
        selectedWaterproof = state.waterproof

        bindSelectors()
        bindActions()
        renderAll(state)
    }

    private fun bindViews() {
        findViewById<View>(R.id.btn_heat_back).setOnClickListener { finish() }
        tvRetention = findViewById(R.id.tv_heat_retention)
        pbRetention = findViewById(R.id.pb_heat_retention)
        tvWindow = findViewById(R.id.tv_heat_window)
        tvCounters = findViewById(R.id.tv_heat_counters)
        tvAdvice = findViewById(R.id.tv_heat_advice)
        tvReceipt = findViewById(R.id.tv_heat_receipt)
        tvPreview = findViewById(R.id.tv_heat_preview)
        etNote = findViewById(R.id.et_heat_note)
        btnEvalSync = findViewById(R.id.btn_heat_eval_sync)
        btnResetCycle = findViewById(R.id.btn_heat_reset_cycle)
        pbSync = findViewById(R.id.pb_heat_sync)
        tvLogCount = findViewById(R.id.tv_heat_log_count)
        llLogs = findViewById(R.id.ll_heat_logs)
        tvLogsEmpty = findViewById(R.id.tv_heat_logs_empty)
    }

    // Levels are indices 0..2 (heat: 30/35/38°C, sweat: rest/walk/heavy)
    private fun bindSelectors() {
        findViewById<View>(R.id.chip_heat_30).setOnClickListener { selectedHeat = HeatDecayState.HEAT_WARM_30; refreshSelectionUi() }
        findViewById<View>(R.id.chip_heat_35).setOnClickListener { selectedHeat = HeatDecayState.HEAT_HOT_35; refreshSelectionUi() }
        findViewById<View>(R.id.chip_heat_38).setOnClickListener { selectedHeat = HeatDecayState.HEAT_EXTREME_38; refreshSelectionUi() }

        findViewById<View>(R.id.chip_sweat_rest).setOnClickListener { selectedSweat = HeatDecayState.SWEAT_REST; refreshSelectionUi() }
        findViewById<View>(R.id.chip_sweat_walk).setOnClickListener { selectedSweat = HeatDecayState.SWEAT_WALK; refreshSelectionUi() }
        findViewById<View>(R.id.chip_sweat_heavy).setOnClickListener { selectedSweat = HeatDecayState.SWEAT_HEAVY; refreshSelectionUi() }

        findViewById<View>(R.id.chip_formula_normal).setOnClickListener { selectedWaterproof = false; refreshSelectionUi() }
        findViewById<View>(R.id.chip_formula_waterproof).setOnClickListener { selectedWaterproof = true; refreshSelectionUi() }
    }

    private fun bindActions() {
        // The note is read before the coroutine starts, so the text present at click time is what
        // gets sent. setSyncing disables both buttons, so a second sync cannot start while this
        // one is pending.
        btnEvalSync.setOnClickListener {
            val note = etNote.text?.toString().orEmpty()
            setSyncing(true)
            // lifecycleScope runs the block on the main thread and cancels it if the activity is
            // destroyed, so the view updates after the suspend call happen only while the views
            // exist.
            lifecycleScope.launch {
                val (receipt, state) = MockHeatSyncRepository.syncEvaluation(
                    selectedHeat, selectedSweat, selectedWaterproof, note
                )
                setSyncing(false)
                etNote.setText("")
                // Shown at once, then renderAll replaces it with state.lastReceiptId whenever that
                // value is non-blank.
                tvReceipt.text = receipt.requestId
                renderAll(state)
                Toast.makeText(this@HeatDecayActivity, receipt.summary, Toast.LENGTH_SHORT).show()
            }
        }

        btnResetCycle.setOnClickListener {
            val note = etNote.text?.toString().orEmpty()
            setSyncing(true)
            lifecycleScope.launch {
                // Same flow as the evaluation sync, but no chip selection is sent. The selected*
                // fields keep their values and renderAll restyles the chips from them.
                val (receipt, state) = MockHeatSyncRepository.syncResetCycle(note)
                setSyncing(false)
                etNote.setText("")
                tvReceipt.text = receipt.requestId
                renderAll(state)
                Toast.makeText(this@HeatDecayActivity, receipt.summary, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The spinner's visibility and the enabled state of both buttons always flip together.
     */
    private fun setSyncing(syncing: Boolean) {
        pbSync.visibility = if (syncing) View.VISIBLE else View.GONE
        btnEvalSync.isEnabled = !syncing
        btnResetCycle.isEnabled = !syncing
    }

    private fun renderAll(state: HeatDecayState) {
        tvRetention.text = "${state.retentionPercent}%"
        pbRetention.progress = state.retentionPercent
        tvWindow.text = state.windowShiftText()
        tvCounters.text = "今日补涂 ${state.reapplyCount} 次 · 补水 ${state.hydrationCount} 次"
        if (state.lastReceiptId.isNotBlank()) {
            tvReceipt.text = state.lastReceiptId
        }
        // The branches are checked in order, so low retention wins over heat: with
        // retentionPercent 45 and heatLevel 2, the reset advice is shown. The advice reads the
        // saved state, not the pending chip selection.
        tvAdvice.text = when {
            state.retentionPercent <= 50 ->
                "当前防晒膜衰减明显，请立即完成「拭汗 → 补涂 → 补水」三步重置。"
            state.heatLevel == HeatDecayState.HEAT_EXTREME_38 ->
                "38°C+ 酷暑环境光热叠加，建议每 ${state.effectiveWindowMinutes} 分钟补涂并遮阳降温。"
            else -> "${state.heatLabel()} · ${state.sweatLabel()}，建议补涂间隔 ${state.effectiveWindowMinutes} 分钟。"
        }
        // Chips and preview follow the selected* fields, which the caller has already set.
        refreshSelectionUi()
        renderLogs()
    }

    private fun refreshSelectionUi() {
        applyChipStyle(R.id.chip_heat_30, selectedHeat == HeatDecayState.HEAT_WARM_30)
        applyChipStyle(R.id.chip_heat_35, selectedHeat == HeatDecayState.HEAT_HOT_35)
        applyChipStyle(R.id.chip_heat_38, selectedHeat == HeatDecayState.HEAT_EXTREME_38)
        applyChipStyle(R.id.chip_sweat_rest, selectedSweat == HeatDecayState.SWEAT_REST)
        applyChipStyle(R.id.chip_sweat_walk, selectedSweat == HeatDecayState.SWEAT_WALK)
        applyChipStyle(R.id.chip_sweat_heavy, selectedSweat == HeatDecayState.SWEAT_HEAVY)
        applyChipStyle(R.id.chip_formula_normal, !selectedWaterproof)
        applyChipStyle(R.id.chip_formula_waterproof, selectedWaterproof)

        // The preview is recomputed from the pending selection on every chip tap, without touching
        // either repository.
        val factor = HeatDecayState.computeDecayFactor(selectedHeat, selectedSweat, selectedWaterproof)
        val window = HeatDecayState.computeEffectiveWindow(selectedHeat, selectedSweat, selectedWaterproof)
        val retention = HeatDecayState.computeRetention(selectedHeat, selectedSweat, selectedWaterproof)
        // Locale.US keeps a dot as the decimal separator on any device. %.1f rounds the factor to
        // one decimal, so 1.24 prints as 1.2, and %% emits a literal percent sign.
        tvPreview.text = String.format(
            Locale.US,
            "预估衰减：%.1fx · 补涂缩至 %d 分钟 · 测算留存 %d%%",
            factor, window, retention
        )
    }

    private fun applyChipStyle(id: Int, selected: Boolean) {
        // A missing id makes this a no-op. Every chip id must resolve to a TextView or a subclass,
        // since the result is typed as one.
        val tv = findViewById<TextView>(id) ?: return
        tv.setBackgroundResource(
            if (selected) R.drawable.bg_chip_orange else R.drawable.bg_chip_default
        )
        tv.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.text_on_brand else R.color.text_primary
            )
        )
    }

    private fun renderLogs() {
        val logs = HeatDecayRepository.getLogs()
        tvLogCount.text = "${logs.size} 条"
        // The list is rebuilt from scratch on each call, so old rows are cleared first to avoid
        // duplicates.
        llLogs.removeAllViews()
        if (logs.isEmpty()) {
            tvLogsEmpty.visibility = View.VISIBLE
            return
        }
        tvLogsEmpty.visibility = View.GONE

        val inflater = LayoutInflater.from(this)
        // Inflating with the parent but attachToRoot false gives each row LinearLayout params, and
        // addView at the end attaches it. Each row's listeners capture that row's own log.
        logs.forEach { log ->
            val itemView = inflater.inflate(R.layout.item_heat_decay_log, llLogs, false)
            itemView.findViewById<TextView>(R.id.tv_log_title).text = log.title
            itemView.findViewById<TextView>(R.id.tv_log_retention).text = "膜护 ${log.retentionAfter}%"
            itemView.findViewById<TextView>(R.id.tv_log_detail).text = log.detail

            val tvNote = itemView.findViewById<TextView>(R.id.tv_log_note)
            // A blank note hides the note line, so saving an empty note in the edit dialog
            // collapses it on the next render.
            if (log.note.isNotBlank()) {
                tvNote.visibility = View.VISIBLE
                tvNote.text = "备注：${log.note}"
            } else {
                tvNote.visibility = View.GONE
            }

            val timeText = timeFmt.format(Date(log.timestamp))
            // The separator is added only when a receipt id exists, so a row without one shows
            // just the time.
            val receiptText = if (log.receiptId.isNotBlank()) " · ${log.receiptId}" else ""
            itemView.findViewById<TextView>(R.id.tv_log_meta).text = "$timeText$receiptText"

            itemView.findViewById<View>(R.id.btn_log_edit).setOnClickListener {
                showEditNoteDialog(log)
            }
            itemView.findViewById<View>(R.id.btn_log_delete).setOnClickListener {
                // Only the list is redrawn here; the retention header and counters keep their
                // current text.
                HeatDecayRepository.deleteLog(log.id)
                renderLogs()
            }
            llLogs.addView(itemView)
        }
    }

    private fun showEditNoteDialog(log: HeatDecayLog) {
        val input = EditText(this)
        input.setText(log.note)
        input.hint = "填写高温时段感受或补涂备注"
        // These padding values are in pixels, not dp.
        input.setPadding(36, 24, 36, 24)

        // Cancel has no listener and only dismisses the dialog. Save writes whatever the field
        // holds, including an empty string, then redraws the list.
        AlertDialog.Builder(this)
            .setTitle("编辑高温防护备注")
            .setView(input)
            .setPositiveButton("保存") { _, _ ->
                HeatDecayRepository.updateLogNote(log.id, input.text?.toString().orEmpty())
                renderLogs()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
