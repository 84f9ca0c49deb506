/*
 * Shows the reading plans home. Each call passes Screen.readingplanshome.route to four utils
 * setters, then composes readingplanshome, naming mainActivity and giving navController by
 * position.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.readingplans.readingplanshome
import com.velrovan.zuluenglishbible.view.utils

class ReadingPlansHomeDestination(val mainActivity: MainActivity,
                                  val navController: NavHostController) {
    /**
     * Both parameters are unused; SetUpNavigation calls invoke with its AnimatedContentScope
     * receiver and the current entry.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // All four screen-state setters get the same readingplanshome route.
        // AllReadingPlansDestination and PlansByCategoryDestination do the same for their own
        // routes.
        utils.setReadingplanScreenHandler(Screen.readingplanshome.route)
        utils.setVersereadscreenvalue(Screen.readingplanshome.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplanshome.route)
        // In the call below, the positional navController is allowed after the named mainActivity
        // only if mainActivity is readingplanshome's first parameter.
        utils.setReadingplan_search_screen_backHandler(Screen.readingplanshome.route)

        // No route arguments are read. The screen gets only the activity and the controller.
        readingplanshome(
            mainActivity = mainActivity,
            navController
        )
    }
}
