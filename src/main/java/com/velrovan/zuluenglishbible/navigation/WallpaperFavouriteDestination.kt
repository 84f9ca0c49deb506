/*
 * Composes the favourite wallpaper screen, setting its route and back key on utils and passing the
 * index argument taken from the back stack entry to wallpaperfavourite.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.wallpaper.wallpaperfavourite

internal class WallpaperFavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        utils.readingplanScreenHandler = Screen.wallapaperfav.route
        utils.screenBackCondition = "wallapaperfavScreen"
        // Requires an arguments bundle and throws without one; a missing index key becomes the
        // string "null" through toString rather than failing.
        val indexx = backStackEntry.arguments!!.getString("index").toString()
        wallpaperfavourite(navController, mainActivity, indexx)
    }
}
