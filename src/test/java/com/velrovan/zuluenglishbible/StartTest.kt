package com.velrovan.zuluenglishbible

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts MainActivity as the launcher does and waits for the screen that holds [text]. Coil's
 * process-wide image loader and the process-wide view model factory are dropped first: each test
 * has a new Application, a real process one.
 */
@OptIn(ExperimentalTestApi::class)
fun androidx.compose.ui.test.junit4.ComposeTestRule.startAt(text: String, block: (ActivityScenario<MainActivity>) -> Unit = {}) {
    coil.Coil.reset()
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    ActivityScenario.launch(MainActivity::class.java).use {
        waitUntilAtLeastOneExists(hasText(text), 10_000)
        block(it)
    }
}

/** What [activity]'s window shows, drawn into a bitmap; needs native graphics. */
fun drawnWindow(activity: MainActivity): Bitmap = activity.window.decorView.let { root ->
    Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
}

/** The colour drawn at ([x], [y]) of the window. */
fun ActivityScenario<MainActivity>.pixel(x: Float, y: Float): Int {
    var colour = 0
    onActivity { colour = drawnWindow(it).getPixel(x.toInt(), y.toInt()) }
    return colour
}

fun seenOnboarding(theme: Int = 1) {
    val app = ApplicationProvider.getApplicationContext<Context>()
    utils.sharedHelper.putString(app, utils.KEY_ONBOARD_SEEN, "true")
    utils.sharedHelper.putString(app, utils.KEY_APPTHEME, theme.toString())
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun onboardingOnlyOnTheFirstRun() {
        rule.startAt("Next") {
            rule.onNodeWithText("Next").performClick()
            rule.onNodeWithText("Skip").performClick()
            rule.onNodeWithText("Demo").assertIsDisplayed()
        }
        assertEquals("true", utils.sharedHelper.getString(ApplicationProvider.getApplicationContext(), utils.KEY_ONBOARD_SEEN))
        rule.startAt("Demo") { rule.onNodeWithText("Skip").assertDoesNotExist() }
    }

    @Test fun themeSixHasItsOwnHome() {
        seenOnboarding(theme = 6)
        rule.startAt("Today's verse") { rule.onNodeWithText("Demo").assertDoesNotExist() }
    }

    @Test fun menuOpensAndBackReturnsHomeWhereBackAsksToExit() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            rule.onNodeWithContentDescription("Menu").performClick()
            rule.onNodeWithText("Menu").assertIsDisplayed()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("Demo").assertIsDisplayed()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("Exit the app?").assertIsDisplayed()
            rule.onNodeWithText("Cancel").performClick()
            rule.onNodeWithText("Exit the app?").assertDoesNotExist()
        }
    }
}

fun ComposeTestRule.onNodeWithContentDescriptionClick(description: String) = onNodeWithContentDescription(description).performClick()

/** Waits for [condition], letting the main looper run (as Coil's results need). */
fun ComposeTestRule.awaitTrue(condition: () -> Boolean) {
    repeat(100) { if (condition()) return; waitForIdle(); Thread.sleep(100) }
    throw AssertionError("condition not met")
}
