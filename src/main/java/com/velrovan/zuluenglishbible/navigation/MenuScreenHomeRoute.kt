/*
 * Builds the menu home destination: each composition first updates shared state through utils and
 * top-level setters, then composes menuscreenHome with the navController, the activity and a
 * remembered text state.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.menuscreenHome
import com.velrovan.zuluenglishbible.view.setDemourl
import com.velrovan.zuluenglishbible.view.setOneTimeCall
import com.velrovan.zuluenglishbible.view.utils

class MenuScreenHomeRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStacEntry: NavBackStackEntry) {
        // These setters sit directly in the composable body, so they run again on every
        // recomposition, not only when the user first navigates here.
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        utils.setScreenBackHandler("Menu")
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")

        // remember keeps this state across recompositions, and menuscreenHome receives it as
        // mutable state.
        var demoModeUrl = remember {
            mutableStateOf("")
        }
        setDemourl("")
        menuscreenHome(
            navController, mainActivity, demoModeUrl
        )

    }
}
