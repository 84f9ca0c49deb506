/*
 * Lists the saved favourite images, each with a thumbnail, a button that opens the image and a
 * button that removes it. The list is held in Compose state loaded from the library DAO, and each
 * removal reloads it so the row disappears.
 */
package com.velrovan.zuluenglishbible.view.wallpaper

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.image.AssetImage

/** The favourite images: open one, or remove it. */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val library = AppDatabase.get(mainActivity).library()
    var favourites by remember { mutableStateOf(library.favouriteImages()) }
    AppScreen("Favourite images", navController) {
        // The empty message is drawn as a row whose click does nothing.
        if (favourites.isEmpty()) ItemRow("No favourite images yet") {}
        LazyColumn {
            items(favourites) { image ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AssetImage(image.file, Modifier.size(72.dp))
                    // Opens singleimage with the image's index, its category name and its category
                    // id.
                    TextButton(onClick = { navController.navigate("${Screen.singleimage.route}/${image.imageindex}/${image.categoryname}/${image.categoryid}") }) {
                        // imageindex counts from zero, so image 0 of a category shows as number 1.
                        Text("${image.categoryname} ${image.imageindex + 1}")
                    }
                    // Deletes by the image file and then reloads the whole list into state.
                    TextButton(onClick = { library.deleteFavouriteImage(image.file); favourites = library.favouriteImages() }) { Text("Remove") }
                }
            }
        }
    }
}
