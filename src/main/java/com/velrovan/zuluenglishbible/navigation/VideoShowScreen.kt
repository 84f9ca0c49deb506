/*
 * Shows the videos of one category: show registers Screen.videoshow.route and the "videoshow" tag
 * with utils, then reads category_id and category_name from the navigation arguments and passes
 * them to video_show.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.video.video_show

@ExperimentalAnimationApi
class VideoShowScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")

        // The !! throws NullPointerException when the entry has no arguments; a missing key
        // instead passes null on to video_show.
        val categoryid = backStackEntry.arguments!!.getString("category_id")
        val categoryName = backStackEntry.arguments!!.getString("category_name")
        video_show(navController,mainActivity,categoryid,categoryName)


    }
}
