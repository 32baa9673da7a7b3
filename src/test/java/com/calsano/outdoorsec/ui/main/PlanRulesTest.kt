/*
 * The rules the plan page's sheets rest on: the coverage percent table and advice bands, and
 * which companion rows isAllChecked requires as members come and go.
 */
package com.calsano.outdoorsec.ui.main

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.coverage.CoverageViewModel
import com.calsano.outdoorsec.ui.equipment.EquipmentListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlanRulesTest {

    @Test
    fun coveragePercentTableAndAdvice() {
        // The page reads the table, the sheet computes (count * 16.67).toInt(): both must agree.
        assertEquals(listOf(0, 16, 33, 50, 66, 83, 100), CoverageViewModel.percentTable.toList())
        (0..6).forEach { assertEquals((it * 16.67).toInt(), CoverageViewModel.percentTable[it]) }
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(context.getString(R.string.plan_coverage_advice_default), CoverageViewModel.adviceText(0))
        val bands = listOf(0, 1, 3, 5).map { CoverageViewModel.adviceText(it) }
        assertEquals(4, bands.toSet().size)
        assertEquals(listOf(bands[1], bands[2], bands[3]), listOf(2, 4, 6).map { CoverageViewModel.adviceText(it) })

        val vm = CoverageViewModel()
        vm.toggle(4)
        vm.toggle(4)
        assertEquals(List(6) { false }, vm.selected.value)
    }

    @Test
    fun isAllCheckedRequiresTheRowsOfSelectedMembersOnly() {
        val vm = EquipmentListViewModel()
        // Extra rows ticked do not stand in for the general ones.
        (3..8).forEach { vm.toggleItem(it) }
        assertFalse(vm.isAllChecked())
        (3..8).forEach { vm.toggleItem(it) }
        (0..2).forEach { vm.toggleItem(it) }
        assertTrue(vm.isAllChecked())
        vm.togglePerson(0) // self has no extra rows
        assertTrue(vm.isAllChecked())
        vm.togglePerson(2) // elder: umbrella + water
        assertFalse(vm.isAllChecked())
        vm.toggleItem(5)
        assertFalse(vm.isAllChecked())
        vm.toggleItem(6)
        assertTrue(vm.isAllChecked())
        vm.togglePerson(3) // sensitive skin, rows unticked
        assertFalse(vm.isAllChecked())
        vm.togglePerson(3) // dropped again: its rows no longer count
        assertTrue(vm.isAllChecked())
        vm.toggleItem(1)
        assertFalse(vm.isAllChecked())
    }
}
