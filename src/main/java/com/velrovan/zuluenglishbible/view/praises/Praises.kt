/*
 * Shows the praise categories that prayersData gives for "praises", then the praises of the tapped
 * category. The home list stores the tapped index in selectedPraiseCategory before navigating.
 * PraisesList loads the same data again and indexes it with that value, so both screens rely on
 * prayersData returning the categories in the same order.
 */
package com.velrovan.zuluenglishbible.view.praises

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.prayersData

/** The praise category the home list opened. */
var selectedPraiseCategory = 0

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val categories = remember { prayersData(mainActivity, "praises") }
    AppScreen("Praises", navController) {
        LazyColumn {
            items(categories.size) { i ->
                ItemRow(categories[i].getString("name")) { selectedPraiseCategory = i; navController.navigate(Screen.praisesList.route) }
            }
        }
    }
}

@Composable
fun PraisesList(mainActivity: MainActivity, navController: NavHostController) {
    // The stored index selects the category; for example, tapping the third row sets 2, and this
    // line takes element 2.
    val category = remember { prayersData(mainActivity, "praises")[selectedPraiseCategory] }
    AppScreen(category.getString("name"), navController) {
        LazyColumn { items(category.getJSONArray("praises").map { it }) { ItemRow(it.getString("title"), it.getString("text")) {} } }
    }
}
