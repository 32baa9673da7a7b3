/*
 * Hosts the sunburn flow started from the plan page's emergency card. showStep swaps the step
 * container to question step 0..3 (SunburnStepFragment) or, past the last step, to
 * SunburnResultFragment, and records the step in the activity's SunburnFlowViewModel, which the
 * fragments share through activityViewModels. After a re-creation the fragment manager restores
 * the shown screen itself.
 */
package com.calsano.outdoorsec.ui.sunburn

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calsano.outdoorsec.R

/**
 * 晒伤应急处理流程：4 步问答 → 处理建议。
 */
class SunburnFlowActivity : AppCompatActivity() {

    private val viewModel: SunburnFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sunburn_flow)
        if (savedInstanceState == null) showStep(0)
    }

    /**
     * 显示第 i 步（0..3）；i 为 [SunburnFlowViewModel.STEP_COUNT] 时显示结果页。
     */
    fun showStep(i: Int) {
        viewModel.setStep(i)
        val fragment = if (i < SunburnFlowViewModel.STEP_COUNT) SunburnStepFragment.newInstance(i) else SunburnResultFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.step_container, fragment)
            .commit()
    }
}
