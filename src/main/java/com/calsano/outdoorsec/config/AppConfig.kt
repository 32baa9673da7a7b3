package com.calsano.outdoorsec.config

/**
 * App 全局帮助页地址配置（关于 / 业务合作 / 协议 / 隐私）。
 */
object AppConfig {

    /** 关于我们 */
    const val ABOUT_US_URL = "https://example.com/about.html"

    /** 业务合作 */
    const val BUSINESS_COOPERATION_URL = "https://example.com/business.html"

    /** 用户协议 */
    const val USER_AGREEMENT_URL =
        "https://api.service.example/agreement/APP_ID_PLACEHOLDER/user"

    /** 隐私政策 */
    const val PRIVACY_POLICY_URL =
        "https://api.service.example/agreement/APP_ID_PLACEHOLDER/privacy"

    /** 启动页倒计时（秒） */
    const val SPLASH_COUNTDOWN_SECONDS: Int = 3
}
