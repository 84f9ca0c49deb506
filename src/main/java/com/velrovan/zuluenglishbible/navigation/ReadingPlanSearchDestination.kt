/*
 * Shows the reading plan search screen. Each call gives three utils setters
 * Screen.readingplansearchScreen.route, then composes readingplansearchScreen with the activity
 * and controller in that positional order.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.readingplans.readingplansearchScreen
import com.velrovan.zuluenglishbible.view.utils

/**
 * Composable body of the reading plan search route.
 */
internal class ReadingPlanSearchDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * No argument is read from the entry. The route in SetUpNavigation has no placeholders, so its
     * bundle holds no path values for this screen.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // All three values are set before the screen composes; the search back handler keeps
        // whatever the previous route left in it.
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)

        readingplansearchScreen(mainActivity,navController)
    }
}
