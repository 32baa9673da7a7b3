/*
 * One question of the Learn tab quiz: the prompt, its options in display order, the explanation
 * shown once an option is chosen, and the index of the right option within options.
 */
package com.calsano.outdoorsec.ui.learn

/**
 * 防晒小测的一道题。
 *
 * @param answerIndex 正确选项在 [options] 中的下标
 */
data class QuizQuestion(
    val prompt: String,
    val options: List<String>,
    val explanation: String,
    val answerIndex: Int
)
