/*
 * Composes the start-up animation screen as the splash destination, first storing the splash route
 * and back-condition key on utils and then handing the controller and activity held since
 * construction to AnimationScreen.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.AnimationScreen
import com.velrovan.zuluenglishbible.view.utils

internal class SplashDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        utils.readingplanScreenHandler = Screen.splash.route
        utils.screenBackCondition = "SplashScreen"
        AnimationScreen(navController, mainActivity)
    }
}
