/*
 * Drives the calendar and alarm screens through Compose under Robolectric. The tests check that a
 * note needs a title, can be edited, and is deleted only after confirmation. They also check that
 * AlarmManager holds a scheduled alarm exactly while an alarm is switched on. The first two tests
 * call seenOnboarding and start at "Demo". The third seeds a Room row and launches MainActivity
 * with ALARM_ID, so the app opens straight on that alarm. Alarms are read with
 * peekNextScheduledAlarm, which looks at the shadow's queue without taking anything out of it.
 */
package com.velrovan.zuluenglishbible

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.alarmentity
import com.velrovan.zuluenglishbible.view.AlarmScreens.ALARM_ID
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarAlarmTest {
    /**
     * An empty compose rule sets no content of its own, so it finds nodes only once a test has
     * started an activity.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test fun aDaysNoteIsAddedChangedAndDeletedButNeverUntitled() {
        val today = LocalDate.now()
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Calendar").performScrollTo().performClick()
            rule.onNodeWithText("Add note").performClick()
            // The first Add note press has an empty field and is refused with this prompt, so an
            // untitled note is never stored.
            rule.onNodeWithText("Please type a title").assertIsDisplayed()
            rule.onNode(hasSetTextAction()).performTextInput("Choir practice")
            rule.onNodeWithText("Add note").performClick()
            // A listed note reads as LocalDate.toString (yyyy-MM-dd), then a colon, then the
            // title, so the expected text is built from today's date.
            rule.onNodeWithText("$today: Choir practice").assertIsDisplayed()
            rule.onNode(hasSetTextAction()).performTextReplacement("Choir at six")
            rule.onNodeWithText("Save changes").performClick()
            rule.onNodeWithText("$today: Choir at six").assertIsDisplayed()
            // The first Delete only opens the confirmation, and Cancel must leave the note in
            // place, because the note is checked as gone only after the second round.
            rule.onAllNodesWithText("Delete")[0].performClick()
            rule.onNodeWithText("Delete the note of $today?").assertIsDisplayed()
            rule.onNodeWithText("Cancel").performClick()
            // Once the dialog is open, its own button is the third node reading "Delete", so the
            // indices depend on how many Delete nodes are on screen.
            rule.onAllNodesWithText("Delete")[1].performClick()
            rule.onAllNodesWithText("Delete")[2].performClick()   // the dialog's own
            rule.onNodeWithText("$today: Choir at six").assertDoesNotExist()
        }
    }

    @Test fun anAlarmIsScheduledUntilTurnedOff() {
        // The shadow is taken before the app starts, and the scheduling done later through the
        // same system service is seen on it.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Alarms").performScrollTo().performClick()
            rule.onNodeWithText("Add alarm").performClick()
            rule.onNode(hasSetTextAction() and hasText("Label")).performTextInput("Wake up")
            rule.onNodeWithText("Save").performClick()
            // No time was picked, so the new alarm keeps the 07:00 default.
            rule.onNodeWithText("07:00 Wake up").assertIsDisplayed()
            assertNotNull(alarms.peekNextScheduledAlarm())
            // The switch's content description joins the time, the label and its on state, and
            // turning it off must also cancel the pending alarm.
            rule.onNodeWithContentDescription("07:00 Wake up on").performClick()
            assertNull(alarms.peekNextScheduledAlarm())
        }
    }

    @Test fun theAlarmOpensItsTriggerScreen() {
        seenOnboarding()
        // save returns the new row id as a Long, and it is narrowed to Int because it goes into
        // the launch intent as an Int extra.
        val id = AppDatabase.get(app).planner().save(alarmentity(hour = 6, minute = 30, label = "Prayer")).toInt()
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra(ALARM_ID, id)).use {
            rule.onNodeWithText("06:30 Prayer").assertIsDisplayed()
            assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
            rule.onNodeWithText("Dismiss").performClick()
        }
    }
}
