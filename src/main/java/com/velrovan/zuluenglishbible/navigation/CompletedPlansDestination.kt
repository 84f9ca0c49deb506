/*
 * Makes the completed plans screen a navigation destination. On each composition it writes this
 * route into four shared utils values and then composes completedPlans with the activity and
 * controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.readingplans.completedPlans
import com.velrovan.zuluenglishbible.view.utils

/**
 * Composable body of the completed plans route; sets the same four values as the active plan
 * route.
 */
internal class CompletedPlansDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * The scope and the entry are not read, and the four setters rerun on every recomposition.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        utils.setReadingplanScreenHandler(Screen.completedPlans.route)
        utils.setVersereadscreenvalue(Screen.completedPlans.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.completedPlans.route)
        // Each setter runs before completedPlans, so the screen composes with this route already
        // stored.
        utils.setReadingplan_search_screen_backHandler(Screen.completedPlans.route)

        // Positional call, with mainActivity first and navController second.
        completedPlans(mainActivity,navController)
    }
}
