/*
 * Checks the settings flows reached from the menu. Theme 6 must be saved and change the colour
 * drawn, and font size and font must be saved and then cleared by a reset. Feedback must be
 * refused when empty and mailed once written. The daily verse reminder must be scheduled, and its
 * notification must appear in the history. Saved values are read back from shared preferences
 * through saved. The in-memory values in utils are checked as well, so both the stored and the
 * live setting are covered.
 */
package com.velrovan.zuluenglishbible

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.graphics.toArgb
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.view.DailyVerseReceiver
import com.velrovan.zuluenglishbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A missing key reads as null, which is what the reset test relies on.
     */
    private fun saved(key: String) = utils.sharedHelper.getString(app, key)

    /**
     * The rows are clicked in the order given, as a path through the menu.
     */
    private fun openFromMenu(vararg rows: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        rows.forEach { rule.onNodeWithText(it).performClick() }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun themeSixIsSavedAndBringsItsHome() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            openFromMenu("Settings", "Theme colour", "Theme 6")
            // Themes are numbered from 1, so theme 6 is stored as 6 but drawn with themeColors[5].
            assertEquals(6, utils.APPTHEME)
            val bar = rule.onNodeWithText("Theme colour").fetchSemanticsNode().boundsInWindow
            // A point 100 px right of the label, at its vertical centre, falls on the bar painted
            // in the theme colour, and the colours are compared as ARGB ints.
            assertEquals(utils.themeColors[5].toArgb(), scenario.pixel(bar.right + 100, bar.center.y))
            assertEquals("6", saved(utils.KEY_APPTHEME))
            rule.onNodeWithText("Go home").performClick()
            rule.onNodeWithText("Today's verse").assertIsDisplayed()
        }
    }

    @Test fun fontSizeAndFontAreSavedThenResetRestoresDefaults() {
        seenOnboarding()
        rule.startAt("Demo") {
            openFromMenu("Settings", "Font")
            rule.onNodeWithContentDescription("Text size larger").performClick()
            // The default size is 18, so one press of "larger" gives 19.
            rule.onNodeWithText("Text size: 19").assertIsDisplayed()
            rule.onNodeWithText("Serif").performClick()
            assertEquals("19", saved(utils.KEY_FONT_SIZE))
            assertEquals("Serif", saved(utils.KEY_FONT))
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("Reset settings").performClick()
            // The Reset button confirms the dialog opened by "Reset settings".
            rule.onNodeWithText("Reset").performClick()
            rule.onNodeWithText("Settings reset").assertIsDisplayed()
        }
        // After the reset, the live values are back at their defaults and the stored size key is
        // removed.
        assertEquals(18, utils.default_fontSize)
        assertEquals("Regular", utils.font)
        assertNull(saved(utils.KEY_FONT_SIZE))
    }

    @Test fun feedbackRefusesAnEmptyMessageAndMailsTheScreenName() {
        seenOnboarding()
        rule.startAt("Demo") {
            // Pressing Send before typing anything must show the prompt.
            openFromMenu("Feedback", "Send")
            rule.onNodeWithText("Please write your feedback first").assertIsDisplayed()
            rule.onNodeWithText("Your feedback").performTextInput("Thank you")
            rule.onNodeWithText("Send").performClick()
        }
        // The started activity wraps the mail intent in EXTRA_INTENT, and the subject names the
        // screen feedback was opened from, "Menu".
        val mail = shadowOf(app as android.app.Application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Feedback: Menu", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Thank you", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun theDailyReminderIsScheduledAndItsNotificationIsInTheHistory() {
        seenOnboarding()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        rule.startAt("Demo") {
            openFromMenu("Settings", "Notifications")
            rule.onNodeWithContentDescription("Daily verse reminder").performClick()
            assertNotNull(alarms.nextScheduledAlarm)
            // The receiver is called directly to post the verse notification without waiting for
            // the alarm.
            DailyVerseReceiver().onReceive(app, Intent())
            rule.onNodeWithContentDescription("Back").performClick()
            // Two Back presses leave Notifications and then Settings, so the menu can be scrolled
            // to the history row.
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNode(hasScrollAction()).performScrollToNode(hasText("Notification history"))
            rule.onNodeWithText("Notification history").performClick()
            rule.onNodeWithText("Verse of the day", substring = true).assertIsDisplayed()
        }
        // Exactly one notification must be posted, the one from the receiver.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
