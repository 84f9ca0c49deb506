/*
 * Shows one image category as a two-column grid of asset images; tapping an image opens the
 * single-image screen for that image's position in the category.
 */
package com.velrovan.zuluenglishbible.view.Image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.image.AssetImage
import com.velrovan.zuluenglishbible.view.image.imageFiles

/** The images of one category; a tap opens one. */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, categoryid: String, categoryName: String) {
    // remember has no keys, so the file list is read once when the screen enters composition and
    // kept through recompositions.
    val files = remember { imageFiles(mainActivity, categoryid) }
    AppScreen(categoryName, navController) {
        LazyVerticalGrid(GridCells.Fixed(2)) {
            items(files.size) { i ->
                AssetImage(files[i], Modifier.padding(6.dp).height(180.dp).clickable {
                    // The route carries the grid index, the category name and the id, in that
                    // order; the third image of category 5 named Hope gives the route followed by
                    // /2/Hope/5.
                    navController.navigate("${Screen.singleimage.route}/$i/$categoryName/$categoryid")
                })
            }
        }
    }
}
