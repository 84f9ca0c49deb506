/*
 * Shows the image list for one category: show registers its route with setFindPrevious_Screen and
 * utils, reads the category id and name from the navigation arguments and passes them to images.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.Image.images
import com.velrovan.zuluenglishbible.view.image.setFindPrevious_Screen
import com.velrovan.zuluenglishbible.view.utils

@ExperimentalAnimationApi
class ImageShowScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        setFindPrevious_Screen(Screen.imageshow.route)

        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")

        // A missing arguments bundle or key makes getString yield null, which toString turns into
        // the text "null" rather than an empty value.
        val categoryid = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val categoryName = backStackEntry.arguments?.getString("imagecategoryname").toString()

        images(mainActivity,navController,categoryid,categoryName)
    }
}
