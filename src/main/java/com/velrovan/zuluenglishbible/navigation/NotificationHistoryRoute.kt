/*
 * Adapts NotificationHistory to a navigation destination: invoke composes it with the activity and
 * navController supplied at construction whenever the navigation host shows this entry.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.NotificationHistory

class NotificationHistoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStacEntry: NavBackStackEntry) {
        NotificationHistory(mainActivity, navController)
    }
}
