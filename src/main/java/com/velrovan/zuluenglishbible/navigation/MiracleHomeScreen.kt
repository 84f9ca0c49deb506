/*
 * Renders the miracle prayers destination: show passes Screen.miracelHome.route and the
 * "miracleprayerhome" tag to utils, then draws MiraclePrayers with the activity and nav
 * controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.MiraclePrayers
import com.velrovan.zuluenglishbible.view.utils

@ExperimentalAnimationApi
class MiracleHomeScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
    ) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // The route and tag are set before the content composes, and again on each recomposition.
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity,navController)
    }
}
