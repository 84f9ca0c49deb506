/*
 * Supplies the content for the favourite-video route. Each composition first records the route and
 * back condition in utils. It then reads the entry's arguments and composes favvideoplaydemo with
 * the activity and the controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.video.favvideoplaydemo

/**
 * Navigation content for the favourite video screen.
 */
internal class VideoFavouriteDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Takes the AnimatedContentScope from the nav graph but does not pass it on to
     * favvideoplaydemo.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Both utils setters run on every composition, before favvideoplaydemo, so the route and
        // back condition are always set first.
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        // This back condition takes effect before favvideoplaydemo composes, as the comment above
        // notes.
        utils.setScreenBackCondition("videofavScreen")
        // The arguments are read but not used; the bundle must still be present
        val videoimage = backStackEntry.arguments!!.getString("videoimage").toString()
        // Throws if the entry has no arguments bundle. A missing "id" key gives the text "null",
        // not null.
        val videoid = backStackEntry.arguments!!.getString("id").toString()
        // navController is passed by position, as the second argument.
        favvideoplaydemo(mainActivity = mainActivity, navController)
    }
}
