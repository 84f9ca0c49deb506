/*
 * A navigation destination that composes the church description page with the activity and
 * controller it holds.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.nearbychurch.description_page

/**
 * Sets no utils values, so those left by the previous route stay in place.
 */
class ChurchDescriptionDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * No route arguments are read here, so description_page always opens with just the activity
     * and controller.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        description_page(mainActivity, navController)
    }
}
