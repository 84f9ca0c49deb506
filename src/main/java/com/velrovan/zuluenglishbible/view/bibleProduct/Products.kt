/*
 * Shows products read from the products.json asset, a detail screen for each product, and a list
 * of favourite products kept in the app database. The list screens pass the tapped product to the
 * detail screens through the top-level selectedProduct and selectedFavourite vars before
 * navigating, because the detail routes carry no argument. A detail route composes nothing until
 * its list has set one. Both detail routes share ProductView, which reads and toggles the
 * favourite state through the database library DAO.
 */
package com.velrovan.zuluenglishbible.view.bibleProduct

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouriteproduct
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.image.AssetImage
import com.velrovan.zuluenglishbible.view.regularFont

/** The product the list opened, and the favourite the favourites list opened. */
var selectedProduct: favouriteproduct? = null
/**
 * Kept apart from selectedProduct, so opening a favourite never changes which product the products
 * list last opened.
 */
var selectedFavourite: favouriteproduct? = null

@Composable
fun ProductHome(navController: NavHostController) {
    val context = LocalContext.current
    // remember with no keys parses the asset once each time this screen enters composition. Each
    // JSON object becomes a favouriteproduct from name, price, image, description and link in that
    // order, and a missing key makes getString throw.
    val products = remember {
        AssetData.json(context, "products.json").getJSONArray("products").map {
            favouriteproduct(it.getString("name"), it.getString("price"), it.getString("image"), it.getString("description"), it.getString("link"))
        }
    }
    AppScreen("Products", navController, actions = {
        TextButton(onClick = { navController.navigate(Screen.productFavourite.route) }) { Text("Favourites", color = Color.White) }
    }) {
        // Each row shows name and price. The tap stores the product before navigating, since the
        // details route has no argument to carry it.
        LazyColumn { items(products) { ItemRow(it.name, it.price) { selectedProduct = it; navController.navigate(Screen.productDetails.route) } } }
    }
}

/** A product: picture, price, description, favourite on or off, and its buy link. */
@Composable
private fun ProductView(navController: NavHostController, product: favouriteproduct) {
    val context = LocalContext.current
    val library = AppDatabase.get(context).library()
    // Starts from whether a stored favourite has the same name, so two products sharing a name
    // count as one. remember keeps the flag across recompositions, and the button flips it itself
    // instead of querying again.
    var favourite by remember { mutableStateOf(library.favouriteProducts().any { it.name == product.name }) }
    AppScreen(product.name, navController) {
        AssetImage(product.image, Modifier.fillMaxWidth().height(200.dp))
        listOf(product.price, product.description).forEach { Text(it, Modifier.padding(12.dp), fontFamily = regularFont) }
        // The database write comes first and the local flag flips after it, so the label follows
        // what was just written. Both add and delete get the whole product object.
        Button(onClick = { if (favourite) library.delete(product) else library.add(product); favourite = !favourite }, Modifier.padding(12.dp)) {
            Text(if (favourite) "Remove from favourites" else "Add to favourites")
        }
        // Opens the product's link with whatever app handles ACTION_VIEW for it. If no app can
        // handle the URI, startActivity throws ActivityNotFoundException.
        Button(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(product.link))) }, Modifier.padding(12.dp)) { Text("Buy") }
    }
}

/**
 * Composes nothing while selectedProduct is null, for example when this route is reached without
 * passing through ProductHome.
 */
@Composable
fun ProductDetails(navController: NavHostController) = selectedProduct?.let { ProductView(navController, it) }

@Composable
fun ProductFavourite(navController: NavHostController) {
    // The favourites are read again only when this screen enters composition anew, such as on
    // returning to it after a detail screen has added or removed one.
    val favourites = remember { AppDatabase.get(navController.context).library().favouriteProducts() }
    AppScreen("Favourite products", navController) {
        // The empty message sits above a LazyColumn that is still composed but has no items.
        if (favourites.isEmpty()) Text("No favourite products yet", Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn { items(favourites) { ItemRow(it.name, it.price) { selectedFavourite = it; navController.navigate(Screen.favouriteDetail.route) } } }
    }
}

/**
 * Same pattern as ProductDetails, but reading selectedFavourite.
 */
@Composable
fun FavouriteDetail(navController: NavHostController) = selectedFavourite?.let { ProductView(navController, it) }
