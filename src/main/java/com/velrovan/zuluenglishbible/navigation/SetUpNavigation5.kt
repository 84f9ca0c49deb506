package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.video.favvideoplaydemo
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Navigation content for the favourite video screen. Lambda arity 4 must match the four Function4
 * parameters; composer and i are not passed on.
 */
internal class SetUpNavigation5(private val mainActivity: MainActivity, private val navController: NavHostController) :
    Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // Both utils setters run on every invocation, before favvideoplaydemo, so the route and
        // back condition are always set first.
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        utils.setScreenBackCondition("videofavScreen")
        // The arguments are read but not used; the bundle must still be present
        val videoimage = backStackEntry.arguments!!.getString("videoimage").toString()
        // Throws if the entry has no arguments bundle. A missing "id" key gives the text "null",
        // not null.
        val videoid = backStackEntry.arguments!!.getString("id").toString()
        favvideoplaydemo(mainActivity = mainActivity, navController)
    }
}
