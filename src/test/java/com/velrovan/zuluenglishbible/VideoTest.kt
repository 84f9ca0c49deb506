package com.velrovan.zuluenglishbible

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun playing(scenario: ActivityScenario<MainActivity>): String? {
        rule.waitForIdle()
        var uri: String? = null
        fun find(view: View) {
            if (view is VideoView) uri = shadowOf(view).videoURIString
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        scenario.onActivity { find(it.window.decorView) }
        return uri
    }

    @Test fun aChosenVideoPlaysAndItsFavouritePlaysFromTheFavourites() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            rule.onNodeWithText("Videos").performScrollTo().performClick()
            rule.onNodeWithText("Sermons").performClick()
            rule.onNodeWithText("Faith and works").performClick()
            assertEquals("http://localhost:8765/videos/sermon2.mp4", playing(scenario))
            rule.onNodeWithText("Add to favourites").performClick()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("Favourite videos").performClick()
            assertEquals(null, playing(scenario))
            rule.onNodeWithText("Faith and works").performClick()
            rule.onNodeWithText("Playing: Faith and works").assertIsDisplayed()
            assertEquals("http://localhost:8765/videos/sermon2.mp4", playing(scenario))
        }
    }
}
