/*
 * Shared screen pieces: a font lookup driven by the user's saved choice, a scaffold with the app's
 * themed top bar around a column of content, and a tappable list row with a divider. Every screen
 * built from AppScreen and ItemRow picks up the chosen font, theme colour and sizes from utils,
 * read at composition.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp

/** The fonts a user can choose; the chosen one is the app's text font. */
val fontChoices = mapOf(
    "Regular" to FontFamily(Font(R.font.regular)), "Serif" to FontFamily.Serif,
    "Sans serif" to FontFamily.SansSerif, "Monospace" to FontFamily.Monospace
)
/**
 * Falls back to the Regular family when utils.font names no key in fontChoices, so an unknown
 * stored value such as "Cursive" still gives the bundled regular font. Being a getter, it is
 * looked up on every read.
 */
val regularFont get() = fontChoices[utils.font] ?: fontChoices.getValue("Regular")

/** A screen with the app's top bar: its title, a back arrow that pops the back stack, and actions. */
@Composable
fun AppScreen(
    title: String,
    navController: NavController?,
    backIcon: @Composable () -> Unit = FontDecorationBackIcon,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit = { navController?.popBackStack() },
    content: @Composable ColumnScope.() -> Unit
) {
    // A null navController makes navigationIcon null, so the bar shows no back arrow at all. The
    // title is two units above default_fontSize, so a default of 18 gives 20.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(title, color = Color.White, fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize + 2)) },
            navigationIcon = navController?.let {
                { IconButton(onClick = onBack, Modifier.semantics { contentDescription = "Back" }) { backIcon() } }
            },
            backgroundColor = utils.themeColor(),
            actions = actions
        )
    }) { padding -> Column(Modifier.padding(padding).fillMaxSize(), content = content) }
}

/** One row of a list: a title, an optional line under it, and what a tap does. */
@Composable
fun ItemRow(text: String, subtitle: String? = null, onClick: () -> Unit) {
    // The whole padded column is the tap target, because clickable is applied before padding.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(text, fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
        // The second line is composed only when subtitle is non-null; an empty string still
        // composes a gray Text.
        subtitle?.let { Text(it, color = Color.Gray, fontFamily = regularFont, fontSize = getNonScaledSp(utils.size14)) }
    }
    // The Divider is emitted into the caller's layout outside the Column, so it is not part of the
    // clickable, padded area.
    Divider()
}
