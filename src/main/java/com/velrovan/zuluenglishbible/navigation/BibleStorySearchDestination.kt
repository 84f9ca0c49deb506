/*
 * A navigation destination that composes the Bible story search screen from the activity and
 * controller passed to its constructor.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.bibleStorySearchScreen

/**
 * Navigation content that shows bibleStorySearchScreen. Back stack arguments are never
 * read.
 */
internal class BibleStorySearchDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Sets no utils values and reads no arguments, so the search screen sees the utils values left
     * by the previous route.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // Positional call, so mainActivity must stay first and navController second.
        bibleStorySearchScreen(mainActivity, navController)
    }
}
