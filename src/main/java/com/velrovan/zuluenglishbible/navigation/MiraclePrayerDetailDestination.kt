/*
 * Composes the detailed miracle prayer view, recording the description route and its back key on
 * utils and passing the index argument from the back stack entry on to MiraclePrayersDetailed.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.MiraclePrayersDetailed
import com.velrovan.zuluenglishbible.view.utils

internal class MiraclePrayerDetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        utils.readingplanScreenHandler = Screen.description.route
        utils.screenBackCondition = "miracleprayerdescription"
        // Unlike a non-null assertion, a missing bundle or a missing key does not throw here: both
        // yield the string "null" as the index.
        val index = backStackEntry.arguments?.getString("index").toString()
        MiraclePrayersDetailed(mainActivity,navController,index)

    }
}
