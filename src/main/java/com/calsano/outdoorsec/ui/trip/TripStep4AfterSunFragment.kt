/*
 * Runs the trip flow's after-sun step: the user picks the skin's state after the trip. A click
 * sends the choice to the activity-scoped TripFlowViewModel, and the skin observer restyles the
 * options and shows the care tip of the chosen state (none for healthy skin). After each choice,
 * and on resume, the host's Next button is refreshed when the host is a TripFlowActivity.
 */
package com.calsano.outdoorsec.ui.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calsano.outdoorsec.R

/**
 * 行程流程 · 晒后自检（第 4 步）。
 */
class TripStep4AfterSunFragment : Fragment() {

    /**
     * Scoped to the host activity, where canGoNext reads the chosen skin state.
     */
    private val viewModel: TripFlowViewModel by activityViewModels()

    /** Each pair maps an option's id to the skin value it selects. */
    private val skinIds = listOf(
        R.id.skin_none to TripFlowViewModel.SKIN_NONE,
        R.id.skin_red to TripFlowViewModel.SKIN_RED,
        R.id.skin_sunburn to TripFlowViewModel.SKIN_SUNBURN,
        R.id.skin_peel to TripFlowViewModel.SKIN_PEEL,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_trip_step4_after_sun, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skinIds.forEach { (id, skin) ->
            view.findViewById<View?>(id)?.setOnClickListener {
                viewModel.selectSkin(skin)
                (activity as? TripFlowActivity)?.refreshNextButton()
            }
        }

        viewModel.skinStatus.observe(viewLifecycleOwner) { selected ->
            skinIds.forEach { (id, skin) ->
                view.findViewById<TextView?>(id)?.let { applyOptionStyle(it, skin == selected) }
            }
            val tipRes = when (selected) {
                TripFlowViewModel.SKIN_RED -> R.string.trip_skin_red_tip
                TripFlowViewModel.SKIN_SUNBURN -> R.string.trip_skin_sunburn_tip
                TripFlowViewModel.SKIN_PEEL -> R.string.trip_skin_peel_tip
                else -> null
            }
            view.findViewById<TextView?>(R.id.tv_skin_hint)?.let { hint ->
                hint.visibility = if (tipRes == null) View.GONE else View.VISIBLE
                if (tipRes != null) hint.setText(tipRes)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? TripFlowActivity)?.refreshNextButton()
    }

    private fun applyOptionStyle(option: TextView, active: Boolean) {
        option.setBackgroundResource(
            if (active) R.drawable.bg_chip_orange else R.drawable.bg_chip_default,
        )
        option.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (active) R.color.text_on_brand else R.color.text_primary,
            ),
        )
    }
}
