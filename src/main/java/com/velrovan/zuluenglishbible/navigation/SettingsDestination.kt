/*
 * Hands the settings route to newSettingScreen with the stored activity and controller, and makes
 * no utils calls.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.newSettingScreen

/**
 * Navigation content that shows newSettingScreen. Back stack arguments are never read.
 */
internal class SettingsDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The positional navController is accepted after the named mainActivity only because
        // mainActivity is newSettingScreen's first parameter.
        newSettingScreen(
            mainActivity = mainActivity,
            navController
        )
    }
}
