package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.bibleStorySearchScreen
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Navigation content that shows bibleStorySearchScreen. Lambda arity 4 must match the four
 * Function4 parameters; back stack arguments, composer and i are never read.
 */
internal class SetUpNavigation52(private val mainActivity: MainActivity, private val navController: NavHostController) :
    Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {

        // Positional call, so mainActivity must stay first and navController second.
        bibleStorySearchScreen(mainActivity, navController)
    }
}
