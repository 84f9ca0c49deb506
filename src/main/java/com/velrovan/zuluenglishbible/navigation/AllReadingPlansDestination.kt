/*
 * A navigation destination for the list of all reading plans. On each composition it stores this
 * route in four shared utils values and then composes overAllreadingPlans with the activity and
 * controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.readingplans.overAllreadingPlans
import com.velrovan.zuluenglishbible.view.utils

/**
 * Unlike the internal destinations, this class is public and exposes mainActivity and
 * navController as public properties.
 */
class AllReadingPlansDestination(val mainActivity: MainActivity,
                                  val navController: NavHostController) {
    /**
     * The body runs again on every recomposition, so the four values are rewritten each time and
     * take back this route from any later setter.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Records overAllreadingPlans in the same four screen-state setters used by the home and
        // by-category routes. No back condition is set here, so the previous one stays.
        utils.setScreenHandling_variableForReadingPlans(Screen.overAllreadingPlans.route)
        utils.setReadingplanScreenHandler(Screen.overAllreadingPlans.route)
        utils.setVersereadscreenvalue(Screen.overAllreadingPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.overAllreadingPlans.route)
        // No route arguments are read from backStackEntry.
        overAllreadingPlans(
            mainActivity = mainActivity,
            navController = navController
        )
    }
}
