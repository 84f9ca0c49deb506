/*
 * A navigation destination that composes the Bible story library screen with the activity and
 * controller it holds.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.biblestory_mylibrary

/**
 * Sets no utils values, so the values left by the previous route stay in place.
 */
class BibleStoryLibraryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * This destination reads no route arguments, so the library screen is built from the activity
     * and controller only.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        biblestory_mylibrary(mainActivity, navController)
    }
}
