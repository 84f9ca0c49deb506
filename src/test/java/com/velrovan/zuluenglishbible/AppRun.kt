/*
 * Drives MainActivity in a Robolectric JVM test with native graphics, so the screen is really
 * drawn and can be written out as an image.
 */
package com.velrovan.zuluenglishbible

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.velrovan.zuluenglishbible.navigation.Screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app: `mvn -B test -Dtest=AppRun -Droute=ROUTE` opens MainActivity, goes to ROUTE
 * (default: the start), prints the texts on screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRun {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun run() {
        StubBackend.ensureRunning()
        goOnline(rule.activity)
        // Waits up to ten seconds for the app to move past the splash route, so that navigating to
        // the requested route happens after start-up has moved on.
        rule.waitUntil(10_000) { rule.activity.navController.currentDestination?.route != Screen.splash.route }
        // A missing or blank route property leaves the app on its start screen, and navigate runs
        // on the UI thread.
        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { route -> rule.runOnUiThread { rule.activity.navController.navigate(route) } }
        rule.waitForIdle()
        // Matching every node in the unmerged tree collects texts that merging would fold into
        // their parents, and nodes without text add nothing.
        val texts = rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        println("Screen ${rule.activity.navController.currentDestination?.route}:\n" + texts.joinToString("\n"))
        // The window is drawn on the UI thread, and the PNG is then written at quality 100.
        val bitmap = rule.runOnUiThread { drawnWindow(rule.activity) }
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }
}
