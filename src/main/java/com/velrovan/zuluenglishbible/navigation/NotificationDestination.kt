/*
 * Hands the notification route to notificationScreen with the stored activity and controller, and
 * does nothing else.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.notificationScreen

/**
 * Navigation content that shows notificationScreen. Back stack arguments are never read.
 */
internal class NotificationDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The positional navController is allowed after the named mainActivity only because
        // mainActivity is notificationScreen's first parameter, so the controller fills the
        // second.
        notificationScreen(
            mainActivity = mainActivity,
            navController
        )
    }
}
