/*
 * Builds the two home screens and the side menu from fixed tile lists. Both homes go through
 * HomeFrame, which supplies the top bar with a menu button, the scrolling column of tiles and the
 * exit dialog on back; each home passes its own rows to go above the tiles. menuscreenHome adds
 * the popup verse and a Demo row, themesixhomeScreen a card with the verse of the day. Two
 * package-level flags are kept as static fields with setters.
 */
package com.velrovan.zuluenglishbible.view

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.data.di.AppModule_HomeViewmodelobjFactory
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.imagechangeforAlert
import com.velrovan.zuluenglishbible.menuScreenHomePopupVerse
import com.velrovan.zuluenglishbible.navigation.Screen

@JvmField var demourl = ""
fun setDemourl(url: String) { demourl = url }

/**
 * Also a static field; it starts false in every new process.
 */
@JvmField var oneTimeCall = false
fun setOneTimeCall(value: Boolean) { oneTimeCall = value }

/** A feature area of the app: its name and the route that opens it. */
data class Tile(val label: String, val route: String)

/** One tile per feature area, on both homes. */
val homeTiles = listOf(
    Tile("Bible", Screen.bibleList.route),
    Tile("Verse of the day", Screen.daily_verse.route),
    Tile("Popular verses", Screen.popularverse_category.route),
    Tile("My library", Screen.mylib.route),
    Tile("Reading plans", Screen.readingplanshome.route),
    Tile("Quotes and images", Screen.quotes.route),
    Tile("Bible stories", Screen.bibleStoryHome.route),
    Tile("Videos", Screen.videocategory.route),
    Tile("Miracle prayers", Screen.miracelHome.route),
    Tile("Praises", Screen.praisesHome.route),
    Tile("Churches near you", Screen.churchHome.route),
    Tile("Prayer requests", Screen.prayerRequests.route),
    Tile("Calendar", Screen.CalendarScreen.route),
    Tile("Alarms", Screen.alarmHome.route),
)

/** One row per settings, information and account screen, in the side menu. */
val menuRows = listOf(
    Tile("Settings", Screen.newSetting.route),
    Tile("Products", Screen.productHome.route),
    Tile("Give", Screen.fundDonation.route),
    Tile("Subscription", Screen.subscription.route),
    Tile("My activity", Screen.appActivity.route),
    Tile("Sign in", Screen.login.route),
    Tile("Rate us", Screen.rateus.route),
    Tile("Feedback", Screen.feedback.route + "/Menu"),
    Tile("Talk to support", Screen.talktosupport.route),
    Tile("Privacy and terms", Screen.settingMenuprivacyandterms.route),
    Tile("About us", Screen.AboutUs.route),
    Tile("Notification history", Screen.notificationHistory.route),
)

/** The home's frame: top bar with the menu button, and the exit dialog on back. */
@Composable
private fun HomeFrame(navController: NavHostController, mainActivity: MainActivity, content: @Composable () -> Unit) {
    // Kept by remember, so leaving the home and coming back starts with the dialog closed.
    var exit by remember { mutableStateOf(false) }
    // AppScreen below gets a null navController, so there is no back arrow; system back is the
    // only route to the dialog and always opens it instead of popping.
    BackHandler { exit = true }
    AppScreen(stringResource(R.string.app_name), null, actions = {
        IconButton(onClick = { navController.navigate(Screen.menu.route) }, Modifier.semantics { contentDescription = "Menu" }) {
            ThemeSevenMenuIcon()
        }
    }) {
        // A plain scrolling Column, not lazy, so every tile is composed at once and the extra rows
        // scroll together with the tiles.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            content()
            // Tiles come after content, so each home's own rows sit above the shared list.
            homeTiles.forEach { ItemRow(it.label) { navController.navigate(it.route) } }
        }
    }
    // Composed beside the screen and only while exit is true; tapping outside and Cancel both
    // clear the flag, while Exit finishes the activity.
    if (exit) AlertDialog(
        onDismissRequest = { exit = false },
        title = { Text("Exit the app?") },
        text = { imagechangeforAlert(Modifier.size(240.dp), mainActivity, mainActivity.popupViewModel()) },
        confirmButton = { TextButton(onClick = { mainActivity.finish() }) { Text(stringResource(R.string.label_exit)) } },
        dismissButton = { TextButton(onClick = { exit = false }) { Text(stringResource(R.string.label_cancel)) } }
    )
}

/**
 * Home with the popup verse and a Demo row; the row's subtitle is the demo URL already opened, and
 * is left out while demoModeUrl is empty, because ifEmpty turns an empty value into null.
 */
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, demoModeUrl: MutableState<String>) {
    // Read at composition, since the click handler cannot call stringResource.
    val url = stringResource(R.string.demo_url)
    HomeFrame(navController, mainActivity) {
        menuScreenHomePopupVerse(mainActivity)
        ItemRow("Demo", demoModeUrl.value.ifEmpty { null }) {
            // Sets the caller's state, so the subtitle shows at once, and the static demourl, so
            // non-Compose code sees the same URL; then opens it in an external viewer.
            demoModeUrl.value = url
            setDemourl(url)
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}

@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // remember has no keys, so the verse is fetched once when the screen enters composition and
    // stays fixed through recompositions, even if the day changes while it is open.
    val verse = remember { AppModule_HomeViewmodelobjFactory.create().get().verseOfTheDay(mainActivity) }
    HomeFrame(navController, mainActivity) {
        Card(Modifier.padding(12.dp), elevation = 4.dp) {
            Column(Modifier.padding(16.dp)) {
                Text("Today's verse", color = utils.themeColor(), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
                VerseText(verse)
            }
        }
    }
}

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    // Unlike the homes, the menu gets a back arrow, because TileList passes its navController on
    // to AppScreen.
    TileList("Menu", navController, menuRows)
}

/** A screen with one row per tile; a row opens its route. */
@Composable
fun TileList(title: String, navController: NavHostController, tiles: List<Tile>) = AppScreen(title, navController) {
    // LazyColumn composes only the visible rows; each row navigates to its route string as given,
    // so a route with arguments, such as feedback with "/Menu", must be complete in the tile.
    LazyColumn { items(tiles) { ItemRow(it.label) { navController.navigate(it.route) } } }
}
