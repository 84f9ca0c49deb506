/*
 * A navigation destination that composes alarmTriggerScreen with the activity and controller
 * passed to its constructor.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.AlarmScreens.alarmTriggerScreen

/**
 * Composable body of the alarm trigger route. It sets no utils values, so those left by the
 * previous route remain.
 */
internal class AlarmTriggerDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Neither the scope nor the entry is read, so the trigger screen gets no route arguments.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        alarmTriggerScreen(mainActivity,navController)

    }
}
