/*
 * Renders the library destination by registering Screen.mylib.route and the "libScreen"
 * back-condition tag with utils, then composing myLibrary with the activity and nav controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.myLibrary
import com.velrovan.zuluenglishbible.view.utils

class MyLibraryScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // These calls repeat on every recomposition of show.
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity,navController)
    }
}
