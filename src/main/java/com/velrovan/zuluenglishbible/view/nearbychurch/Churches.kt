/*
 * Lists the churches from the bundled churches.json, nearest to the user first, then the user's
 * favourite churches from the database, and shows the details of one church. The list hands the
 * tapped church to a detail screen through top-level variables: selectedChurch goes to
 * description_page and favSelectedItem goes to nearbychurchDescriptionFromMyLib. Each tap sets its
 * variable before navigating, and a detail screen draws nothing while its variable is null.
 * description_page also adds the church to the favourites or removes it.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouritechurch
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.share

/** The church the list opened, with its distance in km ("0.0" when unknown). */
var selectedChurch: favouritechurch? = null
/**
 * Being private, this is written only by the favourites taps in FHomeScreen, and other files read
 * it through getFavSelectedItem.
 */
private var favSelectedItem: favouritechurch? = null
fun getFavSelectedItem() = favSelectedItem

/** Distance in km between two positions, rounded to one decimal. */
fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): String {
    val result = FloatArray(1)
    Location.distanceBetween(lat1, lon1, lat2, lon2, result)
    return "%.1f".format(java.util.Locale.US, result[0] / 1000)
}

/** The device's last known position, or the stand-in position of the settings when it has none. */
fun userPosition(mainActivity: MainActivity): Pair<Double, Double> {
    // requestPermissions does not wait for the user's answer, so without a grant at this moment
    // the latitude and longitude from the string resources are used.
    val granted = mainActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    if (!granted) mainActivity.requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 1)
    val manager = mainActivity.getSystemService(LocationManager::class.java)!!
    // The first enabled provider with a last known location wins, because getLastKnownLocation
    // gives null for a provider without one and firstNotNullOfOrNull then tries the next.
    val known = if (granted) manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } else null
    return known?.let { it.latitude to it.longitude }
        ?: (mainActivity.getString(R.string.standin_latitude).toDouble() to mainActivity.getString(R.string.standin_longitude).toDouble())
}

/** The churches, nearest first, and the user's favourites. */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // remember keeps the parsed and sorted list while the screen stays composed, so the position
    // and the distances are worked out once and not on each recomposition.
    val churches = remember {
        val (lat, lon) = userPosition(mainActivity)
        AssetData.json(mainActivity, "churches.json").getJSONArray("churches").map {
            // Each JSON church becomes a favouritechurch with the distance string as its last
            // field, so the same type serves the list, the detail page and the favourites stored
            // in the library.
            favouritechurch(it.getString("name"), it.getString("address"), it.getString("description"), it.getString("phone"),
                it.getString("landline"), distanceKm(lat, lon, it.getDouble("lat"), it.getDouble("lon")))
        }.sortedBy { it.distance.toDouble() }
    }
    // This is read once while the screen stays composed, not on each recomposition.
    val favourites = remember { AppDatabase.get(mainActivity).library().favouriteChurches() }
    AppScreen("Churches near you", navController, ChurchBackIcons.churchList) {
        LazyColumn {
            items(churches) { church ->
                ItemRow(church.chruch_name, "${church.distance} km - ${church.chruch_address}") { selectedChurch = church; navController.navigate(Screen.churchDescription.route) }
            }
            // When there are no favourites the heading is left out, and the favourites section
            // shows nothing.
            if (favourites.isNotEmpty()) item { Text("My favourite churches", Modifier.padding(16.dp), fontFamily = regularFont) }
            items(favourites) { church ->
                ItemRow(church.chruch_name, church.chruch_address) { favSelectedItem = church; navController.navigate(Screen.churchFromLib.route) }
            }
        }
    }
}

/** One church: its details, share, and favourite on or off. */
@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    // With no church chosen, the screen returns early and composes nothing.
    val church = selectedChurch ?: return
    val library = AppDatabase.get(mainActivity).library()
    // The starting value checks only the name, so two churches that share a name count as the same
    // favourite.
    var favourite by remember { mutableStateOf(library.favouriteChurches().any { it.chruch_name == church.chruch_name }) }
    AppScreen(church.chruch_name, navController, ChurchBackIcons.DescriptionPage.church, actions = {
        IconButton(onClick = { mainActivity.share("${church.chruch_name}\n${church.chruch_address}\n${church.phone}") },
            Modifier.semantics { contentDescription = "Share" }, content = ChurchShareIcon.content)
    }) {
        listOf(church.chruch_description, church.chruch_address, "Phone: ${church.phone}", "Landline: ${church.landline}", "${church.distance} km away")
            .forEach { Text(it, Modifier.padding(12.dp, 6.dp), fontFamily = regularFont) }
        // The database write runs before the flag flips, so the label then shows the opposite
        // action. For example, a church that is not a favourite is added, and the button then
        // reads Remove from favourites.
        Button(onClick = { if (favourite) library.delete(church) else library.add(church); favourite = !favourite }, Modifier.padding(12.dp)) {
            Text(if (favourite) "Remove from favourites" else "Add to favourites")
        }
    }
}

/** A favourite church, in bubbles: address, distance, phone (tap to dial) and landline. */
@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    // If no favourite was tapped, the screen returns early and composes nothing.
    val church = getFavSelectedItem() ?: return
    AppScreen(church.chruch_name, navController, ChurchBackIcons.DescriptionPage.favouriteChurch) {
        LazyColumn {
            item { with(AboutusScreenForFavItem(mainActivity, false)) { invoke() } }
            item { Box { with(ChurchAddressBubble(false)) { invoke(Modifier) } } }
            item { Box { with(ChurchDistanceBubble(false)) { invoke(Modifier) } } }
            // The bubble dials church.phone when its text is tapped, and the TextButton below
            // dials church.landline through ChurchLandlineClick.
            item { Box { with(ChurchPhoneBubble(church.phone, false, mainActivity)) { invoke(Modifier) } } }
            item { TextButton(onClick = ChurchLandlineClick(mainActivity, church.landline)) { Text("Landline: ${church.landline}") } }
        }
    }
}
