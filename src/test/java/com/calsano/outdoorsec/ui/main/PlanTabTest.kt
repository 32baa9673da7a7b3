/*
 * Goes through the Plan tab as the app opens it (MainActivity -> Plan tab -> PlanFragment): the
 * heat-gear banner and its sheet, the equipment sheet from its three openers, the companion sheet
 * and the medication sheet, reading the sheets' views and the plan page's subtitles.
 */
package com.calsano.outdoorsec.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.coverage.CoverageViewModel
import com.calsano.outdoorsec.ui.heat.HeatDecayRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanTabTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own MainActivity,
     * already taken through create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper up to now, so clicks, fragment transactions and
     * dialog shows have taken effect before anything is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The plan page's view, after selecting the Plan tab in the bottom bar. */
    private fun openPlan(): View {
        // Setting selectedItemId goes through the bottom bar's own selection path, the same one a
        // tap on the Plan item takes.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.tab_plan
        idle()
        // The Plan fragment is looked up by its tag, and the !! fails at once if selecting the tab
        // did not add it.
        return activity.supportFragmentManager.findFragmentByTag("tag_plan")!!.requireView()
    }

    /**
     * Returns null when no fragment holds the tag, which is how a dismissed sheet is told apart
     * from an open one. A fragment under the tag that is not a DialogFragment makes the cast
     * throw.
     */
    private fun sheet(tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * createdFromResId is the drawable resource id Robolectric recorded when the background was
     * inflated, so it can be compared with R.drawable ids directly.
     */
    private fun bgRes(root: View, id: Int) = shadowOf(root.findViewById<View>(id).background).createdFromResId

    @Test
    fun heatGearBannerStoresTicksAtOnce() {
        val page = openPlan()
        // With nothing stored, two of the four heat-gear items already count as carried.
        assertEquals("已备 2/4 件高温降温装备 · 点击配置", text(page, R.id.tv_plan_heat_gear_sub))
        click(page, R.id.card_heat_gear_banner)
        // Only the sheet root's direct CheckBox children are collected, in layout order, so box i
        // is the i-th item. A box nested deeper would not appear in the list.
        val boxes = (sheet("sheet_heat_gear") as ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<CheckBox>()
        }
        assertEquals(listOf(true, true, false, false), boxes.map { it.isChecked })
        boxes[3].performClick()
        idle()
        // A tick is written to the repository straight away, with no confirm button. Box i maps to
        // bit i: the initial ticks give 0b0011, and ticking box 3 sets bit 3, giving 0b1011.
        assertEquals(0b1011, HeatDecayRepository.getHeatGearMask())
        // The page subtitle is rewritten while the sheet is still open, going from 2/4 to 3/4.
        assertEquals("已备 3/4 件高温降温装备 · 点击配置", text(page, R.id.tv_plan_heat_gear_sub))
    }

    @Test
    fun equipmentSheetDrivesSheetAndPageCoverage() {
        val page = openPlan()
        val rows = listOf(R.id.suit_hat, R.id.suit_umbrella, R.id.suit_gloves)
        val icons = listOf(R.id.iv_suit_hat, R.id.iv_suit_umbrella, R.id.iv_suit_gloves)
        // Each opener shows the same sheet over the same selection: one more item each time.
        listOf(R.id.card_equipment, R.id.card_coverage, R.id.fab_quick_check).forEachIndexed { n, opener ->
            click(page, opener)
            val sheet = sheet("sheet_equipment")!!
            // Each opener finds its own row still unselected (peach) and leaves it orange, so the
            // selection grows by one per opener.
            assertEquals(R.drawable.bg_oval_peach, bgRes(sheet, icons[n]))
            click(sheet, rows[n])
            assertEquals(R.drawable.bg_oval_orange_solid, bgRes(sheet, icons[n]))
            // The percentTable index is the number of selected items: 1, 2 and then 3 as the loop
            // goes on.
            val pct = "${CoverageViewModel.percentTable[n + 1]}%"
            assertEquals(pct, text(sheet, R.id.tv_suit_percent))
            assertEquals(CoverageViewModel.adviceText(n + 1), text(sheet, R.id.tv_suit_advice))
            click(sheet, R.id.btn_confirm_suit)
            // Confirm dismisses the sheet, so the fragment under its tag is gone.
            assertNull(sheet("sheet_equipment"))
            assertEquals(pct, text(page, R.id.tv_coverage_percent))
            assertEquals(CoverageViewModel.adviceText(n + 1), text(page, R.id.tv_coverage_advice))
            assertEquals("${n + 1} 件已选", text(page, R.id.tv_card_equipment_sub))
        }
        // After three items the page shows 50%, which fixes percentTable[3] at 50.
        assertEquals("50%", text(page, R.id.tv_coverage_percent))
    }

    @Test
    fun companionSheetConfirmsOnlyWhenEveryNeededRowIsTicked() {
        val page = openPlan()
        // No companions are stored at first, and choosing the child adds one to the page subtitle
        // while the sheet is still open.
        assertEquals("0 人同行", text(page, R.id.tv_card_companion_sub))
        click(page, R.id.card_companion)
        val sheet = sheet("sheet_companion")!!
        val confirm = sheet.findViewById<Button>(R.id.btn_confirm_equipment)
        click(sheet, R.id.person_child)
        assertEquals(R.drawable.bg_oval_orange_solid, bgRes(sheet, R.id.iv_person_child))
        assertEquals(R.drawable.bg_oval_peach, bgRes(sheet, R.id.iv_person_elder))
        // Choosing the child shows the child-specific rows, while the elder rows stay GONE because
        // the elder was not chosen.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.row_kid_hat).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.row_elder_water).visibility)
        assertEquals("1 人同行", text(page, R.id.tv_card_companion_sub))
        listOf(R.id.row_sunscreen_lotion, R.id.row_sunglasses, R.id.row_face_tissue, R.id.row_kid_hat)
            .forEach { click(sheet, it) }
        val kidBox = shadowOf(sheet.findViewById<ImageView>(R.id.cb_kid_hat).drawable).createdFromResId
        assertEquals(R.drawable.ic_check_orange, kidBox)
        // The three general rows plus the kid hat are not enough: confirm stays disabled until the
        // kid-sunscreen row is ticked as well.
        assertFalse(confirm.isEnabled)
        click(sheet, R.id.row_kid_sunscreen)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        idle()
        assertNull(sheet("sheet_companion"))
    }

    @Test
    fun medicationSheetShowsEachOptionsTip() {
        val page = openPlan()
        click(page, R.id.card_medication)
        val sheet = sheet("sheet_medication")!!
        val tip = sheet.findViewById<TextView>(R.id.tv_med_tip)
        assertEquals(View.GONE, tip.visibility)
        val normal = activity.getString(R.string.sheet_medication_tip_normal)
        val warning = activity.getString(R.string.sheet_medication_tip_warning)
        // Options 0 and 3 show the normal tip and options 1 and 2 the warning tip. Each click also
        // marks its own button with the selected background.
        listOf(normal, warning, warning, normal).forEachIndexed { i, expected ->
            val id = listOf(R.id.btn_med_0, R.id.btn_med_1, R.id.btn_med_2, R.id.btn_med_3)[i]
            click(sheet, id)
            assertEquals(View.VISIBLE, tip.visibility)
            assertEquals(expected, tip.text.toString())
            assertEquals(R.drawable.bg_option_selected, bgRes(sheet, id))
        }
        click(sheet, R.id.btn_med_close)
        assertNull(sheet("sheet_medication"))
    }
}
