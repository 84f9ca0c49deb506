/*
 * Shows the menu after three utils calls that give it the menu route, "MenuScreen" and "Menu".
 * Unlike most routes here, it also calls setScreenBackHandler. Nothing is read from the back stack
 * entry.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.menuscreen
import com.velrovan.zuluenglishbible.view.utils

/**
 * The constructor order is controller then activity, the same order menuscreen takes, and
 * SetUpNavigation passes them in that order.
 */
class MenuDestination(val navController: NavHostController,
                                 val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The menu sets the reading plan screen handler, the back condition and the back handler,
        // so all three point at the menu while it is shown.
        utils.setReadingplanScreenHandler(Screen.menu.route)
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")


        // The arguments are positional: navController first, then mainActivity.
        menuscreen(navController, mainActivity)
    }
}
