/*
 * Hands the rate-us route to rateusscreen with the stored activity and controller, and makes no
 * utils calls.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.rateusscreen

/**
 * Navigation content that shows rateusscreen. Back stack arguments are never read.
 */
internal class RateUsDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // navController may follow the named mainActivity by position only because mainActivity is
        // rateusscreen's first parameter.
        rateusscreen(
            mainActivity = mainActivity, navController
        )
    }
}
