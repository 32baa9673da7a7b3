/*
 * Shows the end-of-trip summary from the activity-scoped TripFlowViewModel that the earlier trip
 * steps filled in. It reads the scene, rounded-up minutes and checklist count, writes them into
 * two text views, and then calls saveToWeekly, which records the trip and resets the timer. A
 * coroutine tied to the view lifecycle then syncs the exposure and rewrites the stats line with
 * the returned retention percentage. A screen restored after recreation, such as a rotation, takes
 * its minutes from the saved state and shows the stored heat state, so the trip is saved and
 * synced once. The back button finishes the hosting activity.
 */
package com.calsano.outdoorsec.ui.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.calsano.outdoorsec.ui.heat.MockHeatSyncRepository
import kotlinx.coroutines.launch

class TripFinishFragment : Fragment() {

    /**
     * Activity scope gives this fragment the same instance the earlier trip screens wrote to; a
     * fragment-scoped model would start from its defaults.
     */
    private val viewModel: TripFlowViewModel by activityViewModels()

    /** Read before the trip is saved and kept in the saved state, as saving resets the timer. */
    private var minutes = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_trip_finish, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvFinishScene = view.findViewById<TextView>(R.id.tv_finish_scene)
        val tvFinishStats = view.findViewById<TextView>(R.id.tv_finish_stats)
        val btnBack = view.findViewById<Button>(R.id.btn_finish_back)

        val scene = viewModel.scene.value ?: TripFlowViewModel.SCENE_COMMUTE
        val sceneLabel = getString(sceneNameRes(scene))
        // Minutes must be read before saveToWeekly below, because that call resets the timer
        // seconds to 0; reading afterwards would always give 0.
        minutes = savedInstanceState?.getInt(KEY_MINUTES) ?: viewModel.getOutdoorMinutes()
        // A null value counts as false, so high-heat text appears only when the mode was
        // explicitly turned on.
        val highHeat = viewModel.highHeatMode.value == true

        tvFinishScene.text = getString(
            R.string.trip_finish_scene_format,
            sceneLabel,
            viewModel.uvValue
        )

        tvFinishStats.text = getString(
            R.string.trip_finish_stats_format,
            minutes,
            viewModel.getChecklistCount()
        )

        if (savedInstanceState == null) viewModel.saveToWeekly()

        // The view lifecycle scope cancels the sync when the view is destroyed, so the callback
        // never touches a discarded TextView.
        viewLifecycleOwner.lifecycleScope.launch {
            val heat = if (savedInstanceState == null) MockHeatSyncRepository.syncTripExposure(
                sceneLabel,
                minutes,
                highHeat
            ).second else HeatDecayRepository.getState()

            // getString needs an attached fragment, so the update is skipped if the user has
            // already left the screen.
            if (isAdded) {
                val base = getString(
                    R.string.trip_finish_stats_format,
                    minutes,
                    viewModel.getChecklistCount()
                )
                val heatText = if (highHeat) " · 高温2x模式" else ""
                // The text is rebuilt from the base format rather than appended to the current
                // text, so the first stats line is replaced, not duplicated.
                tvFinishStats.text = base + heatText + "\n当前余膜 ${heat.retentionPercent}%（已入账台账）"
            }
        }

        btnBack.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_MINUTES, minutes)
    }

    @StringRes
    private fun sceneNameRes(scene: Int): Int = when (scene) {
        TripFlowViewModel.SCENE_COMMUTE -> R.string.trip_scene_commute
        TripFlowViewModel.SCENE_CAMPING -> R.string.trip_scene_camping
        TripFlowViewModel.SCENE_HIKE -> R.string.trip_scene_hike
        TripFlowViewModel.SCENE_DRIVE -> R.string.trip_scene_drive
        TripFlowViewModel.SCENE_BEACH -> R.string.trip_scene_beach
        else -> R.string.trip_scene_commute
    }

    companion object {
        private const val KEY_MINUTES = "finish_minutes"
    }
}
