/*
 * Hosts the Compose navigation graph and routes alarm intents into it, both when the activity is
 * created and when a new intent reaches the running activity.
 */
package com.velrovan.zuluenglishbible

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.velrovan.zuluenglishbible.navigation.SetUpNavigation
import com.velrovan.zuluenglishbible.view.AlarmScreens.openAlarm
import com.velrovan.zuluenglishbible.view.utils

class MainActivity : ComponentActivity() {
    /**
     * Assigned inside setContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Settings load before setContent, so the first composition already sees them.
        utils.loadSettings(this)
        setContent {
            MaterialTheme {
                navController = rememberNavController()
                SetUpNavigation(navController, this)
                // Runs once, when this effect enters composition, after the controller and graph
                // are set up.
                LaunchedEffect(Unit) { openAlarm(intent) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents that arrive while the activity is alive come here, not to onCreate.
        openAlarm(intent)
    }
}
