/*
 * Shows the sunburn assessment outcome held in the activity-scoped SunburnFlowViewModel and offers
 * follow-up actions. When the view is created, it computes the result, maps it to an icon, title,
 * colour, description and tip list, marks the sunburn achievement, and restores a three-item
 * checklist kept in MMKVStore. A sync button calls MockHeatSyncRepository in a coroutine and shows
 * its receipt. Reassess clears the shared view model and sends the host flow back to step 0; back
 * closes the activity.
 */
package com.calsano.outdoorsec.ui.sunburn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.achievement.AchievementRepository
import com.calsano.outdoorsec.ui.heat.MockHeatSyncRepository
import com.calsano.outdoorsec.util.MMKVStore

import kotlinx.coroutines.launch

class SunburnResultFragment : Fragment() {

    /**
     * Shared with the host activity, so answers collected in earlier steps are read here, and
     * reset clears them for every step.
     */
    private val viewModel: SunburnFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_sunburn_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recomputed each time the view is created, so the result reflects the current answers.
        val result = viewModel.computeResult()
        applyResult(view, result)

        AchievementRepository.markSunburnDone()
        bindHeatReliefChecklist(view)


        // 重新评估 → 回0步
        view.findViewById<TextView>(R.id.btn_reassess).setOnClickListener {
            // Runs even when the host is not a SunburnFlowActivity; the safe cast then yields null
            // and no step change happens.
            viewModel.reset()
            (activity as? SunburnFlowActivity)?.showStep(0)
        }

        // 返回计划
        view.findViewById<Button>(R.id.btn_back_plan).setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Groups the five resources chosen per result so that one when expression can feed a single
     * destructuring, in field order: icon, title, description, tips, title colour.
     */
    private data class ResultContent(
        val iconRes: Int,
        val titleRes: Int,
        val descRes: Int,
        val tipResList: List<Int>,
        val titleColorRes: Int
    )

    private fun applyResult(view: View, result: SunburnFlowViewModel.Result) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_result_icon)
        val tvTitle: TextView = view.findViewById(R.id.tv_result_title)
        val tvDesc: TextView = view.findViewById(R.id.tv_result_desc)
        val tipsContainer: LinearLayout = view.findViewById(R.id.tips_container)

        /**
         * Used as an expression with no else branch, so it must cover every Result value; a new
         * enum value needs its own branch here.
         */
        val (iconRes, titleRes, descRes, tips, titleColor) = when (result) {
            SunburnFlowViewModel.Result.MILD -> ResultContent(
                R.drawable.ic_check_green,
                R.string.sunburn_result_mild_title,
                R.string.sunburn_result_mild_desc,
                listOf(
                    R.string.sunburn_result_mild_tip1,
                    R.string.sunburn_result_mild_tip2,
                    R.string.sunburn_result_mild_tip3
                ),
                R.color.brand_orange
            )
            SunburnFlowViewModel.Result.MODERATE -> ResultContent(
                R.drawable.ic_warn_yellow,
                R.string.sunburn_result_moderate_title,
                R.string.sunburn_result_moderate_desc,
                listOf(
                    R.string.sunburn_result_moderate_tip1,
                    R.string.sunburn_result_moderate_tip2,
                    R.string.sunburn_result_moderate_tip3,
                    R.string.sunburn_result_moderate_tip4
                ),
                R.color.brand_orange
            )
            SunburnFlowViewModel.Result.BLISTER -> ResultContent(
                R.drawable.ic_warn_yellow,
                R.string.sunburn_result_blister_title,
                R.string.sunburn_result_blister_desc,
                listOf(
                    R.string.sunburn_result_blister_tip1,
                    R.string.sunburn_result_blister_tip2,
                    R.string.sunburn_result_blister_tip3,
                    R.string.sunburn_result_blister_tip4
                ),
                R.color.brand_orange
            )
            SunburnFlowViewModel.Result.SEE_DOCTOR -> ResultContent(
                R.drawable.ic_warn_yellow,
                R.string.sunburn_result_doctor_title,
                R.string.sunburn_result_doctor_desc,
                listOf(
                    R.string.sunburn_result_doctor_tip1,
                    R.string.sunburn_result_doctor_tip2,
                    R.string.sunburn_result_doctor_tip3
                ),
                R.color.result_doctor_title
            )
        }

        ivIcon.setImageResource(iconRes)
        tvTitle.setText(titleRes)
        tvTitle.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
        tvDesc.setText(descRes)

        // 动态生成 tip 列表
        tipsContainer.removeAllViews()
        tips.forEach { tipRes ->
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_sunburn_tip, tipsContainer, false)
            itemView.findViewById<TextView>(R.id.tv_tip).setText(tipRes)
            tipsContainer.addView(itemView)
        }
    }

    private fun bindHeatReliefChecklist(root: View) {
        val checks = intArrayOf(R.id.cb_heat_cooling, R.id.cb_heat_electrolyte, R.id.cb_heat_shade)
        // The index, not the view id, forms the stored key: the second box, cb_heat_electrolyte,
        // uses sh_sunburn_heat_step_1. A missing checkbox is skipped but keeps its index, so the
        // other keys stay the same.
        checks.forEachIndexed { index, id ->
            val checkbox = root.findViewById<CheckBox?>(id) ?: return@forEachIndexed
            val key = "sh_sunburn_heat_step_$index"
            // Restored before the listener is attached, so loading the saved state does not write
            // it back.
            checkbox.isChecked = MMKVStore.getBoolean(key, false)
            checkbox.setOnCheckedChangeListener { _, checked ->
                MMKVStore.putBoolean(key, checked)
            }
        }

        // If the layout lacks the button, the function stops here, after the checklist has been
        // bound.
        val syncButton = root.findViewById<Button?>(R.id.btn_heat_sunburn_sync) ?: return
        syncButton.setOnClickListener {
            // Stays disabled while the sync runs, so repeated taps cannot start overlapping calls.
            syncButton.isEnabled = false
            // Tied to the view lifecycle, so the coroutine is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val (receipt, _) = MockHeatSyncRepository.syncResetCycle("高温晒后应急冷敷与补水记录")
                // The fragment may have been detached during the suspending call, and
                // requireContext below would then throw.
                if (!isAdded) return@launch
                syncButton.isEnabled = true
                syncButton.text = "已记录 · ${receipt.requestId}"
                Toast.makeText(requireContext(), receipt.summary, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
