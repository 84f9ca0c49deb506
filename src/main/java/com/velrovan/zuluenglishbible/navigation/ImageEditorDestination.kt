/*
 * Opens the Imageedit screen for the Imageeditor route. It sets the back condition, then reads
 * four path segments from the entry as nullable strings. It passes all four by name, so Imageedit
 * gets exactly what the route carried, with no parsing or defaults.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.view.verseeditor.Imageedit

/**
 * The constructor order is controller then activity, and SetUpNavigation's call must match it.
 */
class ImageEditorDestination(val navController: NavHostController,
                                  val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The back condition is set before the arguments are read, so it is set even if a !! below
        // throws.
        utils.setScreenBackCondition("Imageeditor")
        // "index" goes to id and "indextext" goes to index, so the two keys are not
        // interchangeable here.
        val id = backStackEntry.arguments!!.getString("index")
        val index = backStackEntry.arguments!!.getString("indextext")
        // With a path ending /7/12/43/3, id is "7", index is "12", bnum is "43" and cnum is "3".
        // The book and chapter stay strings here.
        val bnum = backStackEntry.arguments!!.getString("booknum")
        val cnum = backStackEntry.arguments!!.getString("chapternum")

        // navController is passed by position and must stay first.
        Imageedit(
            navController,
            mainActivity=mainActivity,
            id=id,
            index=index,
            bnum=bnum,
            cnum=cnum
        )
    }
}
