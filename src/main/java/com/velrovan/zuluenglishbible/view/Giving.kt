/*
 * Shows the giving screen: a short appeal, a button that toggles the about text, and a Donate
 * button that opens the donation link through an ACTION_VIEW intent.
 */
package com.velrovan.zuluenglishbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R

/** About the Bible app, and Donate, which opens the donation link. */
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    // Held by remember, so the about text starts hidden each time this screen enters composition.
    var about by remember { mutableStateOf(false) }
    // Read here because stringResource is composable and cannot be called from the click lambda.
    val link = stringResource(R.string.donation_url)
    AppScreen("Give", navController, FundDonationBackIcon) {
        Text("Your gift keeps the Bible free for everyone who reads it in isiZulu and English.", Modifier.padding(16.dp), fontFamily = regularFont)
        OutlinedButton(onClick = { about = !about }, Modifier.padding(16.dp), content = FundDonationAboutText)
        if (about) Text(stringResource(R.string.about_text), Modifier.padding(16.dp), fontFamily = regularFont)
        // The button takes utils.themeColor() as its background, read at composition, so the white
        // Donate label sits on the theme colour.
        Button(onClick = { mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }, Modifier.padding(16.dp),
            colors = ButtonDefaults.buttonColors(utils.themeColor()), content = FundDonationDonateText)
    }
}
