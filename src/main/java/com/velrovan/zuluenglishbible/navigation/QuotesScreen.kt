/*
 * Renders the quotes destination: show records Screen.quotes.route and the "QuotesScreen" tag
 * through utils before composing quotes with the activity and nav controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.image.quotes
import com.velrovan.zuluenglishbible.view.utils

@ExperimentalAnimationApi
class QuotesScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // The route and tag are written before quotes composes, and again each time show
        // recomposes.
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity,navController)
    }
}
