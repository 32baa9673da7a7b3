/*
 * Shows five achievement badges and an unlocked count on an assistant page. When the host calls
 * onAssistantResume, the punch state and total trip count go to the achievement view model's
 * refresh. Its unlocked list is observed once the view exists, and each emission restyles every
 * badge and rewrites both progress texts.
 */
package com.calsano.outdoorsec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.achievement.AchievementViewModel
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.ui.punch.PunchViewModel

class AssistantAchievementPage : Fragment(), AssistantPageCallback {

    private val achievementVm: AchievementViewModel by viewModels()
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment instance.
     */
    private val punchVm: PunchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.view_assistant_achievement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAchievement(view)
    }

    /**
     * Page selection needs no work here; only resume triggers a refresh.
     */
    override fun onAssistantPageSelected(position: Int) = Unit

    override fun onAssistantResume() {
        // Passes whether any punch is selected, the streak with a missing value read as 0, and the
        // repository's total trip count.
        achievementVm.refresh(
            punchVm.selectedCount > 0,
            punchVm.streakDays.value ?: 0,
            OutdoorTimerRepository.totalTrips
        )
    }

    private fun bindAchievement(root: View) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null list
        // draws all five badges locked and shows a count of 0.
        achievementVm.unlocked.observe(viewLifecycleOwner) { u ->
            applyBadge(root, R.id.iv_badge_first_trip, R.id.tv_badge_first_trip, u != null && u[0], R.string.assistant_achievement_badge_1)
            applyBadge(root, R.id.iv_badge_today, R.id.tv_badge_today, u != null && u[1], R.string.assistant_achievement_badge_2)
            applyBadge(root, R.id.iv_badge_streak3, R.id.tv_badge_streak3, u != null && u[2], R.string.assistant_achievement_badge_3)
            applyBadge(root, R.id.iv_badge_recorder5, R.id.tv_badge_recorder5, u != null && u[3], R.string.assistant_achievement_badge_4)
            applyBadge(root, R.id.iv_badge_sunburn, R.id.tv_badge_sunburn, u != null && u[4], R.string.assistant_achievement_badge_5)
            // For example, [true, false, true, false, false] counts 2, which gives "2/5".
            val unlockedCount = u?.count { it } ?: 0
            root.findViewById<TextView?>(R.id.tv_achievement_center)?.text = "$unlockedCount/5"
            root.findViewById<TextView?>(R.id.tv_achievement_progress)?.text =
                getString(R.string.assistant_achievement_progress_format, unlockedCount)
        }
    }

    private fun applyBadge(root: View, ivId: Int, tvId: Int, unlocked: Boolean, labelRes: Int) {
        // A badge whose image or label view is absent is skipped without error.
        val iv = root.findViewById<ImageView?>(ivId) ?: return
        val tv = root.findViewById<TextView?>(tvId) ?: return
        tv.setText(labelRes)
        // Unlocked badges get the solid orange oval and brand tint; locked ones use the peach oval
        // and secondary colors.
        if (unlocked) {
            iv.setBackgroundResource(R.drawable.bg_oval_orange_solid)
            iv.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.text_on_brand)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        } else {
            iv.setBackgroundResource(R.drawable.bg_oval_peach)
            iv.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.text_secondary)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
        }
    }
}
