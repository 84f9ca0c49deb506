/*
 * A navigation destination that composes the Bible story home screen from the controller and
 * activity it holds.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.bibleStoryHomeScreen

/**
 * Unlike the neighbouring classes, navController comes before mainActivity here, so positional
 * callers must pass them in that order.
 */
internal class BibleStoryHomeDestination(private val navController: NavHostController,private val mainActivity: MainActivity) {
    /**
     * The scope and the back stack entry are not read, and no utils values are set.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // Named arguments keep this call correct whatever order bibleStoryHomeScreen declares its
        // parameters in.
        bibleStoryHomeScreen(
            navController = navController, mainActivity = mainActivity
        )
    }
}
