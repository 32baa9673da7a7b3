/*
 * Runs the trip flow's checklist step: four protection items, each ticked or unticked by a click
 * that goes to the activity-scoped TripFlowViewModel. The checklist observer redraws every row's
 * mark and the progress text from that shared state. After each click, and on resume, the host's
 * Next button is refreshed when the host is a TripFlowActivity.
 */
package com.calsano.outdoorsec.ui.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calsano.outdoorsec.R

/**
 * 行程流程 · 防护清单（第 2 步）。
 */
class TripStep2ChecklistFragment : Fragment() {

    /**
     * Scoped to the host activity, so the ticks survive moving between steps and reach the
     * finish screen's count.
     */
    private val viewModel: TripFlowViewModel by activityViewModels()

    /** Row id and mark id per checklist index 0..3. */
    private val rowIds = listOf(
        R.id.check_0 to R.id.check_0_state,
        R.id.check_1 to R.id.check_1_state,
        R.id.check_2 to R.id.check_2_state,
        R.id.check_3 to R.id.check_3_state,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_trip_step2_checklist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rowIds.forEachIndexed { index, (rowId, _) ->
            view.findViewById<View?>(rowId)?.setOnClickListener {
                viewModel.toggleChecklist(index)
                (activity as? TripFlowActivity)?.refreshNextButton()
            }
        }

        viewModel.checklist.observe(viewLifecycleOwner) { arr ->
            rowIds.forEachIndexed { index, (rowId, stateId) ->
                val checked = arr != null && arr.getOrNull(index) == true
                view.findViewById<View?>(rowId)?.setBackgroundResource(
                    if (checked) R.drawable.bg_option_selected else R.drawable.bg_option_default,
                )
                view.findViewById<ImageView?>(stateId)?.setImageResource(
                    if (checked) R.drawable.ic_check_orange else R.drawable.ic_uncheck_grey,
                )
            }
            // For example, two ticked items give "2/4".
            view.findViewById<TextView?>(R.id.tv_progress)?.text =
                getString(R.string.trip_checklist_progress_format, viewModel.getChecklistCount(), rowIds.size)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? TripFlowActivity)?.refreshNextButton()
    }
}
