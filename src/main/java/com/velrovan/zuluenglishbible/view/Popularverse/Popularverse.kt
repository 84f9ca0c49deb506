/*
 * Reads popular.json from the assets, whose categories each have an id, a name and a list of verse
 * references, and shows them in two steps: a category list, then that category's verses found in
 * the full Bible by reference. Tapping a verse stores it in selectedVerse and opens the compare
 * screen.
 */
package com.velrovan.zuluenglishbible.view.Popularverse

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.selectedVerse

/**
 * Reads and parses the asset again on every call; both screens call it inside remember, so that
 * happens once per screen entry.
 */
private fun categories(mainActivity: MainActivity) = AssetData.json(mainActivity, "popular.json").getJSONArray("categories").map { it }

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    val categories = remember { categories(mainActivity) }
    AppScreen("Popular verses", navController) {
        LazyColumn {
            items(categories) { category ->
                ItemRow(category.getString("name")) {
                    // The name is URI-encoded, so spaces or slashes in it do not split the route;
                    // the id goes in as is.
                    navController.navigate("${Screen.popularverse.route}/${category.getString("id")}/${Uri.encode(category.getString("name"))}")
                }
            }
        }
    }
}

/** The verses of one category; a tap compares it. */
@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    val verses = remember {
        // The id must exist in the file, since first throws NoSuchElementException otherwise; the
        // same holds below for any reference that matches no Bible verse.
        val references = categories(mainActivity).first { it.getString("id") == category }.getJSONArray("verses")
        val bible = AssetData.bibleVerses(mainActivity)
        (0 until references.length()).map { i -> bible.first { it.reference == references.getString(i) } }
    }
    AppScreen(categoryname, navController) {
        LazyColumn {
            items(verses) { verse ->
                ItemRow(verse.zu, "${verse.en} (${verse.reference})") {
                    // Set before navigating, because the compare route carries no verse, so the
                    // tapped verse travels only through this shared value.
                    selectedVerse = verse
                    navController.navigate(Screen.versecompare.route)
                }
            }
        }
    }
}
