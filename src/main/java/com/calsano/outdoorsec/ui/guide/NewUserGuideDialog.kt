/*
 * Shows the new-user guide: five pages in a ViewPager2, a row of dots marking the current page,
 * skip, previous and next. Previous is hidden on the first page and next reads "start" on the
 * last. Skip, or next on the last page, closes the guide: the dialog is dismissed, OnboardingPrefs
 * records that it was shown, and onFinish runs. From the splash (isFirstLaunch) the dialog cannot
 * be cancelled; from the profile page's re-guide row it can, and cancelling only closes it.
 */
package com.calsano.outdoorsec.ui.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.util.OnboardingPrefs

/**
 * 新手引导弹窗
 * 5 页，支持跳过、上一步、下一步/开始使用
 */
object NewUserGuideDialog {

    /** 每页的标题与描述，顺序即页序 */
    private val PAGES = listOf(
        R.string.guide_title_1 to R.string.guide_desc_1,
        R.string.guide_title_2 to R.string.guide_desc_2,
        R.string.guide_title_3 to R.string.guide_desc_3,
        R.string.guide_title_4 to R.string.guide_desc_4,
        R.string.guide_title_5 to R.string.guide_desc_5
    )

    private class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView? = view.findViewById(R.id.tv_title)
        val tvDesc: TextView? = view.findViewById(R.id.tv_desc)
    }

    private class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_user_guide_page, parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.tvTitle?.setText(PAGES[position].first)
            holder.tvDesc?.setText(PAGES[position].second)
        }

        override fun getItemCount(): Int = PAGES.size
    }

    /**
     * 显示新手引导
     * @param activity 当前Activity
     * @param isFirstLaunch 开屏首次展示时为 true（不可取消），从“我的”页重看时为 false（可取消）
     * @param onFinish 跳过或开始使用、弹窗关闭后的回调
     */
    fun show(activity: Activity, isFirstLaunch: Boolean, onFinish: () -> Unit) {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_user_guide, null)
        val vpGuide = dialogView.findViewById<ViewPager2?>(R.id.vp_guide)
        val layoutDots = dialogView.findViewById<LinearLayout?>(R.id.layout_dots)
        val btnPrev = dialogView.findViewById<Button?>(R.id.btn_prev)
        val btnNext = dialogView.findViewById<Button?>(R.id.btn_next)

        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(dialogView)
            .setCancelable(!isFirstLaunch)
            .create()
        // The card in the layout draws the dialog's frame, so the window's own background is
        // cleared.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        fun finish() {
            dialog.dismiss()
            OnboardingPrefs.markGuideShown()
            onFinish()
        }

        // 指示点：每页一个，当前页高亮
        val dotSize = (8 * activity.resources.displayMetrics.density).toInt()
        repeat(PAGES.size) {
            val dot = View(activity)
            val lp = LinearLayout.LayoutParams(dotSize, dotSize)
            lp.setMargins(dotSize / 2, 0, dotSize / 2, 0)
            layoutDots?.addView(dot, lp)
        }

        // 按当前页刷新指示点、上一步与下一步
        fun renderPage(position: Int) {
            for (i in 0 until (layoutDots?.childCount ?: 0)) {
                layoutDots?.getChildAt(i)?.setBackgroundResource(
                    if (i == position) R.drawable.bg_guide_dot_active else R.drawable.bg_guide_dot_inactive
                )
            }
            // INVISIBLE rather than GONE keeps next from shifting on the first page.
            btnPrev?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            btnNext?.setText(if (position == PAGES.size - 1) R.string.guide_start else R.string.guide_next)
        }

        vpGuide?.adapter = PageAdapter()
        // Drawn for page one here rather than left to the callback, which need not fire for the
        // first page.
        renderPage(0)
        vpGuide?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = renderPage(position)
        })

        dialogView.findViewById<TextView?>(R.id.tv_skip)?.setOnClickListener { finish() }
        btnPrev?.setOnClickListener {
            val current = vpGuide?.currentItem ?: 0
            if (current > 0) vpGuide?.currentItem = current - 1
        }
        btnNext?.setOnClickListener {
            val current = vpGuide?.currentItem ?: 0
            if (current >= PAGES.size - 1) {
                finish()
            } else {
                vpGuide?.currentItem = current + 1
            }
        }

        dialog.show()
    }
}
