/*
 * Shows the verse held in the shared selectedVerse twice: the Zulu text under a heading with the
 * Zulu book name, then the English text under the English book name. The screen reads
 * selectedVerse while composing, so the caller must set it before navigating here.
 */
package com.velrovan.zuluenglishbible.view.versecompare

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.selectedVerse
import com.velrovan.zuluenglishbible.view.utils

/** The selected verse in Zulu and in English. */
@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    // With no verse selected, the function returns before AppScreen, so this route draws nothing
    // at all, not even a title bar.
    val verse = selectedVerse ?: return
    AppScreen(verse.reference, navController) {
        listOf("isiZulu (${verse.bookZu})" to verse.zu, "English (${verse.book})" to verse.en).forEach { (language, text) ->
            Text(language, Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp), color = utils.themeColor(), fontFamily = regularFont)
            Text(text, Modifier.padding(horizontal = 16.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
        }
    }
}
