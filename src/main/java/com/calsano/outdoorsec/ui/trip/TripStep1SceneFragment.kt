/*
 * Runs the trip flow's scene step. A click on a scene option sends the choice to the
 * activity-scoped TripFlowViewModel, and the scene observer restyles the options from that shared
 * state. The UV line shows the view model's UV value. After each choice, and on resume, the host's
 * Next button is refreshed when the host is a TripFlowActivity.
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
 * 行程流程 · 选择场景（第 1 步）。
 */
class TripStep1SceneFragment : Fragment() {

    /**
     * Scoped to the host activity, so the chosen scene is what the later steps and the finish
     * screen read.
     */
    private val viewModel: TripFlowViewModel by activityViewModels()

    /** Each pair maps an option's id to the scene value it selects. */
    private val sceneIds = listOf(
        R.id.scene_commute to TripFlowViewModel.SCENE_COMMUTE,
        R.id.scene_camping to TripFlowViewModel.SCENE_CAMPING,
        R.id.scene_hike to TripFlowViewModel.SCENE_HIKE,
        R.id.scene_drive to TripFlowViewModel.SCENE_DRIVE,
        R.id.scene_beach to TripFlowViewModel.SCENE_BEACH,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_trip_step1_scene, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView?>(R.id.tv_uv_indicator)?.text =
            getString(R.string.trip_step1_uv_value, viewModel.uvValue)

        // Clicks only change the view model; the look follows from the scene observer.
        sceneIds.forEach { (id, scene) ->
            view.findViewById<View?>(id)?.setOnClickListener {
                viewModel.selectScene(scene)
                (activity as? TripFlowActivity)?.refreshNextButton()
            }
        }

        viewModel.scene.observe(viewLifecycleOwner) { selected ->
            sceneIds.forEach { (id, scene) ->
                view.findViewById<TextView?>(id)?.let { applyOptionStyle(it, scene == selected) }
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
