/*
 * Drives the Learn tab quiz over five fixed sun-protection questions. index points at the current
 * question, selected holds the option chosen for it (null until a choice), score counts right
 * answers and stage switches from QUESTION to RESULT after the last one. select takes one choice
 * per question; next scores that choice and moves on; restart goes back to question 1 with a zero
 * score.
 */
package com.calsano.outdoorsec.ui.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 防晒知识小测：5 道题，逐题作答，最后给出答对题数。
 */
class QuizViewModel : ViewModel() {

    enum class Stage { QUESTION, RESULT }

    val questions: List<QuizQuestion> = listOf(
        QuizQuestion(
            "SPF 值主要代表防晒霜对哪种紫外线的防护能力？",
            listOf("UVA", "UVB", "红外线"),
            "SPF 衡量对 UVB（晒红、晒伤）的防护，PA 等级才对应 UVA（晒黑、老化）。",
            1
        ),
        QuizQuestion(
            "一天中紫外线最强的时段通常是？",
            listOf("早上 6–8 点", "傍晚 6 点以后", "上午 10 点到下午 4 点"),
            "上午 10 点到下午 4 点太阳高度角大，紫外线最强，外出应尽量避开或做足防护。",
            2
        ),
        QuizQuestion(
            "阴天出门还需要防晒吗？",
            listOf("不需要，阴天没有紫外线", "需要，大部分紫外线能穿透云层", "只需要戴墨镜"),
            "云层挡住的主要是可见光和热量，多数紫外线仍能穿透，阴天同样需要防晒。",
            1
        ),
        QuizQuestion(
            "户外活动时，防晒霜一般多久补涂一次？",
            listOf("每 2 小时左右，出汗或下水后及时补涂", "早上涂一次管一整天", "只在觉得皮肤发烫时补涂"),
            "防晒霜会随汗水、摩擦逐渐失效，户外约每 2 小时补涂一次，游泳或大量出汗后要立即补涂。",
            0
        ),
        QuizQuestion(
            "皮肤晒伤发红后，第一步应该怎么做？",
            listOf("直接用冰块敷", "撕掉起皮的死皮", "离开阳光，用凉水或冷毛巾冷敷"),
            "先离开日晒环境，用凉水或冷毛巾冷敷降温；冰块直接接触可能冻伤皮肤，死皮不要强行撕。",
            2
        )
    )

    private val _index = MutableLiveData(0)
    val index: LiveData<Int> = _index

    private val _selected = MutableLiveData<Int?>(null)
    val selected: LiveData<Int?> = _selected

    private val _stage = MutableLiveData(Stage.QUESTION)
    val stage: LiveData<Stage> = _stage

    private val _score = MutableLiveData(0)
    val score: LiveData<Int> = _score

    /**
     * 选择当前题的选项。每题只能选一次，结果页或越界下标不处理。
     */
    fun select(i: Int) {
        if (_stage.value != Stage.QUESTION || _selected.value != null) return
        val q = questions[_index.value ?: 0]
        if (i !in q.options.indices) return
        _selected.value = i
    }

    /**
     * 给当前题计分并进入下一题；最后一题之后进入结果页。未作答时不处理。
     */
    fun next() {
        if (_stage.value != Stage.QUESTION) return
        val sel = _selected.value ?: return
        val idx = _index.value ?: 0
        if (sel == questions[idx].answerIndex) {
            _score.value = (_score.value ?: 0) + 1
        }
        // The score is set before the stage, because the RESULT observer reads it at once.
        if (idx == questions.lastIndex) {
            _stage.value = Stage.RESULT
        } else {
            _selected.value = null
            _index.value = idx + 1
        }
    }

    /** 重新开始：回到第 1 题，清空选择与得分。 */
    fun restart() {
        _score.value = 0
        _selected.value = null
        _index.value = 0
        _stage.value = Stage.QUESTION
    }
}
