/*
 * A navigation destination that composes the nearby church home screen, FHomeScreen, with the
 * activity and controller it holds.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.nearbychurch.FHomeScreen

/**
 * Sets no utils values, so whatever the previous route stored stays in place.
 */
class ChurchHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * No route arguments are read here, so FHomeScreen always opens with just the activity and
     * controller.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        FHomeScreen(mainActivity, navController)
    }
}
