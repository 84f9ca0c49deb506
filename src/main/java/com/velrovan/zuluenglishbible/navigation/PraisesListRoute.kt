package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.praises.ParisesList

/**
 * Navigation destination for ParisesList; it keeps the activity and controller and passes both on
 * each time it composes.
 */
class PraisesListRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStacEntry: NavBackStackEntry) {
        ParisesList(mainActivity, navController)
    }
}
