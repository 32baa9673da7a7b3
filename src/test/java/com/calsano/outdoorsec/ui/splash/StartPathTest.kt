/*
 * The start path through the real activities: consent, guide and profile on a first launch, then
 * the countdown into MainActivity; a later launch, disagreeing, the five tabs, and the guide and
 * profile dialogs as the profile tab reopens them.
 */
package com.calsano.outdoorsec.ui.splash

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.main.AssistantFragment
import com.calsano.outdoorsec.ui.main.LearnFragment
import com.calsano.outdoorsec.ui.main.MainActivity
import com.calsano.outdoorsec.ui.main.PlanFragment
import com.calsano.outdoorsec.ui.main.ProfileFragment
import com.calsano.outdoorsec.ui.main.ToolsFragment
import com.calsano.outdoorsec.ui.profile.ProtectionProfilePrefs
import com.calsano.outdoorsec.ui.webview.WebViewActivity
import com.calsano.outdoorsec.util.OnboardingPrefs
import com.calsano.outdoorsec.util.PrivacyPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /**
     * idleFor moves the main looper's clock forward by ms and runs whatever falls due. With the
     * default 0 it runs only what is due now, and larger values let the splash countdown elapse.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds SplashActivity through setup() and drains the looper, so the consent dialog shown at
     * start is already up.
     */
    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    /**
     * The last dialog Robolectric saw shown in this test, which follows the chain consent, guide,
     * profile and the dialogs the profile tab reopens.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** 返回并清空下一个被启动的页面 */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * Starts MainActivity directly, without going through the splash.
     */
    private fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun firstLaunchLeadsThroughConsentGuideAndProfileToAssistantTab() {
        val splash = launch()
        val privacy = dialog()
        val agree = privacy.findViewById<Button>(R.id.btn_agree)
        // Agree stays disabled until the consent checkbox is ticked.
        assertFalse(agree.isEnabled)
        privacy.click(R.id.cb_agree)
        assertTrue(agree.isEnabled)

        // 两个链接各开一页网页，弹窗仍在
        listOf(
            Triple(R.id.tv_user_agreement, "用户协议", "/user"),
            Triple(R.id.tv_privacy_policy, "隐私政策", "/privacy")
        ).forEach { (link, title, path) ->
            privacy.click(link)
            // Each link click queues one intent, which started() consumes. The WebView screen is
            // built from that exact intent so it receives the extras the link put in.
            val web = Robolectric.buildActivity(WebViewActivity::class.java, started(splash)).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.tv_title).text.toString())
            val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            // Only the URL's ending is checked, and the URL doubles as the failure message.
            assertTrue(url, url.endsWith(path))
            assertTrue(privacy.isShowing)
        }
        agree.performClick()
        idle()
        // Agreeing closes the consent dialog and leaves the guide as the latest dialog.
        assertFalse(privacy.isShowing)

        // 新手引导：五页，上一步 / 下一步，末页“开始使用”
        val guide = dialog()
        // On a first launch the guide cannot be cancelled, whereas the copy reopened from the
        // profile tab can.
        assertFalse(shadowOf(guide).isCancelable)
        val pager = guide.findViewById<ViewPager2>(R.id.vp_guide)
        val prev = guide.findViewById<View>(R.id.btn_prev)
        val next = guide.findViewById<Button>(R.id.btn_next)
        val title = guide.findViewById<TextView>(R.id.tv_title)
        assertEquals("欢迎使用户外防晒助手", title.text.toString())
        // On the first page prev is INVISIBLE rather than GONE, so it keeps its place in the row.
        assertEquals(View.INVISIBLE, prev.visibility)
        next.performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, prev.visibility)
        prev.performClick()
        assertEquals(0, pager.currentItem)
        // From page 0, four clicks reach index 4, the fifth and last page. There next is
        // relabelled, and one more click closes the guide.
        repeat(4) { next.performClick() }
        assertEquals(4, pager.currentItem)
        assertEquals("开始使用", next.text.toString())
        next.performClick()
        assertFalse(guide.isShowing)

        // 防护档案：每缺一行，保存只弹提示
        val setup = dialog()
        // Save is tried before each row is filled, so the four refused saves see 0, 1, 2 and 3
        // rows chosen. Each refusal shows a toast and keeps the dialog open.
        listOf(R.id.row_skin, R.id.row_intensity, R.id.row_time, R.id.row_weather).forEach { row ->
            setup.click(R.id.btn_profile_save)
            assertTrue(setup.isShowing)
            setup.findViewById<ViewGroup>(row).getChildAt(1).performClick()
        }
        assertEquals(4, ShadowToast.shownToastCount())
        assertEquals("请先完成全部 4 项选择再保存", ShadowToast.getTextOfLatestToast())
        setup.click(R.id.btn_profile_save)
        assertFalse(setup.isShowing)
        // The count is still 4, so the successful save adds no toast.
        assertEquals(4, ShadowToast.shownToastCount())
        val p = ProtectionProfilePrefs
        // Choosing child index 1 in every row stored the value 1 for all four fields.
        assertEquals(listOf(1, 1, 1, 1), listOf(p.skin, p.intensity, p.time, p.weather))

        // 倒计时结束进入主页“助手”Tab
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.tv_skip).visibility)
        // Nothing has been started before the countdown runs.
        assertNull(started(splash))
        // 3100 ms is enough for the countdown to start MainActivity and finish the splash.
        idle(3100)
        val intent = started(splash)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)
        // MainActivity is built from the splash's own intent, and with it the Assistant tab is
        // selected.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(R.id.tab_assistant, nav.selectedItemId)
        // single() fails if zero or more than one fragment is visible, so exactly one tab screen
        // is shown at a time.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is AssistantFragment)
    }

    @Test
    fun launchAfterConsentCountsDownAndSkipOpensMainOnce() {
        // With consent already stored, launching shows no dialog and goes straight to the
        // countdown.
        PrivacyPrefs.markAgreed()
        val splash = launch()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val skip = splash.findViewById<TextView>(R.id.tv_skip)
        assertEquals(View.VISIBLE, skip.visibility)
        idle(1000)
        skip.performClick()
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
        assertTrue(splash.isFinishing)
        // Running 3000 ms past the skip produces no second intent, so the countdown does not open
        // MainActivity again after a skip.
        idle(3000)
        assertNull(started(splash))
    }

    @Test
    fun disagreeFinishesTheApp() {
        val splash = launch()
        dialog().click(R.id.btn_disagree)
        assertTrue(splash.isFinishing)
        // Disagreeing stores no consent and starts nothing.
        assertFalse(PrivacyPrefs.isAgreed())
        assertNull(started(splash))
    }

    @Test
    fun agreeSkipsGuideAndProfileOnceDone() {
        // With the guide marked as shown and a profile saved, agreeing skips both dialogs and
        // leads straight to the countdown.
        OnboardingPrefs.markGuideShown()
        ProtectionProfilePrefs.save(0, 0, 0, 0)
        val splash = launch()
        dialog().click(R.id.cb_agree)
        dialog().click(R.id.btn_agree)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        idle(3100)
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
    }

    @Test
    fun eachTabOpensItsScreenAndKeepsStateWhenChosenAgain() {
        val main = openMain()
        val fm = main.supportFragmentManager
        // The first visible fragment is the Assistant screen, and the same instance is compared
        // again after the round of tabs.
        val assistant = fm.fragments.single { it.isVisible }
        val pager = assistant.requireView().findViewById<ViewPager2>(R.id.viewpager_assistant)
        assistant.requireView().findViewById<View>(R.id.tab_trip).performClick()
        // The clock is moved on before reading the pager after its trip tab is tapped.
        idle(1000)
        assertEquals(1, pager.currentItem)
        listOf(
            R.id.tab_plan to PlanFragment::class.java, R.id.tab_tools to ToolsFragment::class.java,
            R.id.tab_learn to LearnFragment::class.java, R.id.tab_profile to ProfileFragment::class.java
        ).forEach { (tab, type) ->
            main.findViewById<View>(tab).performClick()
            idle()
            assertTrue(type.isInstance(fm.fragments.single { it.isVisible }))
        }
        main.findViewById<View>(R.id.tab_assistant).performClick()
        idle()
        // The identical fragment comes back, and its pager is still on page 1. Tabs are therefore
        // shown and hidden, not recreated.
        assertSame(assistant, fm.fragments.single { it.isVisible })
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun profileTabReopensGuideCancelableAndProfilePreselected() {
        // With all four values stored, the profile dialog opens preselected, and its weather value
        // 3 is shown as 雨天.
        ProtectionProfilePrefs.save(2, 1, 4, 3)
        val main = openMain()
        main.findViewById<View>(R.id.tab_profile).performClick()
        idle()
        main.findViewById<View>(R.id.row_re_guide).performClick()
        val guide = dialog()
        assertTrue(shadowOf(guide).isCancelable)
        // Skip closes the reopened guide, and the guide stays marked as shown.
        guide.click(R.id.tv_skip)
        assertFalse(guide.isShowing)
        assertTrue(OnboardingPrefs.isGuideShown())

        main.findViewById<View>(R.id.row_protection_profile).performClick()
        val setup = dialog()
        assertEquals("雨天", setup.findViewById<TextView>(R.id.tv_weather_hint).text.toString())
        setup.click(R.id.btn_profile_save)
        assertFalse(setup.isShowing)
        // No toast appears, because every row was already filled from the stored profile.
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
