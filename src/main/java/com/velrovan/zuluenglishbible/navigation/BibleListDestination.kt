/*
 * Shows the Bible list screen as a navigation destination, built only from the activity and
 * controller it holds.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bibleListScreen

/**
 * Navigation content that shows bibleListScreen. Back stack arguments are never read.
 */
internal class BibleListDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Writes no utils values, so whatever the previous route stored stays in place.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        bibleListScreen(
            mainActivity = mainActivity,
            navController
        )
    }
}
