/*
 * Shows one image: show registers Screen.singleimage.route with utils, reads index, value and id
 * from the navigation arguments as strings and hands them to singleimage along with the activity
 * and nav controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.image.singleimage
import com.velrovan.zuluenglishbible.view.utils

@ExperimentalAnimationApi
class SingleImageScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.singleimage.route)
        // Uses the same "ImageScreen" tag as ImageShowScreen.
        utils.setScreenBackCondition("ImageScreen")
        // A missing bundle or key gives the string "null" here, not null.
        val index = backStackEntry.arguments?.getString("index").toString()

        val tit = backStackEntry.arguments?.getString("value").toString()

        val categid = backStackEntry.arguments?.getString("id").toString()

        singleimage(index,mainActivity,navController,tit,categid)
    }
}
