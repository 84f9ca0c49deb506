/*
 * A navigation destination that composes alarmHomeScreen with the activity and controller passed
 * to its constructor.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.AlarmScreens.alarmHomeScreen

/**
 * Composable body of the alarm home route. No utils values are set here, so the previous route's
 * values still apply.
 */
internal class AlarmHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Neither the scope nor the entry is read, so alarmHomeScreen never sees route arguments.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        alarmHomeScreen(mainActivity,navController)

    }
}
