/*
 * A navigation destination that opens a church description from the library, using the activity
 * and controller passed to its constructor.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.nearbychurch.nearbychurchDescriptionFromMyLib

/**
 * Sets no utils values, so those stored by the previous route stay in place.
 */
class ChurchFromLibraryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The entry and scope are not read, so the description screen gets only the activity and
     * controller.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        nearbychurchDescriptionFromMyLib(mainActivity, navController)
    }
}
