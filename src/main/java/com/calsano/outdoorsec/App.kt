/*
 * Initializes app-wide services once per process start, before any activity runs: MMKV storage
 * first, then networking, theme defaults and the outdoor timer repository.
 */
package com.calsano.outdoorsec

import android.app.Application
import com.tencent.mmkv.MMKV
import com.calsano.outdoorsec.net.http.NetworkManager
import com.calsano.outdoorsec.ui.outdoor.OutdoorTimerRepository
import com.calsano.outdoorsec.ui.profile.UserPrefs

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned before the calls below so they can already reach App.instance.
        instance = this
        // 初始化 MMKV
        MMKV.initialize(this)
        // 初始化网络层（Retrofit + OkHttp）
        NetworkManager.init(this)
        // 应用默认主题
        UserPrefs.applyThemeDefault()
        // 启动 OutdoorTimerRepository
        OutdoorTimerRepository.bootstrap()
    }

    companion object {
        lateinit var instance: App
    }
}
