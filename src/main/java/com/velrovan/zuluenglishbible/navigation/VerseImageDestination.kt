/*
 * Shows the verse image screen for a path carrying an index, a book number and a chapter number.
 * Each call sets the back condition, reads the three segments as nullable strings, and passes them
 * to verseimage by name.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.verseeditor.verseimage

/**
 * Opens the verse image screen from a quotes image category. VerseImageTextDestination opens the
 * same screen but reads its index from "indextext".
 */
class VerseImageDestination(val mainActivity: MainActivity,
                                  val navController: NavHostController) {
    /**
     * The scope is unused. The entry supplies the three keys declared in SetUpNavigation's
     * verseimage pattern.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // This runs on every recomposition, so the back condition is "quotesImagecategory"
        // whenever this screen is shown.
        utils.setScreenBackCondition("quotesImagecategory")

        // The !! throws if the entry has no arguments bundle. A missing "index" key only gives
        // null, which verseimage receives as is.
        val id = backStackEntry.arguments!!.getString("index")

        val bnum = backStackEntry.arguments!!.getString("booknum")

        // For a path ending /7/43/3, id is "7", bnum is "43" and cnum is "3". None of them is
        // parsed to a number here.
        val cnum = backStackEntry.arguments!!.getString("chapternum")

        verseimage(
            mainActivity = mainActivity,
            navController=navController,
            index =id,
            booknum = bnum,
            chapternum = cnum
        )
    }
}
