/*
 * Holds the trip page's choices: the scene key from SceneCatalog, the planned minutes (null until
 * a minute chip is chosen) and the indices of the ticked checklist rows of the current scene.
 * Choosing another scene clears the ticks, since they index that scene's checklist.
 */
package com.calsano.outdoorsec.ui.scene

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SceneSelectViewModel : ViewModel() {

    private val _sceneKey = MutableLiveData(SceneCatalog.list.first().key)
    val sceneKey: LiveData<String> = _sceneKey

    private val _minutes = MutableLiveData<Int?>(null)
    val minutes: LiveData<Int?> = _minutes

    private val _checked = MutableLiveData<Set<Int>>(emptySet())
    val checked: LiveData<Set<Int>> = _checked

    /** The scene of [sceneKey]; an unknown key falls back to the first scene. */
    val currentScene: SceneCatalog.Scene
        get() = SceneCatalog.list.firstOrNull { it.key == _sceneKey.value } ?: SceneCatalog.list.first()

    fun selectScene(key: String) {
        _checked.value = emptySet()
        _sceneKey.value = key
    }

    fun selectMinutes(m: Int) {
        _minutes.value = m
    }

    /** Ticks row [i] of the current scene's checklist, or unticks it if it was ticked. */
    fun toggleCheck(i: Int) {
        val cur = _checked.value ?: emptySet()
        _checked.value = if (i in cur) cur - i else cur + i
    }
}
