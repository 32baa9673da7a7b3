/*
 * View model of the self-assessment flow. AssistantFragment declares it but never reads it, so it
 * holds no state.
 */
package com.calsano.outdoorsec.ui.assess

import androidx.lifecycle.ViewModel

class AssessFlowViewModel : ViewModel()
