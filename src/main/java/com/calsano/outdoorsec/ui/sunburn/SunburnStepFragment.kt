/*
 * Shows one question step of the sunburn flow: the step indicator, the question, its options
 * (item_sunburn_option rows) and prev/next. Tapping an option only calls select on the shared
 * SunburnFlowViewModel; the answers observer restyles the rows. Next is refused with the step's
 * toast until the step has an answer, and then asks the host for the next step (the result after
 * the last one); prev asks for the previous step and is hidden on the first.
 */
package com.calsano.outdoorsec.ui.sunburn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calsano.outdoorsec.R

/**
 * 晒伤流程 · 单步问答（第 1–4 步）。
 */
class SunburnStepFragment : Fragment() {

    private val viewModel: SunburnFlowViewModel by activityViewModels()

    /** 本页是第几步（0..3），来自 arguments。 */
    private val step: Int get() = requireArguments().getInt(ARG_STEP)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_sunburn_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val count = SunburnFlowViewModel.STEP_COUNT
        view.findViewById<TextView?>(R.id.tv_step_indicator)?.text =
            getString(R.string.sunburn_step_format, step + 1, count)
        view.findViewById<TextView?>(R.id.tv_step_title)?.setText(SunburnFlowViewModel.titleRes[step])
        view.findViewById<TextView?>(R.id.tv_step_subtitle)?.setText(SunburnFlowViewModel.subtitleRes[step])

        // 选项行：点击只写入 viewModel，样式由下方观察者刷新
        val container = view.findViewById<LinearLayout?>(R.id.options_container)
        val rows = SunburnFlowViewModel.optionRes[step].mapIndexed { i, textRes ->
            layoutInflater.inflate(R.layout.item_sunburn_option, container, false).also { row ->
                row.findViewById<TextView?>(R.id.tv_option_text)?.setText(textRes)
                row.setOnClickListener { viewModel.select(step, i) }
                container?.addView(row)
            }
        }

        viewModel.answers.observe(viewLifecycleOwner) { answers ->
            val chosen = answers.getOrNull(step)
            rows.forEachIndexed { i, row ->
                val isOn = i == chosen
                row.setBackgroundResource(if (isOn) R.drawable.bg_option_selected else R.drawable.bg_option_default)
                row.findViewById<TextView?>(R.id.tv_option_text)
                    ?.setTextColor(requireContext().getColor(if (isOn) R.color.brand_800 else R.color.text_primary))
            }
        }

        // 上一步：第 1 步隐藏
        view.findViewById<Button?>(R.id.btn_prev)?.apply {
            visibility = if (step == 0) View.INVISIBLE else View.VISIBLE
            setOnClickListener { (activity as? SunburnFlowActivity)?.showStep(step - 1) }
        }

        // 下一步：未选择时提示；最后一步为「生成处理建议」
        view.findViewById<Button?>(R.id.btn_next)?.apply {
            setText(if (step == count - 1) R.string.sunburn_generate else R.string.sunburn_next)
            setOnClickListener {
                if (!viewModel.isAnswered(step)) {
                    Toast.makeText(requireContext(), SunburnFlowViewModel.toastRes[step], Toast.LENGTH_SHORT).show()
                } else {
                    (activity as? SunburnFlowActivity)?.showStep(step + 1)
                }
            }
        }
    }

    companion object {
        private const val ARG_STEP = "step"

        fun newInstance(step: Int): SunburnStepFragment =
            SunburnStepFragment().apply { arguments = bundleOf(ARG_STEP to step) }
    }
}
