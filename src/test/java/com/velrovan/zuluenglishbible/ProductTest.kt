/*
 * Checks the product, subscription, giving and activity screens reached from the menu. Outgoing
 * links are checked by reading the intent the shadow application records once the UI block has
 * ended. The subscription flow goes through BillingStandIn, which makes no payment, so the screen
 * must report "not subscribed" and keep premium locked. The activity counter is checked after
 * inserting a bookmark straight into Room.
 */
package com.velrovan.zuluenglishbible

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.bookmark
import com.velrovan.zuluenglishbible.stubs.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openFromMenu(row: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        // The menu list can be longer than the screen, so its scrollable container is scrolled to
        // the row before clicking.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(row))
        rule.onNodeWithText(row).performClick()
    }

    @Test fun aFavouriteProductOpensFromTheFavourites() {
        seenOnboarding()
        rule.startAt("Demo") {
            openFromMenu("Products")
            rule.onNodeWithText("Daily devotional").performClick()
            rule.onNodeWithText("Add to favourites").performClick()
            rule.onNodeWithContentDescription("Back").performClick()
            // The favourites list must now hold the product, and opening it from there shows the
            // same favourite state.
            rule.onNodeWithText("Favourites").performClick()
            rule.onNodeWithText("Daily devotional").performClick()
            rule.onNodeWithText("Remove from favourites").assertIsDisplayed()
            // Buy starts an activity for the product's link, which is asserted once the block has
            // ended.
            rule.onNodeWithText("Buy").performClick()
        }
        assertEquals("https://example.com/shop/devotional", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test fun subscribingLeavesTheAppUnpaidAndDonateOpensTheLink() {
        seenOnboarding()
        rule.startAt("Demo") {
            openFromMenu("Subscription")
            // The purchase fails, so the screen must show the not-subscribed message and the
            // premium lock.
            rule.onNodeWithText("Subscribe: Monthly").performClick()
            rule.onNodeWithText("The payment was not made: you are not subscribed").assertIsDisplayed()
            rule.onNodeWithText("Premium: locked").assertIsDisplayed()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("Give").performScrollTo().performClick()
            rule.onNodeWithText("Donate").performClick()
        }
        // The billing state itself must also still read as unsubscribed.
        assertFalse(BillingStandIn.isSubscribed())
        // Donate is the last activity started, so it is the intent returned here.
        val donate = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, donate.action)
        assertEquals("https://example.com/donate", donate.dataString)
    }

    @Test fun myActivityCountsWhatIsSaved() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            openFromMenu("My activity")
            rule.onNodeWithText("Bookmarked verses: 0").assertIsDisplayed()
            // The row goes straight into Room while the screen is open, so the screen is left and
            // reopened to read the count again.
            AppDatabase.get(app).library().add(bookmark(reference = "John 3:16", en = "For God", zu = "Ngokuba"))
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("My activity").performScrollTo().performClick()
            rule.onNodeWithText("Bookmarked verses: 1").assertIsDisplayed()
        }
    }
}
