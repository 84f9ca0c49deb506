/*
 * Wraps the FavouriteDetail screen as a navigation destination: invoke takes the animated scope
 * and back-stack entry a Compose navigation graph supplies, and composes FavouriteDetail with the
 * stored navController.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.view.bibleProduct.FavouriteDetail

class FavouriteDetailRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStacEntry: NavBackStackEntry) {
        FavouriteDetail(navController)
    }
}
