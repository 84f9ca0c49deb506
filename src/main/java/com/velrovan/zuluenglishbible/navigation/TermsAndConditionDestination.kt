/*
 * Composes the terms and conditions screen, writing its route to findPrevious_Screen and
 * utils.readingplanScreenHandler and its back key to utils before calling TermsandCondition with
 * the held controller and activity.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.TermsandCondition
import com.velrovan.zuluenglishbible.view.image.findPrevious_Screen
import com.velrovan.zuluenglishbible.view.utils

internal class TermsAndConditionDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The privacy policy destination writes this same value, so whichever of the two screens
        // was composed last decides what findPrevious_Screen holds.
        findPrevious_Screen = Screen.termsandCondition.route
        utils.readingplanScreenHandler = Screen.termsandCondition.route
        utils.screenBackCondition = "termsandConditionScreen"
        TermsandCondition(navController, mainActivity)
    }
}
