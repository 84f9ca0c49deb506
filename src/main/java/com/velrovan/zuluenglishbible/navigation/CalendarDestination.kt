/*
 * Composes the calendar screen for the navigation graph, setting the shared route and
 * back-condition values on utils before drawing sample_calendar with the held activity and
 * controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.calenderAppinfocall
import com.velrovan.zuluenglishbible.view.sample_calendar
import com.velrovan.zuluenglishbible.view.utils

 internal class CalendarDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
   ) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        utils.readingplanScreenHandler = Screen.CalendarScreen.route
        utils.screenBackCondition = "CalendarScreen"
        // Reset to false on every composition of this destination, so the flag is always cleared
        // before sample_calendar runs.
        calenderAppinfocall = false
        sample_calendar(mainActivity, navController)
    }
}
