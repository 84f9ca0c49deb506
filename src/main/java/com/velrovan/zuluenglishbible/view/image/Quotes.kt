/*
 * Drives the quotes section from the quotes.json asset: a menu of image categories and text
 * quotes, a single-image screen, and the favourite text quotes list. Screens pass category ids,
 * names and positions in their route strings. Each screen re-reads the asset and turns those back
 * into files or quotes, so a position only points at the same item while the asset is unchanged.
 * Favourites of both kinds live in the database library DAO, and asset pictures are decoded to
 * bitmaps by AssetImage.
 */
package com.velrovan.zuluenglishbible.view.image

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouriteimage
import com.velrovan.zuluenglishbible.Entity.roomEntity.textfavourite
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.utils
import java.io.File
import kotlin.jvm.internal.Ref

/** The route of the screen that opened the current one. */
@JvmField var findPrevious_Screen = ""
/**
 * Plain assignment to a single process-wide value, so the last route set is what readers see.
 */
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }

/**
 * kind names the top-level array, such as imagecategories or textcategories. The asset is parsed
 * again on every call.
 */
fun quoteCategories(mainActivity: MainActivity, kind: String) = AssetData.json(mainActivity, "quotes.json").getJSONArray(kind).map { it }

/**
 * Finds the image category whose id matches and lists its image file names in order; singleimage's
 * index selects from this list. first throws NoSuchElementException if no category has that id.
 */
fun imageFiles(mainActivity: MainActivity, categoryid: String) =
    quoteCategories(mainActivity, "imagecategories").first { it.getString("id") == categoryid }.getJSONArray("images").let { files ->
        (0 until files.length()).map { files.getString(it) }
    }

/** A picture from the app's assets. */
@Composable
fun AssetImage(file: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The decoded bitmap is cached per file name: a new file decodes again, while recompositions
    // with the same file do not. The file name also serves as the content description.
    Image(remember(file) { context.assets.open(file).use { BitmapFactory.decodeStream(it) }.asImageBitmap() }, file, modifier)
}

/** Image categories, text quotes (each opens the editor) and the two favourites lists. */
@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    val images = remember { quoteCategories(mainActivity, "imagecategories") }
    val texts = remember { quoteCategories(mainActivity, "textcategories") }
    AppScreen("Quotes", navController) {
        LazyColumn {
            // The trailing /0 fills the index argument of the favourites routes.
            item { ItemRow("Favourite quotes") { navController.navigate("${Screen.fav.route}/0") } }
            item { ItemRow("Favourite images") { navController.navigate("${Screen.wallapaperfav.route}/0") } }
            items(images) { category ->
                ItemRow(category.getString("name"), "Images") {
                    // The name goes through Uri.encode so that slashes or spaces in it cannot
                    // split the route into extra segments. The id is inserted as it is.
                    navController.navigate("${Screen.imageshow.route}/${category.getString("id")}/${Uri.encode(category.getString("name"))}")
                }
            }
            // forEach runs inside the LazyColumn builder and adds one block of rows per text
            // category, so quotes appear grouped by category in asset order.
            texts.forEach { category ->
                val quotes = category.getJSONArray("quotes").map { it }
                itemsIndexed(quotes) { i, quote ->
                    ItemRow(quote.getString("text"), "${category.getString("name")} - ${quote.getString("author")}") {
                        // i is the quote's position within its category. Together with the
                        // category id, it tells the editor which quote to open.
                        navController.navigate("${Screen.textquoteseditor.route}/${category.getString("id")}/${Uri.encode(category.getString("name"))}/$i")
                    }
                }
            }
        }
    }
}

/** One image of a category: favourite it, share it, or set it as the wallpaper. */
@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {
    // index must parse as an integer and fall within the category's image list; otherwise toInt or
    // the list lookup throws.
    val file = remember { imageFiles(mainActivity, id)[index.toInt()] }
    val library = AppDatabase.get(mainActivity).library()
    // Favourite state is matched by file name. After each database write the button flips it
    // locally instead of querying again.
    var favourite by remember { mutableStateOf(library.favouriteImages().any { it.file == file }) }
    var message by remember { mutableStateOf("") }
    AppScreen(value, navController) {
        AssetImage(file, Modifier.fillMaxWidth().height(360.dp))
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Adding stores the category id, name and index with the file, while removing goes by
            // file alone.
            Button(onClick = {
                if (favourite) library.deleteFavouriteImage(file) else library.add(favouriteimage(categoryid = id, categoryname = value, imageindex = index.toInt(), file = file))
                favourite = !favourite
            }) { Text(if (favourite) "Unfavourite" else "Favourite") }
            Button(onClick = {
                val copy = File(mainActivity.cacheDir, "shared/$file").apply { parentFile!!.mkdirs() }
                mainActivity.assets.open(file).use { input -> copy.outputStream().use { input.copyTo(it) } }
                val uri = FileProvider.getUriForFile(mainActivity, "com.velrovan.zuluenglishbible.files", copy)
                mainActivity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
            }) { Text("Share") }
            // Decodes the asset again at full size and hands it to WallpaperManager on the calling
            // thread. The message is set only after setBitmap returns.
            Button(onClick = {
                WallpaperManager.getInstance(mainActivity).setBitmap(mainActivity.assets.open(file).use { BitmapFactory.decodeStream(it) })
                message = "Wallpaper set"
            }) { Text("Set as wallpaper") }
        }
        // Nothing clears the message while the screen stays open.
        if (message.isNotEmpty()) Text(message, Modifier.padding(12.dp), fontFamily = regularFont)
    }
}

/** The favourite text quotes; a tap plays a tone and moves that quote to the next background. */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val favourites = remember { AppDatabase.get(mainActivity).library().textFavourites() }
    // Built once from the stored favourites. As a SnapshotStateList, replacing an entry recomposes
    // the rows that read it.
    val cards: SnapshotStateList<utils.Companion.verse> = remember {
        favourites.map { utils.Companion.verse(it.author, "", it.text_id, it.text, 0) }.toMutableStateList()
    }
    // Starts at the route's index, or 0 if that is not a number. The row whose position equals it
    // is labelled as playing.
    val selected: MutableState<Int> = remember { mutableStateOf(index.toIntOrNull() ?: 0) }
    // One tone player is made per entry into composition and reused by every tap. The
    // DisposableEffect below releases it when the screen leaves composition.
    val player = remember { MediaPlayer.create(mainActivity, R.raw.tone) }
    DisposableEffect(Unit) { onDispose { player.release() } }
    AppScreen("Favourite quotes", navController) {
        if (favourites.isEmpty()) Text("No favourite quotes yet", Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn {
            // Each row's background is utils.verseBackground at the card's indeximage, so that
            // index has to stay within the list. The click action gets the player, the row
            // position, and Ref.ObjectRef holders around selected, cards and favourites, so it
            // works on the same state objects this screen draws from.
            items(cards.size) { i ->
                Column(Modifier.fillMaxWidth().padding(8.dp).background(utils.verseBackground[cards[i].indeximage])
                    .clickable(onClick = PlayQuoteAction(player, Ref.ObjectRef<MutableState<Int>>().apply { element = selected }, i,
                        Ref.ObjectRef<SnapshotStateList<utils.Companion.verse>>().apply { element = cards },
                        Ref.ObjectRef<List<textfavourite>>().apply { element = favourites }))
                    .padding(16.dp)) {
                    Text(cards[i].text, color = Color.White, fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
                    // Numbers backgrounds from 1: an indeximage of 2 reads "background 3".
                    Text("${cards[i].author} (background ${cards[i].indeximage + 1}${if (selected.value == i) ", playing" else ""})",
                        color = Color.White, fontFamily = regularFont)
                }
            }
        }
    }
}
