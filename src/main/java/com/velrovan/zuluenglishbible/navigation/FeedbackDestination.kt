/*
 * Composes the feedback screen, storing this route and back key on utils and forwarding the
 * screenName argument from the back stack entry to feedback.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.feedback
import com.velrovan.zuluenglishbible.view.utils

internal class FeedbackDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        utils.readingplanScreenHandler = Screen.feedback.route
        utils.screenBackCondition = "FeedbackScreen"
        // Throws if the entry has no arguments bundle; a missing screenName key gives null, which
        // toString turns into the text "null" before it reaches feedback.
        val screenName = backStackEntry.arguments!!.getString("screenName").toString()
        feedback(navController, mainActivity, screenName)
    }
}
