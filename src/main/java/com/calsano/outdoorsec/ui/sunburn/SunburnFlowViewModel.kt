/*
 * Holds the sunburn flow shared by the activity, its four question steps and the result screen:
 * the current step and one answer per step (null until chosen). computeResult decides the level
 * from the skin state (step 1) and the doctor signs (step 4); steps 2 and 3 record what has been
 * and will be done and do not change the level. reset clears the answers and returns to step 0.
 * The companion lists each step's title, subtitle, options and the toast shown while unanswered.
 */
package com.calsano.outdoorsec.ui.sunburn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsano.outdoorsec.R

/**
 * 晒伤应急处理：4 步问答，得出处理等级。
 */
class SunburnFlowViewModel : ViewModel() {

    enum class Result { MILD, MODERATE, BLISTER, SEE_DOCTOR }

    private val _step = MutableLiveData(0)
    val step: LiveData<Int> = _step

    private val _answers = MutableLiveData<List<Int?>>(List(STEP_COUNT) { null })
    val answers: LiveData<List<Int?>> = _answers

    fun setStep(value: Int) {
        _step.value = value
    }

    fun select(step: Int, option: Int) {
        val current = _answers.value ?: List(STEP_COUNT) { null }
        _answers.value = current.toMutableList().also { it[step] = option }
    }

    fun isAnswered(step: Int): Boolean = _answers.value?.getOrNull(step) != null

    /**
     * 任一就医信号（症状加重、发烧头晕）或大面积剧痛 → 就医；否则按皮肤状态：
     * 水疱 → BLISTER，明显红肿 → MODERATE，轻微刺痛 → MILD。
     */
    fun computeResult(): Result {
        val answers = _answers.value.orEmpty()
        val level = answers.getOrNull(STEP_LEVEL)
        val doctor = answers.getOrNull(STEP_DOCTOR)
        return when {
            level == LEVEL_SEVERE || doctor == DOCTOR_WORSE || doctor == DOCTOR_FEVER -> Result.SEE_DOCTOR
            level == LEVEL_BLISTER -> Result.BLISTER
            level == LEVEL_RED -> Result.MODERATE
            else -> Result.MILD
        }
    }

    fun reset() {
        _answers.value = List(STEP_COUNT) { null }
        _step.value = 0
    }

    companion object {
        const val STEP_COUNT = 4

        const val STEP_LEVEL = 0
        const val STEP_DOCTOR = 3

        // 第 1 步选项下标
        const val LEVEL_TINGLE = 0
        const val LEVEL_RED = 1
        const val LEVEL_BLISTER = 2
        const val LEVEL_SEVERE = 3

        // 第 4 步选项下标
        const val DOCTOR_WORSE = 0
        const val DOCTOR_FEVER = 1
        const val DOCTOR_NONE = 2

        val titleRes = intArrayOf(
            R.string.sunburn_step1_title,
            R.string.sunburn_step2_title,
            R.string.sunburn_step3_title,
            R.string.sunburn_step4_title
        )

        val subtitleRes = intArrayOf(
            R.string.sunburn_step1_subtitle,
            R.string.sunburn_step2_subtitle,
            R.string.sunburn_step3_subtitle,
            R.string.sunburn_step4_subtitle
        )

        /** 每步的选项，下标即 select 的 option。 */
        val optionRes = listOf(
            intArrayOf(
                R.string.sunburn_level_tingle,
                R.string.sunburn_level_red,
                R.string.sunburn_level_blister,
                R.string.sunburn_level_severe
            ),
            intArrayOf(
                R.string.sunburn_immediate_cold,
                R.string.sunburn_immediate_indoor,
                R.string.sunburn_immediate_no_ice
            ),
            intArrayOf(
                R.string.sunburn_care_water,
                R.string.sunburn_care_pause,
                R.string.sunburn_care_moisturize
            ),
            intArrayOf(
                R.string.sunburn_doctor_worse,
                R.string.sunburn_doctor_fever,
                R.string.sunburn_doctor_none
            )
        )

        /** 未选择时点「下一步」的提示。 */
        val toastRes = intArrayOf(
            R.string.sunburn_toast_level,
            R.string.sunburn_toast_immediate,
            R.string.sunburn_toast_care,
            R.string.sunburn_toast_doctor
        )
    }
}
