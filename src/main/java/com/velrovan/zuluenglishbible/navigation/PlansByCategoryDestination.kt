/*
 * Shows reading plans grouped by category. Each call passes Screen.plansbycategory.route to four
 * utils setters in turn, then composes plansbycategory with only the activity and controller, both
 * passed by name. ReadingPlansHomeDestination follows the same four-setter pattern, while the
 * search and description routes call three setters.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.readingplans.plansbycategory
import com.velrovan.zuluenglishbible.view.utils

class PlansByCategoryDestination(val mainActivity: MainActivity,
                                  val navController: NavHostController) {
    /**
     * Neither scope nor backStackEntry is used; they exist to match the (this, it) call in
     * SetUpNavigation.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Records plansbycategory in all four screen-state setters. No back condition is set, so
        // whatever value an earlier screen set stays in effect.
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
        utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)
        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)
        // The category is not taken from backStackEntry here. Only the activity and the controller
        // are passed.
        plansbycategory(
            mainActivity = mainActivity,
            navController = navController
        )
    }
}
