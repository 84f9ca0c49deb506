/*
 * Makes the active plan screen a navigation destination. Before composing activePlanScreen, it
 * stores this route in four shared utils values, which other destinations overwrite with their own
 * routes.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.readingplans.activePlanScreen
import com.velrovan.zuluenglishbible.view.utils

/**
 * Composable body of the active plan route; the setters rerun on each recomposition.
 */
internal class ActivePlanDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * The scope and the back stack entry are not read, so no route arguments reach the screen.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // All four setters run before activePlanScreen is composed, so that screen starts with
        // this route already stored.
        utils.setReadingplanScreenHandler(Screen.activePlanScreen.route)
        utils.setVersereadscreenvalue(Screen.activePlanScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.activePlanScreen.route)
        // Also stores this route as the search screen back handler, a value the search route
        // itself leaves untouched.
        utils.setReadingplan_search_screen_backHandler(Screen.activePlanScreen.route)

        // Positional call, with mainActivity first and navController second.
        activePlanScreen(mainActivity,navController)
    }
}
