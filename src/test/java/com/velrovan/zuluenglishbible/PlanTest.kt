/*
 * Follows reading plans from start to completion, checking the reminder alarm and the notification
 * permission request along the way. It also checks per-plan pictures by sampling a pixel, and plan
 * search and categories. The last test calls the reminder, mark-read and boot receivers directly,
 * with no UI, and checks the Room progress and AlarmManager after each step. Plan rows are seeded
 * through AppDatabase before the UI starts, so the screens open on that state.
 */
package com.velrovan.zuluenglishbible

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.planprogress
import com.velrovan.zuluenglishbible.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.zuluenglishbible.readingplan_reminder.PLAN_ID
import com.velrovan.zuluenglishbible.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.zuluenglishbible.readingplan_reminder.ReminderAlarmReceiver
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
class PlanTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The getter takes a fresh shadow on every read rather than holding one across the test.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test fun aStartedPlanIsActiveWithAReminderAndItsLastDayCompletesIt() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            rule.onNodeWithText("Reading plans").performScrollTo().performClick()
            rule.onNodeWithText("All plans").performClick()
            rule.onNodeWithText("God so loved the world").performClick()
            rule.onNodeWithText("Start").performClick()
            // The plan has two days, so marking day 2 read completes it.
            rule.onNodeWithText("Day 1 of 2: John 3:16").assertIsDisplayed()
            assertNotNull(alarms.peekNextScheduledAlarm())
            // single() also fails if the last request asked for more than one permission.
            scenario.onActivity { assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(it).lastRequestedPermission.requestedPermissions.single()) }
            rule.onNodeWithText("Mark day 1 read").performClick()
            rule.onNodeWithText("Day 1 read").assertIsDisplayed()
            // Close dismisses the "Day 1 read" confirmation so that the next day's button can be
            // reached.
            rule.onNodeWithContentDescription("Close").performClick()
            rule.onNodeWithText("Mark day 2 read").performClick()
            rule.onNodeWithText("Plan completed").assertIsDisplayed()
            rule.onNodeWithContentDescription("Close").performClick()
            rule.onNodeWithText("No active plans").assertIsDisplayed()
            // Completing the last day must also cancel the plan's reminder.
            assertNull(alarms.peekNextScheduledAlarm())
            // The completed-plans screen is opened by its route string instead of through the UI.
            scenario.onActivity { it.navController.navigate("completedPlans") }
            rule.onNodeWithText("God so loved the world").assertIsDisplayed()
        }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun eachActivePlanShowsItsOwnPicture() {
        seenOnboarding()
        // The third argument is days already read, so with 2 read the plan offers "Mark day 3
        // read" (2 + 1).
        AppDatabase.get(app).plans().save(planprogress("creation", "In the beginning", 2, active = true, completed = false))
        AppDatabase.get(app).plans().save(planprogress("shepherd", "The Lord is my shepherd", 0, active = true, completed = false))
        rule.startAt("Demo") { scenario ->
            scenario.onActivity { it.navController.navigate("activePlanScreen") }
            rule.onNodeWithText("Mark day 3 read").performClick()
            rule.onNodeWithContentDescription("Close").performClick()
            // Window coordinates are used because scenario.pixel is given window coordinates here.
            val title = rule.onNodeWithText("The Lord is my shepherd").fetchSemanticsNode().boundsInWindow
            val green = { colour: Int -> Color.green(colour) > 2 * Color.blue(colour) }   // plan_shepherd.png; plan_creation.png is blue
            // awaitTrue polls because the picture may still be decoding when the title is already
            // laid out; 110 px above the title's top lands inside the picture.
            rule.awaitTrue { green(scenario.pixel(title.left + 10, title.top - 110)) }   // inside its 120 dp picture
        }
    }

    @Test fun searchByTitleAndACategorysPlans() {
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Reading plans").performScrollTo().performClick()
            rule.onNodeWithText("Comfort").performClick()
            rule.onNodeWithText("The Lord is my shepherd").assertIsDisplayed()
            rule.onNodeWithText("In the beginning").assertDoesNotExist()
            // Opening search lists every plan, whatever category was chosen before.
            rule.onNodeWithContentDescription("Search plans").performClick()
            rule.onNodeWithText("In the beginning").assertIsDisplayed()
            // Typing "loved" keeps only titles containing that word.
            rule.onNode(hasSetTextAction()).performTextInput("loved")
            rule.onNodeWithText("God so loved the world").assertIsDisplayed()
            rule.onNodeWithText("In the beginning").assertDoesNotExist()
        }
    }

    @Test fun theReceiversRemindMarkReadAndRescheduleAfterReboot() {
        val plans = AppDatabase.get(app).plans()
        plans.save(planprogress("shepherd", "The Lord is my shepherd", 0, active = true, completed = false))
        // One intent carrying PLAN_ID serves both receivers, which find the plan through it.
        val forShepherd = Intent().putExtra(PLAN_ID, "shepherd")
        ReminderAlarmReceiver().onReceive(app, forShepherd)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Mark as read", notification.actions.single().title)
        OnCompletedBroadcastReceiver().onReceive(app, forShepherd)
        // Marking read from the notification raises daysRead from 0 to 1 in Room.
        assertEquals(1, plans.progress("shepherd")!!.daysRead)
        // Unlike peekNextScheduledAlarm, nextScheduledAlarm removes what it returns, so the check
        // after the reboot sees only alarms set from then on.
        assertNull(alarms.nextScheduledAlarm)
        // The boot receiver must schedule again the reminder of the plan that is still active.
        RebootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNotNull(alarms.nextScheduledAlarm)
    }
}
