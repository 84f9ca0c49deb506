/*
 * Checks the prayer, praise and nearby-church screens, plus the distanceKm helper on its own. The
 * UI tests follow seenOnboarding and start at "Demo". The church test checks the list order by
 * on-screen position, then favourites a church and opens it from the favourites list. Its phone
 * number must start the dialer. The dial intent is read from the shadow application only after the
 * startAt block returns.
 */
package com.velrovan.zuluenglishbible

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.view.nearbychurch.distanceKm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChurchPrayerTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun aPrayerEndsWithAmen() {
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Miracle prayers").performScrollTo().performClick()
            rule.onNodeWithText("Prayer for peace").performClick()
            rule.onNodeWithText("Amen").performClick()
            rule.onNodeWithText("God bless you").assertIsDisplayed()
        }
    }

    @Test fun aPraiseCategoryListsItsPraises() {
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Praises").performScrollTo().performClick()
            rule.onNodeWithText("Worship").performClick()
            rule.onNodeWithText("Psalm 95").assertIsDisplayed()
            rule.onNodeWithText("Psalm 100").assertDoesNotExist()
        }
    }

    @Test fun churchesNearestFirstAndAFavouritesPhoneOpensTheDialer() {
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Churches near you").performScrollTo().performClick()
            // boundsInRoot.top grows down the screen, so a smaller top means a row higher in the
            // list; the two checks pin the nearest-first order.
            val top = { name: String -> rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
            assertTrue(top("Grace Community Church") < top("St Peter's Church"))
            assertTrue(top("St Peter's Church") < top("Hope Chapel"))
            rule.onNodeWithText("Grace Community Church").performClick()
            rule.onNodeWithText("Add to favourites").performClick()
            rule.onNodeWithText("Remove from favourites").assertIsDisplayed()
            rule.onNodeWithContentDescriptionClick("Back")
            rule.onNodeWithText("My favourite churches").assertIsDisplayed()
            // After favouriting, the name matches more than one node, and index 1 picks the second
            // match.
            rule.onAllNodesWithText("Grace Community Church")[1].performClick()
            rule.onNodeWithText("12 Florida Road, Durban").assertIsDisplayed()
            // substring matching is used because the distance in front of "km" depends on the
            // location.
            rule.onNodeWithText("km from your location", substring = true).assertIsDisplayed()
            rule.onNodeWithText("0310000001").performClick()
        }
        // nextStartedActivity returns the intent the shadow application recorded for the last
        // startActivity call.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0310000001", dial.dataString)
    }

    @Test fun distancesAreKilometresToOneDecimal() {
        // Identical points give "0.0", which shows that distanceKm returns a String with one
        // decimal and not a raw number.
        assertEquals("0.0", distanceKm(-29.8587, 31.0218, -29.8587, 31.0218))
        val durbanToJohannesburg = distanceKm(-29.8587, 31.0218, -26.2041, 28.0473).toDouble()
        // A 40 km window around the roughly 500 km straight-line distance leaves room for the
        // earth model and for rounding.
        assertTrue(durbanToJohannesburg in 480.0..520.0)
    }
}
