/*
 * Lets a host notify an assistant page of selection and resume.
 */
package com.calsano.outdoorsec.ui.main

interface AssistantPageCallback {
    fun onAssistantPageSelected(position: Int)

    fun onAssistantResume()
}
