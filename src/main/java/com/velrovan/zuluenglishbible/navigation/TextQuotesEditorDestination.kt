/*
 * Opens the text quotes editor for one image category and position. Each call sets two utils
 * values and reads the three path segments declared for this route. It then passes them to
 * textquoteseditor with the activity and controller.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.TextQuotes.textquoteseditor
import com.velrovan.zuluenglishbible.view.utils

class TextQuotesEditorDestination(val mainActivity: MainActivity,
                                  val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The route constant goes to the reading plan handler, while the back condition below
        // takes a fixed label.
        utils.setReadingplanScreenHandler(Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")

        // Unlike the other routes, absent arguments do not throw here. toString() on a null gives
        // the text "null", so a missing key reaches the editor as "null", never as null.
        val id= backStackEntry?.arguments?.getString("imagecategoryid").toString()
        // For a path ending /12/Faith/4, id is "12", categoryname is "Faith" and index is "4".
        val categoryname= backStackEntry?.arguments?.getString("imagecategoryname").toString()
        val index= backStackEntry?.arguments?.getString("index").toString()
        // id, categoryname and index are positional and must keep this order after the named
        // arguments.
        textquoteseditor(
            mainActivity = mainActivity,
            navController = navController,
            id,
            categoryname,
            index
        )
    }
}
