/*
 * Shows a consent dialog that cannot be cancelled and reports the user's choice through one of two
 * caller callbacks. Two text links open the privacy policy and the user agreement in
 * WebViewActivity, and the dialog stays open behind them. The checkbox turns the agree button on
 * and off each time it changes. Each button closes the dialog before it runs its callback.
 */
package com.calsano.outdoorsec.ui.privacy

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calsano.outdoorsec.R
import com.calsano.outdoorsec.ui.webview.WebViewActivity

/**
 * 隐私政策引导窗口
 * 不可取消，用户需选择同意或不同意
 */
object PrivacyGuideDialog {

    /**
     * 显示隐私政策引导窗口
     * @param activity 当前Activity
     * @param onAgreed 用户同意后的回调
     * @param onDisagreed 用户不同意的回调
     */
    fun show(
        activity: Activity,
        onAgreed: () -> Unit,
        onDisagreed: () -> Unit
    ) {
        // Inflated without a parent; setView on the builder attaches it to the dialog.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_guide, null)
        
        // 设置隐私政策链接
        dialogView.findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener {
            WebViewActivity.start(
                activity,
                "https://partner.vendor.example/agreement/APP_ID/privacy",
                activity.getString(R.string.privacy_policy_title)
            )
        }
        
        // 设置用户协议链接
        dialogView.findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            WebViewActivity.start(
                activity,
                "https://partner.vendor.example/agreement/APP_ID/user",
                activity.getString(R.string.user_agreement_title)
            )
        }
        
        // 设置勾选框和按钮
        val cbAgree = dialogView.findViewById<CheckBox>(R.id.cb_agree)
        val btnAgree = dialogView.findViewById<Button>(R.id.btn_agree)
        // Looked up as a plain View because only its click listener is used.
        val btnDisagree = dialogView.findViewById<View>(R.id.btn_disagree)
        
        // 勾选框监听
        cbAgree.setOnCheckedChangeListener { _, isChecked ->
            btnAgree.isEnabled = isChecked
        }
        
        // 创建对话框
        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        
        // 同意按钮
        btnAgree.setOnClickListener {
            // Dismissing first means the dialog is already closed when the callback runs, even if
            // the callback finishes the activity or opens another dialog.
            dialog.dismiss()
            onAgreed()
        }
        
        // 不同意按钮
        btnDisagree.setOnClickListener {
            dialog.dismiss()
            onDisagreed()
        }
        
        // Because setCancelable(false) blocks back presses and outside taps, the two buttons are
        // the only ways to close the dialog.
        dialog.show()
    }
}
