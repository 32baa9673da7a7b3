/*
 * Holds the companion sheet's state: which of the four companions come along (self, child,
 * elder, sensitive skin) and which of the nine equipment rows are ticked. The rows are the three
 * general ones followed by two extra rows per extra companion, in the order of rowIds and cbIds.
 * isAllChecked holds when every general row and every extra row of each selected companion is
 * ticked; rows of companions who are not selected do not count.
 */
package com.calsano.outdoorsec.ui.equipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsano.outdoorsec.R

/**
 * 同行成员与随行装备勾选，计划页与同行 sheet 共享（activity 级别）。
 */
class EquipmentListViewModel : ViewModel() {

    /** 自己 / 儿童 / 老年 / 敏感肌；默认未选任何人（计划页显示「0 人同行」）。 */
    private val _people = MutableLiveData(List(4) { false })
    val people: LiveData<List<Boolean>> = _people

    /** One flag per entry of rowIds. */
    private val _checked = MutableLiveData(List(rowIds.size) { false })
    val checked: LiveData<List<Boolean>> = _checked

    fun togglePerson(i: Int) {
        val current = _people.value ?: return
        _people.value = current.toMutableList().also { it[i] = !it[i] }
    }

    fun toggleItem(i: Int) {
        val current = _checked.value ?: return
        _checked.value = current.toMutableList().also { it[i] = !it[i] }
    }

    /** 通用装备全部勾选，且每位已选同行成员的专属装备也全部勾选。 */
    fun isAllChecked(): Boolean {
        val people = _people.value.orEmpty()
        val checked = _checked.value.orEmpty()
        return rowIds.indices.all { row ->
            val owner = rowOwner[row]
            // A row is required when it is general (owner -1) or its companion is selected.
            val required = owner < 0 || people.getOrNull(owner) == true
            !required || checked.getOrNull(row) == true
        }
    }

    companion object {
        /** 装备行：通用 3 项，然后儿童、老年、敏感肌各 2 项（与 div_equipment_0..8 的顺序一致）。 */
        val rowIds = intArrayOf(
            R.id.row_sunscreen_lotion,
            R.id.row_sunglasses,
            R.id.row_face_tissue,
            R.id.row_kid_hat,
            R.id.row_kid_sunscreen,
            R.id.row_elder_umbrella,
            R.id.row_elder_water,
            R.id.row_sensitive_cream,
            R.id.row_sensitive_sunscreen
        )

        /** 与 rowIds 同序的勾选图标。 */
        val cbIds = intArrayOf(
            R.id.cb_sunscreen_lotion,
            R.id.cb_sunglasses,
            R.id.cb_face_tissue,
            R.id.cb_kid_hat,
            R.id.cb_kid_sunscreen,
            R.id.cb_elder_umbrella,
            R.id.cb_elder_water,
            R.id.cb_sensitive_cream,
            R.id.cb_sensitive_sunscreen
        )

        /** The index in people that each row belongs to; -1 marks a general row. */
        private val rowOwner = intArrayOf(-1, -1, -1, 1, 1, 2, 2, 3, 3)
    }
}
