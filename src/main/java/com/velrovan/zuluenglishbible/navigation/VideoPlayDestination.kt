/*
 * Composes the video player destination, recording the route and back key on utils, reading three
 * string arguments from the back stack entry and passing the index and category name to
 * videoplaydemo.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.video.videoplaydemo

internal class VideoPlayDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        utils.readingplanScreenHandler = Screen.videoplay.route
        utils.screenBackCondition = "videoplay"
        // Each read asserts the arguments bundle is present and throws without it; an absent key
        // gives null, and a null index or category name is passed on to videoplaydemo unchanged.
        val index = backStackEntry.arguments!!.getString("index")
        val videoId = backStackEntry.arguments!!.getString("video_id")
        val categoryName=backStackEntry.arguments!!.getString("category_name1")

        videoplaydemo(mainActivity, navController,index,categoryName)
    }
}
