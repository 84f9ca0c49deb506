/*
 * Shows the description of a reading plan. Three utils setters get Screen.readingplansdesc.route
 * before readingplandesc composes with the activity and controller passed by name. No plan id is
 * read from the entry, and the route declares no arguments.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.readingplans.readingplandesc
import com.velrovan.zuluenglishbible.view.utils

class ReadingPlanDescriptionDestination(val mainActivity: MainActivity,
                                  val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Unlike the plan list routes, the description screen sets the back condition. It skips
        // setVersereadscreenvalue and setScreenHandling_variableForReadingPlans, so their earlier
        // values stay in place.
        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)
        // The back condition here is a route constant, whereas the menu, favourites and onboarding
        // routes pass fixed labels.
        utils.setScreenBackCondition(Screen.readingplansdesc.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)
        readingplandesc(
            mainActivity = mainActivity,
            navController = navController
        )
    }
}
