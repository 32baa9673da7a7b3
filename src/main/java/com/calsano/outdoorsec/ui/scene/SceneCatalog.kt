/*
 * Lists the outdoor scenes offered on the assistant's trip page, each with its title, icon and the
 * checklist of protection items for that scene. Every checklist starts with a hat and sunscreen,
 * followed by the scene's own items.
 */
package com.calsano.outdoorsec.ui.scene

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calsano.outdoorsec.R

/**
 * Scenes are found by key through SceneSelectViewModel.currentScene, which uses firstOrNull, so
 * keys must be distinct: with a duplicate, only the earlier scene could ever be shown.
 */
object SceneCatalog {

    /**
     * Ticks are kept by row index in SceneSelectViewModel, so an item is identified by its
     * position in the checklist, not by its value, and two equal items in one list would still be
     * ticked separately.
     */
    data class ChecklistItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int)

    /**
     * key is the value SceneSelectViewModel stores and compares; it is never shown, while titleRes
     * and iconRes are resource ids for display.
     */
    data class Scene(
        val key: String,
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val checklist: List<ChecklistItem>
    )

    /**
     * Object properties initialize in order, so hat and spf must stay declared above list; moved
     * below it, list would capture them before they were set.
     */
    private val hat = ChecklistItem(R.drawable.ic_hat, R.string.plan_item_hat)
    /**
     * Every checklist puts hat at index 0 and spf at index 1, so the scene's own items start at
     * index 2.
     */
    private val spf = ChecklistItem(R.drawable.ic_bottle, R.string.plan_item_spf)

    /** The first entry is the default scene of SceneSelectViewModel. */
    val list: List<Scene> = listOf(
        Scene(
            "commute", R.string.scene_commute, R.drawable.ic_shoe, listOf(
                hat, spf,
                ChecklistItem(R.drawable.ic_check_beach_umbrella, R.string.plan_item_commute_3)
            )
        ),
        Scene(
            "sport", R.string.scene_sport, R.drawable.ic_sport, listOf(
                hat, spf,
                ChecklistItem(R.drawable.ic_clothes_hanger, R.string.plan_item_sport_3),
                ChecklistItem(R.drawable.ic_sunglasses, R.string.plan_item_sport_4)
            )
        ),
        Scene(
            "hiking", R.string.scene_hiking, R.drawable.ic_mountain, listOf(
                hat, spf,
                ChecklistItem(R.drawable.ic_sunglasses, R.string.plan_item_hiking_3),
                ChecklistItem(R.drawable.ic_long_sleeves, R.string.plan_item_hiking_4)
            )
        ),
        Scene(
            "camping", R.string.scene_camping, R.drawable.ic_scene_camping, listOf(
                hat, spf,
                ChecklistItem(R.drawable.ic_check_beach_umbrella, R.string.plan_item_camping_3),
                ChecklistItem(R.drawable.ic_ampoule, R.string.plan_item_camping_4)
            )
        ),
        Scene(
            "beach", R.string.scene_beach, R.drawable.ic_scene_beach, listOf(
                hat, spf,
                ChecklistItem(R.drawable.ic_check_waterproof, R.string.plan_item_beach_3),
                ChecklistItem(R.drawable.ic_sunglasses, R.string.plan_item_beach_4)
            )
        ),
        Scene(
            "roadtrip", R.string.scene_roadtrip, R.drawable.ic_truck, listOf(
                hat, spf,
                ChecklistItem(R.drawable.ic_long_sleeves, R.string.plan_item_roadtrip_3),
                ChecklistItem(R.drawable.ic_sunglasses, R.string.plan_item_roadtrip_4)
            )
        )
    )
}
