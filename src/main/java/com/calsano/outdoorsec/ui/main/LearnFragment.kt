/*
 * Shows the Learn tab: a title over a ViewPager2 whose single page is LearnQuizPage. The pager's
 * adapter is built on this fragment, so the quiz page is a child fragment and the QuizViewModel it
 * asks requireParentFragment() for is scoped here, keeping the quiz state while the tab is hidden.
 */
package com.calsano.outdoorsec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calsano.outdoorsec.R

/**
 * LearnFragment — 学习 Tab，承载防晒小测页 [LearnQuizPage]。
 */
class LearnFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_learn_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentStateAdapter(this) adds its pages to childFragmentManager, which makes this
        // fragment the quiz page's parent.
        view.findViewById<ViewPager2?>(R.id.viewpager_learn)?.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 1
                override fun createFragment(position: Int): Fragment = LearnQuizPage()
            }
    }
}
