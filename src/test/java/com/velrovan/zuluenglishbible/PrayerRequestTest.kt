/*
 * Runs the prayer-request screens against StubBackend, once signed out and once signed in. Signing
 * in refuses empty fields, and once both are given the card's comments open. A signed-in user, set
 * up by writing a name and e-mail to shared preferences before start, posts, edits and deletes a
 * comment through the comment menu. Backend replies arrive asynchronously, so every check on
 * backend data polls through awaitTrue with shows.
 */
package com.velrovan.zuluenglishbible

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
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
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.view.utils
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrayerRequestTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * shows counts matching nodes instead of asserting, so it returns false on no match and can be
     * polled inside awaitTrue.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openPrayerRequests() {
        // The requests come from StubBackend, so it has to be running before the screen loads
        // them.
        StubBackend.ensureRunning()
        rule.onNodeWithText("Prayer requests").performScrollTo().performClick()
        rule.awaitTrue { shows("For my mother") }
    }

    @Test fun signedOutACardAsksToSignInWhichRefusesEmptyFields() {
        seenOnboarding()
        rule.startAt("Demo") {
            openPrayerRequests()
            rule.onNodeWithText("For my mother").performClick()
            // Requiring a click action picks the button out of any other text that reads "Sign
            // in".
            rule.onNode(hasText("Sign in") and hasClickAction()).performClick()
            rule.onNodeWithText("Please fill in your name and e-mail").assertIsDisplayed()
            rule.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Lindiwe")
            rule.onNode(hasSetTextAction() and hasText("E-mail")).performTextInput("lindiwe@example.com")
            // With both fields filled, signing in succeeds, and opening the card again loads its
            // comments.
            rule.onNode(hasText("Sign in") and hasClickAction()).performClick()
            rule.onNodeWithText("For my mother").performClick()
            rule.awaitTrue { shows("Praying for her healing.") }
        }
    }

    @Test fun aSignedInUserAddsEditsAndDeletesTheirComment() {
        seenOnboarding()
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Storing a name and an e-mail before start makes the app open as signed in.
        utils.sharedHelper.putString(app, utils.KEY_USER_NAME, "Bongani")
        utils.sharedHelper.putString(app, utils.KEY_USER_EMAIL, "bongani@example.com")
        // nanoTime makes the comment unique, so a comment left on the backend by an earlier run
        // cannot match.
        val comment = "Praying with you ${System.nanoTime()}"
        rule.startAt("Demo") {
            openPrayerRequests()
            rule.onNodeWithText("A new job").performClick()
            rule.onNode(hasSetTextAction() and hasText("Your comment")).performTextInput(comment)
            rule.onNodeWithText("Post comment").performClick()
            rule.awaitTrue { shows(comment) }
            // Only this user's own comment has a menu here, so one node matches.
            rule.onNodeWithContentDescription("Comment menu").performClick()
            rule.onNodeWithText("Edit").performClick()
            rule.onNode(hasSetTextAction() and hasText("Edit your comment")).performTextReplacement("$comment, amen")
            rule.onNodeWithText("Save comment").performClick()
            rule.awaitTrue { shows("$comment, amen") }
            rule.onNodeWithContentDescription("Comment menu").performClick()
            rule.onNodeWithText("Delete").performClick()
            // The negated poll waits for the delete to reach the backend and the list to refresh.
            rule.awaitTrue { !shows("$comment, amen") }
        }
    }
}
