/*
 * Shows the theme six home screen after two utils calls: the back condition gets
 * Screen.themesixhomeScreen.route and the back handler gets a fixed label. Nothing is read from
 * the entry.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.themesixhomeScreen
import com.velrovan.zuluenglishbible.view.utils

/**
 * Composable body of the theme six home route.
 */
internal class ThemeSixHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Unlike the menu and the reading plan routes, this one sets no reading plan screen
        // handler.
        utils.setScreenBackCondition(Screen.themesixhomeScreen.route)
        // Takes a fixed literal, not Screen.themesixhomeScreen.route, so renaming the route leaves
        // this value unchanged.
        utils.setScreenBackHandler("themeSixHomeScreen")
        themesixhomeScreen(mainActivity,navController)
    }
}
