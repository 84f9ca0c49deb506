/*
 * Contains the splash and the onboarding pages that decide the first screen. The splash waits 1.5
 * seconds, then opens onboarding if the onboarding flag was never stored, or the home route
 * otherwise. Finishing onboarding stores the flag, so later launches skip it. Both screens remove
 * their own route when they leave, so back does not return to them.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.navigation.Screen
import kotlinx.coroutines.delay

/** The home the theme asks for: theme six has its own. */
fun homeRoute() = if (utils.APPTHEME == 6) Screen.themesixhomeScreen.route else Screen.hambarMenuScreen.route

/**
 * popUpTo(from) with inclusive drops the calling screen from the back stack before the home screen
 * opens.
 */
private fun NavHostController.goHome(from: String) = navigate(homeRoute()) { popUpTo(from) { inclusive = true } }

/** The splash: the app's name, then the onboarding on the first run, else the home. */
@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Keyed on Unit, so the delay and navigation run once each time the splash enters composition.
    LaunchedEffect(Unit) {
        delay(1500)
        // Only a missing value means unseen; any stored string counts as seen.
        if (utils.sharedHelper.getString(mainActivity, utils.KEY_ONBOARD_SEEN) == null) {
            navController.navigate(Screen.onboard.route) { popUpTo(Screen.splash.route) { inclusive = true } }
        } else navController.goHome(Screen.splash.route)
    }
    // The name sits centred on the theme colour for the 1.5 second wait.
    Box(Modifier.fillMaxSize().background(utils.themeColor()), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name), color = Color.White, fontFamily = regularFont, fontSize = getNonScaledSp(28))
    }
}

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    val pages = stringArrayResource(R.array.onboarding_pages)
    var page by remember { mutableStateOf(0) }
    // Shared by Skip and by the last page's button, so both store the flag and go home.
    val finish = {
        utils.sharedHelper.putString(mainActivity, utils.KEY_ONBOARD_SEEN, "true")
        navController.goHome(Screen.onboard.route)
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(R.string.app_name), color = utils.themeColor(), fontFamily = regularFont, fontSize = getNonScaledSp(26))
        Text(pages[page], textAlign = TextAlign.Center, fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize + 2))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = finish) { Text("Skip") }
            // With three pages, pages 0 and 1 show Next and advance, and page 2 shows Start, which
            // calls finish.
            TextButton(onClick = { if (page < pages.size - 1) page++ else finish() }) { Text(if (page < pages.size - 1) "Next" else "Start") }
        }
    }
}
