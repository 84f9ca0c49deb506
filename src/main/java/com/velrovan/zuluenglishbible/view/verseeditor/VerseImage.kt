/*
 * Builds verse images, in which a verse is drawn in white over one of the colours in
 * utils.verseBackground. verseimage loads a verse by book, chapter and verse index, lets the user
 * cycle the backgrounds with nextBackground, and navigates to the editor route with the chosen
 * background index in the path. Imageedit reloads the verse from those route arguments and hands
 * it to VerseEditor. VerseEditor keeps the text and reference sizes in state, previews them
 * through VerseCard, and either saves a text favourite or asks before leaving.
 */
package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.textfavourite
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.utils

/** The background after [index], back to the first after the last. */
fun nextBackground(index: Int) = if (index == utils.verseBackground.size - 1) 0 else index + 1

/**
 * Draws a box 320dp tall filled with the colour at index background, with the verse centred above
 * the author line. The default sizes 20 and 14 equal the starting sizes in VerseEditor, so the
 * preview in verseimage matches a freshly opened editor.
 */
@Composable
private fun VerseCard(text: String, author: String, background: Int, textSize: Int = 20, authorSize: Int = 14) {
    Box(Modifier.fillMaxWidth().height(320.dp).background(utils.verseBackground[background]).padding(20.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, color = Color.White, textAlign = TextAlign.Center, fontFamily = regularFont, fontSize = getNonScaledSp(textSize))
            Text(author, color = Color.White, fontFamily = regularFont, fontSize = getNonScaledSp(authorSize))
        }
    }
}

/** A verse of a chapter on one of the backgrounds; the next background, or edit it. */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?) {
    // The verse is loaded once per composition of this screen. All three route strings must be
    // present and numeric, because !! and toInt throw otherwise, and they index books, then
    // chapters, then verses.
    val verse = remember { AssetData.bibleBooks(mainActivity)[booknum!!.toInt()][chapternum!!.toInt()][index!!.toInt()] }
    var background by remember { mutableStateOf(0) }
    AppScreen("Verse image", navController) {
        VerseCard(verse.zu, verse.reference, background)
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            Button(onClick = { background = nextBackground(background) }) { Text("Next background") }
            // The route carries the verse index, the background, the book and the chapter, in that
            // order. Imageedit receives them as id, index, bnum and cnum, so its index parameter
            // is the background.
            Button(onClick = { navController.navigate("${Screen.Imageeditor.route}/$index/$background/$booknum/$chapternum") }) { Text("Edit") }
        }
    }
}

/**
 * The two buttons change the caller's MutableState directly, so the VerseCard that reads it
 * recomposes with the new size. For example, with the size at 20, one click on larger shows 21.
 * The content descriptions are the label followed by smaller or larger.
 */
@Composable
private fun SizeRow(label: String, size: MutableState<Int>, minus: @Composable () -> Unit, plus: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        Text(label, fontFamily = regularFont)
        Button(onClick = { size.value-- }, Modifier.semantics { contentDescription = "$label smaller" }) { minus() }
        Text("${size.value}", fontFamily = regularFont)
        Button(onClick = { size.value++ }, Modifier.semantics { contentDescription = "$label larger" }) { plus() }
    }
}

/** The image editor: text sizes, save to the favourites, and a question before leaving unsaved. */
@Composable
fun VerseEditor(mainActivity: MainActivity, navController: NavHostController, text: String, author: String, textId: String, background: Int) {
    val textSize = remember { mutableStateOf(20) }
    val authorSize = remember { mutableStateOf(14) }
    var exit by remember { mutableStateOf(false) }
    // The system back press and the back arrow in the top bar both only raise the exit flag, so
    // leaving without saving always passes through the dialog below.
    BackHandler { exit = true }
    // Save stores the text, using the reference both as author and as text_id, and then pops the
    // editor straight away without the dialog.
    AppScreen("Edit image", navController, onBack = { exit = true }, actions = {
        IconButton(onClick = {
            AppDatabase.get(mainActivity).library().add(textfavourite(text_id = textId, author = author, text = text))
            navController.popBackStack()
        }, Modifier.semantics { contentDescription = "Save" }) { ImageEditorSaveIcon.content() }
    }) {
        VerseCard(text, author, background, textSize.value, authorSize.value)
        SizeRow("Text", textSize, ImageEditorTextSizeMinus.content, ImageEditorTextSizePlus.content)
        SizeRow("Reference", authorSize, ImageEditorReferenceSizeMinus.content, ImageEditorReferenceSizePlus.content)
    }
    // The dialog shows while exit is true. Dismissing it or pressing Cancel clears the flag, and
    // Exit clears it and then pops back.
    if (exit) AlertDialog(onDismissRequest = { exit = false }, title = { Text("Leave without saving?") },
        confirmButton = { Button(onClick = { exit = false; navController.popBackStack() }, content = ImageEditorExitLabel.content) },
        dismissButton = { Button(onClick = { exit = false }, content = ImageEditorCancelLabel.content) })
}

/**
 * Takes the verse position from id, bnum and cnum and the background from index, in the order that
 * the Edit route of verseimage writes them.
 */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, id: String?, index: String?, bnum: String?, cnum: String?) {
    val verse = remember { AssetData.bibleBooks(mainActivity)[bnum!!.toInt()][cnum!!.toInt()][id!!.toInt()] }
    VerseEditor(mainActivity, navController, verse.zu, verse.reference, verse.reference, index!!.toInt())
}
