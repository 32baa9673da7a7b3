/*
 * Builds the trip page's scene chips, minute chips and checklist from SceneCatalog and the view
 * model, then writes a plan summary when the generate button is pressed. onViewCreated wires the
 * three binders before the button. Clicks only call sceneVm, and LiveData observers tied to
 * viewLifecycleOwner restyle or rebuild views whenever sceneKey, minutes or checked change. The
 * plan text is the exception: it is read from the view model's current values only at click time.
 */
package com.calsano.outdoorsec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.scene.SceneCatalog
import com.calsano.outdoorsec.ui.scene.SceneSelectViewModel

/**
 * Trip custom page: scene chips, minute chips, a per-scene checklist and a generated plan summary.
 *
 * State lives in a [SceneSelectViewModel] scoped to this fragment.
 */
class AssistantTripPage : Fragment(), AssistantPageCallback {

    /**
     * The only state holder for this page; every binder and renderer reads and writes through it,
     * and the views keep no selection of their own.
     */
    private val sceneVm: SceneSelectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.view_assistant_trip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSceneChips(view)
        bindMinuteChips(view)
        bindChecklist(view)
        // The summary is not observed, so later scene or minute changes leave it stale until the
        // button is pressed again.
        view.findViewById<Button?>(R.id.btn_generate_plan)?.setOnClickListener {
            view.findViewById<LinearLayout?>(R.id.plan_result_container)?.visibility = View.VISIBLE
            renderPlanResult(view)
        }
    }

    private fun bindSceneChips(view: View) {
        val chipRow = view.findViewById<LinearLayout?>(R.id.scene_chip_row) ?: return
        val inflater = LayoutInflater.from(requireContext())
        // Clears the row first so that its children are exactly the catalog chips, which the
        // observer below walks by index and tag.
        chipRow.removeAllViews()
        SceneCatalog.list.forEach { scene ->
            val chip = inflater.inflate(R.layout.item_scene_chip, chipRow, false)
            chip.findViewById<TextView>(R.id.tv_scene_title).setText(scene.titleRes)
            chip.findViewById<ImageView>(R.id.iv_scene_icon).setImageResource(scene.iconRes)
            // The scene key is stored as the tag so the click handler and the selection observer
            // can both read it back as a String.
            chip.tag = scene.key
            chip.setOnClickListener { v -> sceneVm.selectScene(v.tag as String) }
            chipRow.addView(chip)
        }

        sceneVm.sceneKey.observe(viewLifecycleOwner) { selectedKey ->
            for (i in 0 until chipRow.childCount) {
                val child = chipRow.getChildAt(i)
                // A safe cast, so a child without a String tag is styled as inactive instead of
                // throwing.
                val isActive = (child.tag as? String) == selectedKey
                applySceneChipStyle(child, isActive)
            }
        }
    }

    private fun applySceneChipStyle(item: View, active: Boolean) {
        val icon = item.findViewById<ImageView?>(R.id.iv_scene_icon) ?: return
        val title = item.findViewById<TextView?>(R.id.tv_scene_title) ?: return
        if (active) {
            icon.setBackgroundResource(R.drawable.bg_oval_orange_solid)
            // Tints the icon white so it stands out on the solid orange oval.
            icon.setColorFilter(0xFFFFFFFF.toInt())
            title.setTextColor(resources.getColor(R.color.brand_orange, null))
        } else {
            icon.setBackgroundResource(R.drawable.bg_oval_peach)
            icon.clearColorFilter()
            title.setTextColor(resources.getColor(R.color.text_primary, null))
        }
    }

    private fun bindMinuteChips(view: View) {
        val minuteIds = listOf(
            R.id.btn_min_30 to 30,
            R.id.btn_min_60 to 60,
            R.id.btn_min_90 to 90,
            R.id.btn_min_120 to 120
        )
        // Each pair maps a button id to the minute value it selects.
        minuteIds.forEach { (id, v) ->
            view.findViewById<Button?>(id)?.setOnClickListener { sceneVm.selectMinutes(v) }
        }

        sceneVm.minutes.observe(viewLifecycleOwner) { selected ->
            minuteIds.forEach { (id, v) ->
                val btn = view.findViewById<Button?>(id) ?: return@forEach
                // A null selection leaves every button inactive; with selected = 90, only
                // btn_min_90 gets the orange background.
                val active = (selected != null && v == selected)
                btn.isSelected = active
                btn.setBackgroundResource(if (active) R.drawable.bg_chip_orange else R.drawable.bg_chip_default)
                btn.setTextColor(
                    if (active) resources.getColor(R.color.text_on_brand, null)
                    else resources.getColor(R.color.text_primary, null)
                )
            }
        }
    }

    private fun bindChecklist(view: View) {
        // Both sources trigger the same full rebuild, so a scene switch replaces the rows and a
        // toggle redraws every row rather than just one.
        sceneVm.sceneKey.observe(viewLifecycleOwner) { renderChecklist(view) }
        sceneVm.checked.observe(viewLifecycleOwner) { renderChecklist(view) }
    }

    private fun renderChecklist(view: View) {
        val scene = sceneVm.currentScene
        // With nothing checked yet, the empty set makes every row unchecked and the progress read
        // 0 of N.
        val checked = sceneVm.checked.value ?: emptySet()
        val box = view.findViewById<LinearLayout?>(R.id.checklist_box) ?: return
        box.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        scene.checklist.forEachIndexed { idx, item ->
            val row = inflater.inflate(R.layout.item_plan_row, box, false)
            row.findViewById<ImageView>(R.id.iv_plan_row_icon).setImageResource(item.iconRes)
            row.findViewById<TextView>(R.id.tv_plan_row_title).setText(item.titleRes)
            val checkIv = row.findViewById<ImageView>(R.id.iv_plan_row_check)
            // Checked state is keyed by position in the current scene's checklist, not by item
            // identity.
            applyCheckStyle(checkIv, checked.contains(idx))
            row.setOnClickListener { sceneVm.toggleCheck(idx) }
            box.addView(row)
        }
        // For example, two ticked rows in a five-item list pass 2 and 5 to the format string.
        view.findViewById<TextView?>(R.id.tv_plan_progress)?.text =
            getString(R.string.plan_progress_format, checked.size, scene.checklist.size)
    }

    private fun applyCheckStyle(iv: ImageView, checked: Boolean) {
        iv.setImageResource(if (checked) R.drawable.ic_check_orange else R.drawable.ic_uncheck_grey)
    }

    private fun renderPlanResult(view: View) {
        val scene = sceneVm.currentScene
        // When no minute chip has been chosen, the plan uses 30 minutes.
        val mins = sceneVm.minutes.value ?: 30
        // Counts every checklist item of the scene, whether or not it is ticked.
        view.findViewById<TextView?>(R.id.tv_plan_before)?.text =
            getString(R.string.plan_result_before, scene.checklist.size)
        view.findViewById<TextView?>(R.id.tv_plan_during)?.text =
            getString(R.string.plan_result_during, mins)
        view.findViewById<TextView?>(R.id.tv_plan_after)?.text =
            getString(R.string.plan_result_after)
    }

    /**
     * Neither pager callback needs any work on this page.
     */
    override fun onAssistantPageSelected(position: Int) = Unit
    override fun onAssistantResume() = Unit
}
