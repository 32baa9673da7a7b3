/*
 * Gates entry to the main screen behind privacy consent, then runs a three-second skip countdown
 * before opening MainActivity. With stored consent the countdown starts at once; otherwise the
 * privacy dialog leads through the optional new-user guide and the protection profile setup, each
 * ending in startCountDown. The timer's finish and the skip button both lead to tryNavigateToMain,
 * whose two flags make the main screen open at most once and never before consent.
 */
package com.calsano.outdoorsec.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.config.AppConfig
import com.calsano.outdoorsec.ui.guide.NewUserGuideDialog
import com.calsano.outdoorsec.ui.main.MainActivity
import com.calsano.outdoorsec.ui.privacy.PrivacyGuideDialog
import com.calsano.outdoorsec.ui.profile.ProtectionProfilePrefs
import com.calsano.outdoorsec.ui.profile.ProtectionProfileSetupDialog
import com.calsano.outdoorsec.util.OnboardingPrefs
import com.calsano.outdoorsec.util.PrivacyPrefs

/**
 * 开屏页
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Set once navigation starts, so a skip tap and the timer's onFinish cannot both open
     * MainActivity.
     */
    private var hasNavigated = false
    /**
     * True only once consent is known, from prefs or the dialog; tryNavigateToMain refuses to
     * leave without it.
     */
    private var hasAgreed = false
    private lateinit var tvSkip: TextView

    private val countDownTimer = object : CountDownTimer(AppConfig.SPLASH_COUNTDOWN_SECONDS * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors, so adding 1 shows the current second: 2400 ms left gives 2
            // + 1 = 3, and 400 ms gives 0 + 1 = 1.
            val seconds = (millisUntilFinished / 1000 + 1).toInt()
            tvSkip.text = getString(R.string.splash_skip_with_seconds, seconds)
        }
        override fun onFinish() {
            tvSkip.text = getString(R.string.splash_skip)
            tryNavigateToMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        tvSkip = findViewById(R.id.tv_skip)
        // Kept invisible until startCountDown, so skip cannot be tapped while the consent and
        // setup dialogs are pending.
        tvSkip.visibility = View.INVISIBLE

        tvSkip.setOnClickListener {
            // Cancelled first so onFinish does not fire afterwards.
            countDownTimer.cancel()
            tryNavigateToMain()
        }

        // 已同意过隐私政策直接开始倒计时，否则展示隐私指引
        if (PrivacyPrefs.isAgreed()) {
            hasAgreed = true
            startCountDown()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        PrivacyGuideDialog.show(
            this,
            {
                PrivacyPrefs.markAgreed()
                hasAgreed = true
                // 判断是否需要展示新手引导
                if (!OnboardingPrefs.isGuideShown()) {
                    NewUserGuideDialog.show(
                        this,
                        true,
                        {
                            checkProfileFlow()
                        }
                    )
                } else {
                    checkProfileFlow()
                }
            },
            {
                // 不同意则直接退出应用
                finishAffinity()
            }
        )
    }

    /**
     * Shows the profile setup dialog only when no profile is saved; either way, the countdown
     * starts last.
     */
    fun checkProfileFlow() {
        if (ProtectionProfilePrefs.isSaved()) {
            // 已保存防护档案，直接走正常流程（倒计时）
            startCountDown()
        } else {
            // 未保存防护档案，弹出初始化设定，设定完后走正常流程（倒计时）
            ProtectionProfileSetupDialog.show(
                this,
                {
                    startCountDown()
                }
            )
        }
    }

    private fun startCountDown() {
        tvSkip.visibility = View.VISIBLE
        countDownTimer.start()
    }

    private fun tryNavigateToMain() {
        if (hasNavigated) return
        // 必须已同意隐私政策才能跳转
        if (!hasAgreed) return
        hasNavigated = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Stops the timer so onFinish cannot start MainActivity or touch tvSkip after the activity
        // is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
