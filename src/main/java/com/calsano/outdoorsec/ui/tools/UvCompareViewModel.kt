/*
 * Compares the typical UV index of two day periods for the UV tool. The periods come from a fixed
 * table of label and UV index. The last comparison is kept in MMKVStore as the two period indexes
 * and loaded in init, and every instance shares one LiveData, so the Tools page's own
 * fragment-scoped instance shows a comparison made on the tool screen, also after that screen is
 * gone.
 */
package com.calsano.outdoorsec.ui.tools

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.util.MMKVStore

/** 一次对比结果：两侧时段名称与典型 UV 指数。 */
data class UvCompareResult(
    val aLabel: String,
    val aUv: Int,
    val bLabel: String,
    val bUv: Int
)

/**
 * UvCompareViewModel — 紫外线时段对比。
 *
 * • [compare] 计算并持久化（MMKV 存两侧时段下标）
 * • init 时读取上次对比，没有则为 null（工具页副标题显示默认文案）
 */
class UvCompareViewModel(app: Application) : AndroidViewModel(app) {

    val result: LiveData<UvCompareResult?> = shared

    init {
        // Re-read on every new instance, so the shared value always matches what is stored.
        shared.value = load()
    }

    /**
     * a and b are indexes into [periods]; the pair is stored before the result is published.
     */
    fun compare(a: Int, b: Int) {
        MMKVStore.putInt(KEY_A, a)
        MMKVStore.putInt(KEY_B, b)
        shared.value = build(a, b)
    }

    /** An index never written reads as -1, which means no comparison yet. */
    private fun load(): UvCompareResult? {
        val a = MMKVStore.getInt(KEY_A, -1)
        val b = MMKVStore.getInt(KEY_B, -1)
        if (a !in periods.indices || b !in periods.indices) return null
        return build(a, b)
    }

    private fun build(a: Int, b: Int): UvCompareResult {
        val app = getApplication<Application>()
        return UvCompareResult(
            app.getString(periods[a].first), periods[a].second,
            app.getString(periods[b].first), periods[b].second
        )
    }

    companion object {
        private const val KEY_A = "tool_uv_last_a"
        private const val KEY_B = "tool_uv_last_b"

        /** One LiveData for all instances, so the Tools page follows the tool screen. */
        private val shared = MutableLiveData<UvCompareResult?>()

        /** 时段表：名称 + 晴天典型 UV 指数，下标对应 btn_uv_a_N / btn_uv_b_N。 */
        val periods: List<Pair<Int, Int>> = listOf(
            R.string.uv_period_dawn to 1,
            R.string.uv_period_morning to 5,
            R.string.uv_period_afternoon to 9,
            R.string.uv_period_evening to 3,
            R.string.uv_period_night to 0
        )

        /** UV 等级（WHO 分级）：0-2 低，3-5 中等，6-7 高，8-10 很高，11+ 极高。 */
        fun levelText(uv: Int): String = when {
            uv >= 11 -> "极高"
            uv >= 8 -> "很高"
            uv >= 6 -> "高"
            uv >= 3 -> "中等"
            else -> "低"
        }
    }
}
