/*
 * Holds the Bible browsing screens, the verse of the day and the bookmark library. Verses come
 * from AssetData as nested lists indexed [book][chapter][verse]. The top-level selectedVerse hands
 * the chosen verse to the compare and image screens, and must be set before navigating there.
 * Image routes carry the verse, book and chapter as list positions, not verse numbers.
 */
package com.velrovan.zuluenglishbible.view

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.bookmark
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.BibleVerse
import com.velrovan.zuluenglishbible.data.di.AppModule_HomeViewmodelobjFactory
import com.velrovan.zuluenglishbible.dailyversePopupImage
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.imagechangeforAlertBookmark
import com.velrovan.zuluenglishbible.imagechangeforAlertDailyverse
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.viewModel.popupimageEntity_viewmodel

/** The verse the Bible list or the library opened, for the compare and image screens. */
var selectedVerse: BibleVerse? = null

/**
 * Scoped to the activity, so every call returns the same view model for as long as the activity
 * lives.
 */
fun MainActivity.popupViewModel() = ViewModelProvider(this)[popupimageEntity_viewmodel::class.java]

/**
 * Opens the system share chooser, with no chooser title, for plain text.
 */
fun MainActivity.share(text: String) =
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))

/**
 * The Zulu text uses the default size; the English text and reference use the smaller size14.
 */
@Composable
fun VerseText(verse: BibleVerse) {
    Text(verse.zu, fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
    Text(verse.en, fontFamily = regularFont, fontSize = getNonScaledSp(utils.size14))
    Text(verse.reference, fontFamily = regularFont, fontSize = getNonScaledSp(utils.size14))
}

/** Books, then a book's chapters, then a chapter's verses; a verse can be bookmarked, compared or made an image. */
@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Each book's display names come from its first verse, books[i][0][0].
    val books = remember { AssetData.bibleBooks(mainActivity) }
    // -1 means nothing chosen. rememberSaveable keeps the choice across configuration changes.
    var book by rememberSaveable { mutableStateOf(-1) }
    var chapter by rememberSaveable { mutableStateOf(-1) }
    // Holds the position of the tapped verse in the open chapter; null means no action dialog.
    var actionsFor by remember { mutableStateOf<Int?>(null) }
    var saved by remember { mutableStateOf(false) }
    // Active only inside a book: back first leaves the chapter, then the book, and then the system
    // handles it.
    BackHandler(book >= 0) { if (chapter >= 0) chapter = -1 else book = -1 }
    AppScreen(if (book < 0) "Bible" else books[book][0][0].book, navController) {
        LazyColumn {
            when {
                book < 0 -> items(books.size) { i -> ItemRow(books[i][0][0].bookZu, books[i][0][0].book) { book = i } }
                // The label uses the chapter number stored in that chapter's first verse, not i +
                // 1.
                chapter < 0 -> items(books[book].size) { i -> ItemRow("Chapter ${books[book][i][0].chapter}") { chapter = i } }
                else -> items(books[book][chapter].size) { i ->
                    val verse = books[book][chapter][i]
                    ItemRow("${verse.number}. ${verse.zu}", verse.en) { actionsFor = i }
                }
            }
        }
    }
    // selectedVerse is assigned during composition while the dialog is open, so Compare finds it
    // already set.
    actionsFor?.let { i ->
        val verse = books[book][chapter][i]
        selectedVerse = verse
        AlertDialog(onDismissRequest = { actionsFor = null }, title = { Text(verse.reference) }, buttons = {
            Column(Modifier.padding(8.dp)) {
                TextButton(onClick = {
                    AppDatabase.get(mainActivity).library().add(bookmark(reference = verse.reference, en = verse.en, zu = verse.zu))
                    actionsFor = null; saved = true
                }) { Text("Bookmark") }
                TextButton(onClick = { actionsFor = null; navController.navigate(Screen.versecompare.route) }) { Text("Compare") }
                // The route carries list positions: verse i of chapter index chapter in book index
                // book.
                TextButton(onClick = { actionsFor = null; navController.navigate("verseimage/$i/$book/$chapter") }) { Text("Make image") }
            }
        })
    }
    // Shown after a bookmark is stored, with the popup image from the shared view model.
    if (saved) AlertDialog(onDismissRequest = { saved = false }, title = { Text("Saved to your library") },
        text = { imagechangeforAlertBookmark(Modifier.size(200.dp), mainActivity.popupViewModel(), mainActivity) },
        confirmButton = { TextButton(onClick = { saved = false }) { Text("OK") } })
}

/** The verse of the day, with its popup image; share it. Leaving shows a farewell with another image. */
@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    // Fetched once per visit to the screen.
    val verse = remember { AppModule_HomeViewmodelobjFactory.create().get().verseOfTheDay(mainActivity) }
    var leaving by remember { mutableStateOf(false) }
    // Always enabled: back never leaves directly; it opens the farewell dialog, whose OK pops the
    // screen.
    BackHandler { leaving = true }
    AppScreen("Verse of the day", navController) {
        Column(Modifier.padding(16.dp)) {
            dailyversePopupImage(mainActivity, Modifier.size(220.dp), mainActivity.popupViewModel())
            VerseText(verse)
            Row {
                Button(onClick = { mainActivity.share("${verse.zu}\n${verse.en}\n${verse.reference}") }) { Text("Share") }
                // Finds the verse's positions by matching the book name, then the chapter number,
                // then the verse itself. It builds the same index route shape under
                // verseimagetext.
                Button(onClick = {
                    val books = AssetData.bibleBooks(mainActivity)
                    val book = books.indexOfFirst { it[0][0].book == verse.book }
                    val chapter = books[book].indexOfFirst { it[0].chapter == verse.chapter }
                    val index = books[book][chapter].indexOf(verse)
                    navController.navigate("${Screen.verseimagetext.route}/$index/$book/$chapter")
                }, Modifier.padding(start = 8.dp)) { Text("Make image") }
            }
        }
    }
    if (leaving) AlertDialog(onDismissRequest = { leaving = false }, title = { Text("A new verse awaits you tomorrow") },
        text = { imagechangeforAlertDailyverse(Modifier.size(200.dp), mainActivity, mainActivity.popupViewModel()) },
        confirmButton = { TextButton(onClick = { leaving = false; navController.popBackStack() }) { Text("OK") } })
}

/** The bookmarked verses: open one to compare it, or delete it. */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).library()
    // Read once, then read again after each delete so the list recomposes.
    var bookmarks by remember { mutableStateOf(dao.bookmarks()) }
    AppScreen("My library", navController) {
        // The message appears above the list, which then has no rows.
        if (bookmarks.isEmpty()) Text("No bookmarks yet", Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn {
            items(bookmarks) { saved ->
                Row {
                    Column(Modifier.weight(1f)) {
                        ItemRow(saved.zu, saved.reference) {
                            // The bookmark stores only the reference, so the full verse is looked
                            // up again before comparing.
                            selectedVerse = AssetData.verseAt(mainActivity, saved.reference)
                            navController.navigate(Screen.versecompare.route)
                        }
                    }
                    IconButton(onClick = { dao.delete(saved); bookmarks = dao.bookmarks() }) {
                        Icon(painterResource(R.drawable.alarm_deleteicon), contentDescription = "Delete ${saved.reference}")
                    }
                }
            }
        }
    }
}
