/*
 * Adapts popularverse_category to a navigation destination: the activity and navController are
 * fixed when the route object is built, and each call to invoke composes the category screen with
 * them.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.Popularverse.popularverse_category

class PopularverseCategoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStacEntry: NavBackStackEntry) {
        popularverse_category(mainActivity, navController)
    }

}
