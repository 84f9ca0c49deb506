/*
 * Opens the image editor for one bundled text quote. It finds the category whose id matches in
 * quotes.json, takes the quote at the given position, and passes that quote's text, author and id
 * to VerseEditor along with 0.
 */
package com.velrovan.zuluenglishbible.view.TextQuotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.view.verseeditor.VerseEditor

/** The image editor for quote [index] of text quote category [id]. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, id: String, categoryname: String, index: String) {
    // first throws if no category has the id, and getJSONObject throws if the index is out of
    // range. The lookup is remembered, so it runs once while the screen stays composed.
    val quote = remember {
        AssetData.json(mainActivity, "quotes.json").getJSONArray("textcategories").map { it }
            .first { it.getString("id") == id }.getJSONArray("quotes").getJSONObject(index.toInt())
    }
    VerseEditor(mainActivity, navController, quote.getString("text"), quote.getString("author"), quote.getString("id"), 0)
}
