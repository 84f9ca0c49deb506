/*
 * Shows PraisesList for the praisesList route without any utils call and without reading the back
 * stack entry.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.praises.PraisesList

/**
 * Navigation destination for PraisesList; it keeps the activity and controller and passes both on
 * each time it composes.
 */
class PraisesListRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStacEntry: NavBackStackEntry) {
        // Both values are positional, with the activity first, so PraisesList must take its
        // parameters in that order.
        PraisesList(mainActivity, navController)
    }
}
