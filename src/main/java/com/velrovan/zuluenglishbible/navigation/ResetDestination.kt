/*
 * Hands the reset route to resetScreen with the stored activity and controller, and makes no utils
 * calls.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.resetScreen

/**
 * Navigation content that shows resetScreen. Back stack arguments are never read.
 */
internal class ResetDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The positional controller can follow the named activity only because mainActivity is
        // resetScreen's first parameter, which leaves navController as the second.
        resetScreen(
            mainActivity = mainActivity,
            navController
        )
    }
}
