/*
 * Renders the daily verse destination: show records Screen.daily_verse.route and a back-condition
 * tag through utils, then hands the activity and nav controller to the daily_verse composable.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.daily_verse
import com.velrovan.zuluenglishbible.view.utils

class DailyVerseScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // Both utils calls run before the content on every recomposition of show.
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity,navController)

    }
}
