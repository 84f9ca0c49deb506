/*
 * Shows onboarding after passing two values to utils: Screen.onboard.route and the back condition.
 * The entry, named it, is not read, so no route argument reaches onboarding.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.onboarding
import com.velrovan.zuluenglishbible.view.utils

/**
 * Takes navController first, unlike the other routes, matching the argument order onboarding
 * expects.
 */
internal class OnboardDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Runs on every call to invoke, before the back condition is set and before onboarding
        // composes.
        utils.setReadingplanScreenHandler(Screen.onboard.route)
        // The back condition is the literal SplashScreen, not a route constant.
        utils.setScreenBackCondition("SplashScreen")
        onboarding(navController,mainActivity)
    }
}
