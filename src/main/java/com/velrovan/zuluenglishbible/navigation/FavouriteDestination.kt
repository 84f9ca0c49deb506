/*
 * Shows the favourite quotes screen for one entry of the fav route. Each call first hands
 * Screen.fav.route and the "FavScreen" label to utils, then reads the "index" path segment as a
 * string and passes it, with the controller and activity, to favouritequotes.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.image.favouritequotes
import com.velrovan.zuluenglishbible.view.utils

/**
 * SetUpNavigation builds a new instance each time this route's content runs, and the instance
 * keeps only the two references it is given.
 */
class FavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Both handlers are set on every recomposition, before the favourites screen is composed.
        utils.setReadingplanScreenHandler(Screen.fav.route)
        utils.setScreenBackCondition("FavScreen")
        // The entry must carry an arguments bundle or this throws; a missing index still arrives
        // as the string "null".
        val index = entry.arguments!!.getString("index").toString()
        favouritequotes(navController, mainActivity, index)
    }
}
