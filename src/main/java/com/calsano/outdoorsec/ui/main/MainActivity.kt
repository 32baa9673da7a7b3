/*
 * Hosts five tab fragments in one container and switches among them from a bottom navigation bar,
 * and rescales fonts from user preferences when the activity attaches its context. Selecting an
 * item, by touch or through selectTab, runs switchTab. switchTab maps the id to a tag, adds the
 * fragment on its first visit and afterwards only hides and shows it, so each tab keeps its state.
 * currentTabId tracks the shown tab and is saved into the instance bundle; on restore the fragment
 * manager brings back the fragments themselves, so only the id is reread.
 */
package com.calsano.outdoorsec.ui.main

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.profile.UserPrefs

/**
 * MainActivity — 单 Activity + BottomNavigationView 架构
 *
 * 5 个 Fragment 按 tag 通过 FragmentTransaction 的 add / show / hide 切换：
 * AssistantFragment、PlanFragment、ToolsFragment、LearnFragment、ProfileFragment
 */
class MainActivity : AppCompatActivity() {

    companion object {
        private const val KEY_TAB_ID = "key_tab_id"
        private const val TAG_ASSISTANT = "tag_assistant"
        private const val TAG_PLAN = "tag_plan"
        private const val TAG_TOOLS = "tag_tools"
        private const val TAG_LEARN = "tag_learn"
        private const val TAG_PROFILE = "tag_profile"

        /**
         * switchTab hides every tag in this list before showing the target, so a new tab needs its
         * tag here as well as in tagFor and createFragment.
         */
        private val ALL_TAGS = listOf(
            TAG_ASSISTANT, TAG_PLAN, TAG_TOOLS, TAG_LEARN, TAG_PROFILE
        )
    }

    private lateinit var bottomNav: BottomNavigationView
    /**
     * Defaults to the assistant tab; onCreate overwrites it from the saved bundle on recreation.
     */
    private var currentTabId: Int = R.id.tab_assistant

    /**
     * Apply the user-selected font scale to every child that
     * inherits from this activity's context.
     */
    override fun attachBaseContext(newBase: Context) {
        // The scale is read only when the context is attached, so a changed preference takes
        // effect once the activity is recreated.
        val scale = UserPrefs.fontScaleValue(UserPrefs.fontScaleKey)
        // Copying the incoming configuration keeps every other setting unchanged; only fontScale
        // differs.
        val config = Configuration(newBase.resources.configuration)
        config.fontScale = scale
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        bottomNav = findViewById(R.id.bottom_nav)

        // Returning true lets the bar mark the touched item as selected.
        bottomNav.setOnItemSelectedListener { item ->
            switchTab(item.itemId)
            true
        }

        // A fresh launch shows the assistant tab; after recreation the restored fragments keep
        // their hidden or shown state, so no transaction runs here.
        if (savedInstanceState == null) {
            switchTab(R.id.tab_assistant)
        } else {
            currentTabId = savedInstanceState.getInt(KEY_TAB_ID, R.id.tab_assistant)
        }
    }

    fun selectTab(tabId: Int) {
        // Re-selecting the current tab is skipped; otherwise setting selectedItemId fires the item
        // listener, so the bar highlight and the shown fragment change together.
        if (currentTabId == tabId) return
        bottomNav.selectedItemId = tabId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB_ID, currentTabId)
    }

    private fun switchTab(tabId: Int) {
        // Ids without a tag are ignored, so an unknown id never reaches createFragment and its
        // error branch.
        val targetTag = tagFor(tabId) ?: return
        val current = supportFragmentManager.findFragmentByTag(targetTag)

        // 已在目标
        if (current != null && current.isVisible && currentTabId == tabId) return

        val transaction = supportFragmentManager.beginTransaction()

        // Hide all other tag fragments
        ALL_TAGS.forEach { tag ->
            supportFragmentManager.findFragmentByTag(tag)?.let { f ->
                if (f != current) transaction.hide(f)
            }
        }

        // The first visit creates the fragment under its tag, so later visits find it by that tag
        // and only show it.
        if (current == null) {
            val newFragment = createFragment(tabId)
            transaction.add(R.id.fragment_container, newFragment, targetTag)
        } else {
            transaction.show(current)
        }
        // commit is asynchronous; currentTabId changes at once, before the transaction itself
        // runs.
        transaction.commit()
        currentTabId = tabId
    }

    private fun createFragment(tabId: Int): Fragment {
        return when (tabId) {
            R.id.tab_assistant -> AssistantFragment()
            R.id.tab_plan -> PlanFragment()
            R.id.tab_tools -> ToolsFragment()
            R.id.tab_learn -> LearnFragment()
            R.id.tab_profile -> ProfileFragment()
            else -> error("Unknown tab id: $tabId")
        }
    }

    private fun tagFor(tabId: Int): String? = when (tabId) {
        R.id.tab_assistant -> TAG_ASSISTANT
        R.id.tab_plan -> TAG_PLAN
        R.id.tab_tools -> TAG_TOOLS
        R.id.tab_learn -> TAG_LEARN
        R.id.tab_profile -> TAG_PROFILE
        else -> null
    }
}
