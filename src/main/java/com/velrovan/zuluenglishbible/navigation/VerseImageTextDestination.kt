/*
 * Connects a navigation route to the verse image editor. Each composition sets the screen's back
 * condition, then reads three string arguments from the back stack entry. It passes them, still as
 * strings, to verseimage along with the activity and the controller.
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
 * The nav graph calls this object like a function through invoke, so the activity and controller
 * are fixed once, at construction.
 */
class VerseImageTextDestination(val mainActivity: MainActivity,
                                  val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The only differences from VerseImageDestination are this back condition and
        // reading the index from "indextext".
        utils.setScreenBackCondition("quotesImage")
        // This throws if the arguments bundle is absent. Missing keys give null values instead of
        // failing.
        val id = backStackEntry.arguments!!.getString("indextext")
        val bnum = backStackEntry.arguments!!.getString("booknum")
        val cnum = backStackEntry.arguments!!.getString("chapternum")

        // index, booknum and chapternum reach verseimage unparsed, so any conversion to numbers,
        // and any handling of null, happens there.
        verseimage(

            mainActivity = mainActivity,
            navController=navController,
            index =id,
            booknum = bnum,
            chapternum = cnum
        )
    }
}
