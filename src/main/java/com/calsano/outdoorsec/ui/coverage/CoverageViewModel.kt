/*
 * Holds the on/off state of the six sun-protection items of the equipment sheet, in the sheet's
 * row order (hat, sunglasses, long sleeves, long pants, umbrella, gloves). toggle flips one item
 * and publishes a new list, so every observer (the sheet and the plan page) redraws. The companion
 * maps a count of selected items to the coverage percent and to the advice line.
 */
package com.calsano.outdoorsec.ui.coverage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 防晒装备覆盖率：6 个装备项的选中状态，计划页与装备 sheet 共享（activity 级别）。
 */
class CoverageViewModel : ViewModel() {

    private val _selected = MutableLiveData(List(ITEM_COUNT) { false })
    val selected: LiveData<List<Boolean>> = _selected

    /** A new list is published each time, so LiveData notifies every observer. */
    fun toggle(i: Int) {
        val current = _selected.value ?: List(ITEM_COUNT) { false }
        _selected.value = current.toMutableList().also { it[i] = !it[i] }
    }

    companion object {
        const val ITEM_COUNT = 6

        /**
         * 覆盖率（%），下标为已选件数 0..6。与装备 sheet 的 (count * 16.67).toInt() 一致：
         * 0, 16, 33, 50, 66, 83, 100。
         */
        val percentTable = intArrayOf(0, 16, 33, 50, 66, 83, 100)

        /** 按已选件数分段给出建议；0 件时与布局里的默认建议相同。 */
        fun adviceText(count: Int): String = when {
            count <= 0 -> "还没选择防晒装备，出门前至少备好帽子和太阳镜"
            count <= 2 -> "防护偏弱，建议加上长袖或遮阳伞"
            count <= 4 -> "防护良好，再补一两件可覆盖更全面"
            else -> "装备齐全，记得每 2 小时补涂防晒霜"
        }
    }
}
