/*
 * Renders the subscription destination: show registers Screen.subscription.route and the
 * "subscription" tag with utils, then composes subscription with only the activity, since this
 * class holds no nav controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.subscription.subscription
import com.velrovan.zuluenglishbible.view.utils

@ExperimentalAnimationApi
class SubscriptionScreen(
    private val mainActivity: MainActivity
) {

    @Composable
    fun show(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // Both calls repeat on every recomposition.
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
