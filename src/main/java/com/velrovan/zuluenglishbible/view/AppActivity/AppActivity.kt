/*
 * Counts the user's saved and read items across the library, stories and planner DAOs, and lists
 * each count as a row.
 */
package com.velrovan.zuluenglishbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow

/** How much the user has saved and read. */
@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    // All queries run once, when the screen enters composition, so counts do not change while it
    // stays open.
    val counts = remember {
        val db = AppDatabase.get(mainActivity)
        val library = db.library()
        listOf(
            "Bookmarked verses" to library.bookmarks().size, "Favourite quotes" to library.textFavourites().size,
            "Favourite images" to library.favouriteImages().size, "Favourite churches" to library.favouriteChurches().size,
            "Favourite products" to library.favouriteProducts().size, "Stories read" to db.stories().read().size,
            "Stories saved" to db.stories().saved().size, "Calendar notes" to db.planner().notes().size
        )
    }
    // Each row has an empty click action.
    AppScreen("My activity", navController) { counts.forEach { (what, count) -> ItemRow("$what: $count") {} } }
}
