/*
 * Holds the medication sheet's choice: which of its four options is selected (null until one is
 * tapped). The companion says which options are light-sensitising drugs and so get the warning
 * tip instead of the normal one.
 */
package com.calsano.outdoorsec.ui.medication

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsano.outdoorsec.R

/**
 * 用药提示：选中一项用药情况，给出对应的防晒提示。
 */
class MedicationTipsViewModel : ViewModel() {

    private val _selected = MutableLiveData<Int?>(null)
    val selected: LiveData<Int?> = _selected

    fun select(i: Int) {
        _selected.value = i
    }

    companion object {
        /** 光敏性药物：1 抗生素（四环素、喹诺酮类），2 维A酸类。 */
        private val warningOptions = setOf(1, 2)

        fun isWarning(i: Int): Boolean = i in warningOptions

        @StringRes
        fun tipRes(i: Int): Int =
            if (isWarning(i)) R.string.sheet_medication_tip_warning else R.string.sheet_medication_tip_normal
    }
}
