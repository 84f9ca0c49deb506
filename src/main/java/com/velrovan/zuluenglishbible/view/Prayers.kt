/*
 * Shows miracle prayers read from the bundled prayers.json. The list screen turns each prayer's
 * array position into the description route. The detail screen reads the same array again and
 * picks the prayer at that position. Saying Amen opens a dialog whose OK closes both the dialog
 * and the prayer screen. MessageBubble2 is a separate rounded, padded surface wrapper.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.imagechangeforAlertJesus
import com.velrovan.zuluenglishbible.navigation.Screen

/** A rounded bubble of [color] around [content]. */
@Composable
fun MessageBubble2(modifier: Modifier, color: Color, content: @Composable () -> Unit) =
    Surface(modifier.padding(6.dp), RoundedCornerShape(12.dp), color, elevation = 2.dp, content = content)

/**
 * The file is read and parsed on every call. getJSONArray throws if kind is not a key of the
 * top-level object, and the array is turned into a list of its elements.
 */
fun prayersData(mainActivity: MainActivity, kind: String) = AssetData.json(mainActivity, "prayers.json").getJSONArray(kind).map { it }

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    // remember keeps the parsed list while this screen stays composed, so the asset is not read
    // again on each recomposition.
    val prayers = remember { prayersData(mainActivity, "prayers") }
    AppScreen("Miracle prayers", navController) {
        LazyColumn {
            itemsIndexed(prayers) { i, prayer -> ItemRow(prayer.getString("title")) { navController.navigate("${Screen.description.route}/$i") } }
        }
    }
}

/** One prayer; Amen closes it with a blessing image. */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // The route string must be a valid integer within the array's bounds. Otherwise toInt or the
    // list lookup throws during composition.
    val prayer = remember { prayersData(mainActivity, "prayers")[index.toInt()] }
    var amen by remember { mutableStateOf(false) }
    AppScreen(prayer.getString("title"), navController) {
        // The size follows utils.default_fontSize, which the font settings screen changes and
        // saves.
        Text(prayer.getString("text"), Modifier.padding(16.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
        Button(onClick = { amen = true }, Modifier.padding(16.dp)) { Text("Amen") }
    }
    // The dialog is composed outside AppScreen, so it is placed over the whole screen. Dismissing
    // it only hides it, while OK also pops back to the prayer list.
    if (amen) AlertDialog(onDismissRequest = { amen = false }, title = { Text("God bless you") },
        text = { imagechangeforAlertJesus(Modifier.size(220.dp), mainActivity, mainActivity.popupViewModel()) },
        confirmButton = { TextButton(onClick = { amen = false; navController.popBackStack() }) { Text("OK") } })
}
