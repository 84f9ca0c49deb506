/*
 * Settings and support screens. Each setting is written to a field on utils and saved as a string
 * through utils.sharedHelper.putString, so the in-memory value and the stored value change
 * together. The top tile list leads to the theme, font, notification and reset screens. The rest
 * cover rating in the store, e-mail feedback through a chooser, the support contact, the about,
 * privacy and terms texts from string resources, and a notification history read from AppDatabase.
 */
package com.velrovan.zuluenglishbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.image.findPrevious_Screen
import kotlinx.coroutines.delay
import java.text.DateFormat
import java.util.Date

/**
 * When withFeedback is true, a row on top opens the feedback screen. The value of
 * findPrevious_Screen is passed as the screen name and becomes part of the e-mail subject.
 */
@Composable
private fun TextScreen(title: String, navController: NavHostController, text: Int, withFeedback: Boolean = false) = AppScreen(title, navController) {
    if (withFeedback) ItemRow("Questions? Send feedback") { navController.navigate("${Screen.feedback.route}/$findPrevious_Screen") }
    // The scroll modifier is on the Text itself, so a long resource text scrolls inside this
    // padded area.
    Text(stringResource(text), Modifier.padding(16.dp).verticalScroll(rememberScrollState()), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
}

/**
 * The mainActivity parameter is not passed on. Each tile pairs a label with the route it navigates
 * to.
 */
@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) = TileList("Settings", navController, listOf(
    Tile("Theme colour", Screen.themeColor.route), Tile("Font", Screen.fontDecoration.route),
    Tile("Notifications", Screen.notification.route), Tile("Reset settings", Screen.reset.route)
))

/** One swatch per theme; the choice is saved and decides the home. */
@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    // themeColorSelectBackIcon is passed to AppScreen as its back icon.
    AppScreen("Theme colour", navController, themeColorSelectBackIcon) { Column(Modifier.verticalScroll(rememberScrollState())) {
        // Theme numbers start at 1 while list indices start at 0. The third swatch, with i = 2,
        // sets APPTHEME to 3 and saves the string "3".
        utils.themeColors.forEachIndexed { i, color ->
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(40.dp).background(color))
                TextButton(onClick = {
                    utils.APPTHEME = i + 1
                    utils.sharedHelper.putString(mainActivity, utils.KEY_APPTHEME, "${i + 1}")
                }) { Text("Theme ${i + 1}" + if (utils.APPTHEME == i + 1) " (chosen)" else "", fontFamily = regularFont) }
            }
        }
        // The home route is looked up at click time, after any theme choice has been saved.
        // popUpTo(0) clears the back stack, so back does not lead into settings again.
        Button(onClick = { navController.navigate(homeRoute()) { popUpTo(0) } }, Modifier.padding(12.dp)) { Text("Go home") }
    } }
}

/**
 * No bounds are applied here; a size of 16 offers 15 or 17 to change. The label is drawn at the
 * size it reports, so the user sees the result directly.
 */
@Composable
private fun SizeSetting(label: String, size: Int, minus: @Composable () -> Unit, plus: @Composable () -> Unit, change: (Int) -> Unit) =
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text("$label: $size", fontFamily = regularFont, fontSize = getNonScaledSp(size))
        Row {
            // The button contents are passed in as composables, so these content descriptions give
            // each button its spoken name.
            Button(onClick = { change(size - 1) }, Modifier.semantics { contentDescription = "$label smaller" }) { minus() }
            Button(onClick = { change(size + 1) }, Modifier.padding(start = 8.dp).semantics { contentDescription = "$label larger" }) { plus() }
        }
    }

/** Text sizes -/+ and the font list; each choice is saved. */
@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The Float value is held as an Int in local state. For example, 14.7 shows as 14, and the
    // label redraws when small changes.
    var small by remember { mutableStateOf(utils.size14.toInt()) }
    var applying by remember { mutableStateOf(false) }
    // Setting applying to true restarts this effect. The effect waits 300 ms and clears the flag,
    // which removes the progress item. On first composition it runs with false and only writes
    // false again.
    LaunchedEffect(applying) { delay(300); applying = false }
    AppScreen("Font", navController, FontDecorationBackIcon) {
        // The new size is written to utils before it is saved, so screens that read
        // utils.default_fontSize use it from their next composition.
        SizeSetting("Text size", utils.default_fontSize, FontSizeMinus1, FontSizePlus1) {
            utils.default_fontSize = it; utils.sharedHelper.putString(mainActivity, utils.KEY_FONT_SIZE, "$it")
        }
        SizeSetting("Small text size", small, FontSizeMinus2, FontSizePlus2) {
            // The value is kept as a Float in utils but saved as an integer string, such as "15".
            small = it; utils.size14 = it.toFloat(); utils.sharedHelper.putString(mainActivity, utils.KEY_SMALL_SIZE, "$it")
        }
        LazyColumn {
            // The progress item is placed above the font names only while applying is true.
            if (applying) item(content = FontfamilyLinearProgress)
            // The rows follow the iteration order of the map's keys.
            items(fontChoices.keys.toList()) { name ->
                ItemRow(name + if (name == utils.font) " (chosen)" else "") {
                    utils.font = name; applying = true
                    utils.sharedHelper.putString(mainActivity, utils.KEY_FONT, name)
                }
            }
        }
    }
}

/** The daily verse reminder, on or off. */
@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The switch starts from the in-memory setting; later changes go to both the local state and
    // utils.
    var on by remember { mutableStateOf(utils.notifications) }
    AppScreen("Notifications", navController) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Daily verse reminder", fontFamily = regularFont)
            // The new value is saved first. The permission request runs only when the switch is
            // turned on. scheduleDailyVerse then gets the new value whether it is on or off.
            Switch(checked = on, onCheckedChange = {
                on = it; utils.notifications = it
                utils.sharedHelper.putString(mainActivity, utils.KEY_NOTIFICATIONS, "$it")
                if (it) askToNotify(mainActivity)
                scheduleDailyVerse(mainActivity, it)
            }, Modifier.semantics { contentDescription = "Daily verse reminder" })
        }
    }
}

@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    var done by remember { mutableStateOf(false) }
    AppScreen("Reset settings", navController) {
        Text("Theme, text sizes, font and the daily reminder go back to their defaults.", Modifier.padding(16.dp), fontFamily = regularFont)
        // After the reset, scheduleDailyVerse is given false, as happens when the switch is turned
        // off. The confirmation text stays until the screen leaves composition.
        Button(onClick = { utils.resetSettings(mainActivity); scheduleDailyVerse(mainActivity, false); done = true }, Modifier.padding(16.dp)) { Text("Reset") }
        if (done) Text("Settings reset", Modifier.padding(16.dp), fontFamily = regularFont)
    }
}

@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Zero means no star is chosen yet, and it keeps the store button disabled.
    var stars by remember { mutableStateOf(0) }
    val store = stringResource(R.string.store_url)
    AppScreen("Rate us", navController) {
        Row(Modifier.padding(16.dp)) {
            (1..5).forEach { n ->
                IconButton(onClick = { stars = n }) {
                    // Every star up to the chosen count is tinted. With stars = 3, stars 1 to 3
                    // are coloured and stars 4 and 5 are gray.
                    Icon(Icons.Filled.Star, "$n stars", tint = if (n <= stars) Color(0xFFFFB300) else Color.LightGray)
                }
            }
        }
        // Only the store_url string is opened; the number of stars chosen is not sent anywhere.
        Button(onClick = { mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(store))) }, Modifier.padding(16.dp), enabled = stars > 0) {
            Text("Rate in the store")
        }
    }
}

/** The e-mail a feedback message is sent as. */
fun feedbackIntent(email: String, screenName: String, message: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
    .putExtra(Intent.EXTRA_SUBJECT, "Feedback: $screenName").putExtra(Intent.EXTRA_TEXT, message)

@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    var message by remember { mutableStateOf("") }
    // The flag is set by a send with a blank message and cleared on the next keystroke, so the
    // warning disappears as soon as the user types.
    var empty by remember { mutableStateOf(false) }
    val email = stringResource(R.string.support_email)
    AppScreen("Feedback", navController) {
        OutlinedTextField(message, { message = it; empty = false }, Modifier.fillMaxWidth().padding(16.dp), label = { Text("Your feedback") })
        if (empty) Text("Please write your feedback first", Modifier.padding(horizontal = 16.dp), color = Color.Red)
        // createChooser with a null title lets the user pick the mail app. The Intent built by
        // feedbackIntent carries the subject and the message body.
        Button(onClick = {
            if (message.isBlank()) empty = true
            else mainActivity.startActivity(Intent.createChooser(feedbackIntent(email, screenName, message), null))
        }, Modifier.padding(16.dp)) { Text("Send") }
    }
}

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) {
    val email = stringResource(R.string.support_email)
    AppScreen("Talk to support", navController) {
        ItemRow("E-mail us", email) { mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))) }
        // Passing "Support" as the screen name makes the subject "Feedback: Support".
        ItemRow("Send feedback") { navController.navigate("${Screen.feedback.route}/Support") }
    }
}

/**
 * The two tiles open the privacy and terms routes, which show TextScreen with its feedback row.
 */
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) = TileList("Privacy and terms", navController, listOf(
    Tile("Privacy policy", Screen.privacy.route), Tile("Terms and conditions", Screen.termsandCondition.route)
))

/**
 * This is the only TextScreen without the feedback row.
 */
@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = TextScreen("About us", navController, R.string.about_text)

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) = TextScreen("Privacy policy", navController, R.string.privacy_text, true)

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) = TextScreen("Terms and conditions", navController, R.string.terms_text, true)

/** The notifications the app posted, newest first. */
@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    // The query runs during composition, once while this screen stays composed, so entries added
    // meanwhile appear only after re-entering the screen.
    val history = remember { AppDatabase.get(mainActivity).notificationHistory().newestFirst() }
    AppScreen("Notification history", navController) {
        if (history.isEmpty()) Text("No notifications yet", Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn {
            // time is read as milliseconds since the epoch and formatted in the default locale's
            // date and time style. The row's click does nothing.
            items(history) { ItemRow(it.title, it.text + "\n" + DateFormat.getDateTimeInstance().format(Date(it.time))) {} }
        }
    }
}
