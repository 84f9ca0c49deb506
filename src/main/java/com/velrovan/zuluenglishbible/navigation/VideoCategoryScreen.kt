/*
 * Renders the video category list: show records Screen.videocategory.route and the "videocategory"
 * tag through utils, then composes videocategory with the nav controller first and the activity
 * second, matching this class's constructor order.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.video.videocategory

@ExperimentalAnimationApi
class VideoCategoryScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // Runs before the content on each recomposition.
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")
        videocategory(navController,mainActivity)
    }
}
