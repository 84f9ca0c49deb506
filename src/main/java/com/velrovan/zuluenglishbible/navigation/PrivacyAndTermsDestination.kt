/*
 * Shows the privacy and terms settings screen for the settingMenuprivacyandterms route.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.settingMenuprivacyandterms

/**
 * Composable body of the privacy and terms route. It sets no utils values, so those left by the
 * previous route stay unless the screen changes them.
 */
internal class PrivacyAndTermsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The activity and then the controller are passed by position. The entry, named it, is
        // never read, so no route argument reaches the screen.
        settingMenuprivacyandterms(mainActivity,navController)

    }
}
