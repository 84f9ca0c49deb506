/*
 * A navigation destination for a Bible story search result. It records search_page as the screen
 * back condition, then passes the qid and index arguments as strings to search_page.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.search_page
import com.velrovan.zuluenglishbible.view.utils

/**
 * Only the back condition is set here; the reading plan values in utils are left as they were.
 */
class BibleStorySearchPageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // This runs on every recomposition of the destination, before the search page is composed.
        utils.setScreenBackCondition("search_page")
        // A missing argument becomes the text "null", not a Kotlin null, because toString is
        // called on the nullable result.
        val qid = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        // Positional call, so qid must come before index.
        search_page(mainActivity, navController, qid, index)
    }
}
