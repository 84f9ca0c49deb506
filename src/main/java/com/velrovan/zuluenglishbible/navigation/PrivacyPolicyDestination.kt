/*
 * Composes the privacy policy screen after writing this destination's route to three shared
 * values: the reading-plan handler and back-condition key on utils, and findPrevious_Screen.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.Privacypolicy
import com.velrovan.zuluenglishbible.view.image.findPrevious_Screen
import com.velrovan.zuluenglishbible.view.utils

internal class PrivacyPolicyDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        utils.readingplanScreenHandler = Screen.privacy.route
        utils.screenBackCondition = "privacyScreen"
        // Set on each composition, so findPrevious_Screen holds the privacy route while this page
        // is shown and until another writer replaces it.
        findPrevious_Screen = Screen.privacy.route
        Privacypolicy(navController, mainActivity)
    }
}
