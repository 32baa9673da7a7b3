/*
 * The Profile tab as the app opens it: MainActivity, then the Profile item of the bottom bar. Its
 * rows are used in turn (stats, protection profile, records, privacy, guide, theme, font); the
 * theme and font choices recreate MainActivity, which ActivityScenario follows. Then the rules the
 * preferences rest on: the font scale values and the night mode App applies at start.
 */
package com.calsano.outdoorsec.ui.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calsano.outdoorsec.App
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.main.MainActivity
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    /** The default night mode is static: put it back for the tests that follow. */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun allInside(row: ViewGroup) = (0 until row.childCount).all { row.getChildAt(it).right <= row.width }

    /** A 320dp-wide screen, where the font chips share their row with the label. */
    @Test
    @Config(qualifiers = "w320dp-h640dp-xhdpi")
    fun profileTabShowsAndSetsEverything() {
        OutdoorTimerRepository.saveRun(125)
        OutdoorTimerRepository.recordChecklistProgress(3, 4)
        OutdoorTimerRepository.recordHighUvTrip()
        val time = Calendar.getInstance().apply { set(2024, 5, 3, 9, 30) }.timeInMillis
        ProtectionRecordRepository.add(ProtectionRecord("r1", time, "trip", "海边", 23, 5, 3, 4))

        val scenario = ActivityScenario.launch(MainActivity::class.java)
        fun activity(): MainActivity { var a: MainActivity? = null; scenario.onActivity { a = it }; return a!! }
        activity().findViewById<View>(R.id.tab_profile).performClick()
        idle()
        fun page() = activity().supportFragmentManager.findFragmentByTag("tag_profile")!!.requireView()
        fun text(id: Int) = page().findViewById<TextView>(id).text.toString()

        assertEquals(listOf("1", "3", "3", "1"), listOf(R.id.tv_stat_weekly_trips, R.id.tv_stat_weekly_minutes,
            R.id.tv_stat_weekly_checklist, R.id.tv_stat_weekly_highuv).map { text(it) })

        // Protection profile: every option lies inside its row; the last of each is chosen, then saved.
        assertEquals("未设定，点击设定", text(R.id.tv_profile_status))
        page().findViewById<View>(R.id.row_protection_profile).performClick()
        idle()
        val setup = ShadowDialog.getLatestDialog()
        listOf(R.id.row_skin, R.id.row_intensity, R.id.row_time, R.id.row_weather).forEach {
            val row = setup.findViewById<ViewGroup>(it)
            assertTrue(allInside(row))
            row.getChildAt(row.childCount - 1).performClick()
            // The chosen label reads on bg_option_selected; the others keep text_primary.
            assertEquals(listOf(R.color.text_primary, R.color.brand_800).map { c -> setup.context.getColor(c) },
                listOf(0, row.childCount - 1).map { i -> (row.getChildAt(i) as TextView).currentTextColor })
        }
        setup.findViewById<View>(R.id.btn_profile_save).performClick()
        assertFalse(setup.isShowing)
        assertEquals("已设定", text(R.id.tv_profile_status))
        assertEquals(listOf(2, 2, 4, 3), ProtectionProfilePrefs.run { listOf(skin, intensity, this.time, weather) })

        // Records: the one stored, then none after clear.
        assertEquals("海边", text(R.id.tv_rec_scene))
        assertEquals("06-03 09:30", text(R.id.tv_rec_time))
        assertEquals("时长 23 分钟 · UV 5 · 清单 3/4", text(R.id.tv_rec_meta))
        assertEquals(View.GONE, page().findViewById<View>(R.id.tv_record_empty).visibility)
        page().findViewById<View>(R.id.btn_clear_records).performClick()
        assertTrue(ProtectionRecordRepository.list().isEmpty())
        assertEquals(0, page().findViewById<ViewGroup>(R.id.layout_record_list).childCount)
        assertEquals(View.VISIBLE, page().findViewById<View>(R.id.tv_record_empty).visibility)

        page().findViewById<View>(R.id.row_privacy).performClick()
        assertEquals(PrivacyAgreementActivity::class.java.name,
            shadowOf(activity()).nextStartedActivity.component!!.className)

        // The guide again, cancelable this time.
        page().findViewById<View>(R.id.row_re_guide).performClick()
        idle()
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        assertTrue(shadowOf(guide).isCancelable)
        assertEquals("欢迎使用户外防晒助手", guide.findViewById<TextView>(R.id.tv_title).text.toString())
        guide.dismiss()

        // Theme: the sheet offers three modes; dark is stored, applied and shown.
        assertEquals("跟随系统", text(R.id.tv_theme_value))
        page().findViewById<View>(R.id.row_theme).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.iv_check_system).visibility)
        sheet.findViewById<View>(R.id.row_theme_dark).performClick()
        idle()
        assertEquals("dark", UserPrefs.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("深色", text(R.id.tv_theme_value))

        // Font: the chips fit beside their label; large is stored and the main screen comes back with its scale.
        val fontRow = page().findViewById<ViewGroup>(R.id.row_font)
        assertTrue(allInside(fontRow) && fontRow.getChildAt(0).width > 0)
        val before = activity()
        page().findViewById<View>(R.id.btn_font_large).performClick()
        idle()
        assertEquals("large", UserPrefs.fontScaleKey)
        assertTrue(activity() !== before)
        assertEquals(1.15f, activity().resources.configuration.fontScale, 0.001f)
        assertTrue(page().isShown)
    }

    @Test
    fun fontScaleValuesAndTheThemeAppAppliesAtStart() {
        assertEquals("normal", UserPrefs.fontScaleKey)
        assertEquals(listOf(0.85f, 1.0f, 1.15f, 1.0f),
            listOf("small", "normal", "large", "huge").map { UserPrefs.fontScaleValue(it) })

        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals("system", UserPrefs.themeMode)
        mapOf(
            "light" to AppCompatDelegate.MODE_NIGHT_NO,
            "dark" to AppCompatDelegate.MODE_NIGHT_YES,
            "system" to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        ).forEach { (mode, night) ->
            UserPrefs.themeMode = mode
            app.onCreate()
            assertEquals(night, AppCompatDelegate.getDefaultNightMode())
        }
    }
}
