package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.bibleStoryHomeScreen
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Unlike the neighbouring classes, navController comes before mainActivity here, so positional
 * callers must pass them in that order.
 */
internal class SetUpNavigation51(private val navController: NavHostController,private val mainActivity: MainActivity) :
    Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {

        // Named arguments keep this call correct whatever order bibleStoryHomeScreen declares its
        // parameters in.
        bibleStoryHomeScreen(
            navController = navController, mainActivity = mainActivity
        )
    }
}
