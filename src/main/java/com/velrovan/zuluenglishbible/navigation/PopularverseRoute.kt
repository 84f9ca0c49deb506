/*
 * Makes the popular-verse destination read two string arguments from its back-stack entry and pass
 * them, with the activity and navController, to popularverse.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.Popularverse.popularverse

class PopularverseRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStacEntry: NavBackStackEntry
    ) {

        // If arguments is null or a key is missing, the safe call yields null and toString turns
        // it into the text "null", so popularverse gets "null" rather than null.
        val category =
            backStacEntry.arguments?.getString("category").toString()
        var categoryname =
            backStacEntry.arguments?.getString("categoryname").toString()

        popularverse(
            mainActivity, navController, category, categoryname
        )
    }
}
