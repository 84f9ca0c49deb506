/*
 * Shows the mark-as-read list for the markasread_list route. It sets the back condition and reads
 * the "index" path segment with safe calls, so even a missing bundle gives "null". It then passes
 * that string on.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.markasread_list
import com.velrovan.zuluenglishbible.view.utils

class MarkAsReadListDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // This runs on each recomposition, before the list is built.
        utils.setScreenBackCondition("markasread_list")
        // An absent index reaches markasread_list as the text "null" rather than failing here.
        val index = entry.arguments?.getString("index").toString()
        // For a route ending /3, index is "3". It is never null at this point.
        markasread_list(mainActivity, navController, index)
    }
}
