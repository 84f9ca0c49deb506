/*
 * A navigation destination that composes AppActivity with the activity and controller passed to
 * its constructor.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.AppActivity.AppActivity

/**
 * Holds the activity and controller for the whole life of the graph, since each composition reuses
 * them.
 */
class AppActivityDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * No arguments are read, so AppActivity gets only the activity and controller on every
     * composition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        AppActivity(mainActivity, navController)
    }
}
