package com.velrovan.zuluenglishbible

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoryTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun aStoryOfASubCategoryIsReadAndSaved() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            rule.onNodeWithText("Bible stories").performScrollTo().performClick()
            rule.onNodeWithText("Old Testament").performClick()
            rule.onNodeWithText("Kings").performClick()
            rule.onNodeWithText("David and Goliath").performClick()
            rule.onNodeWithText("1 Samuel 17", substring = true).assertIsDisplayed()
            rule.onNodeWithText("Mark as read").performClick()
            rule.onNodeWithText("Save to library").performClick()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("David and Goliath").assertIsDisplayed()
            scenario.onActivity { it.navController.navigate("markasread_list/all") }
            rule.onNodeWithContentDescription("Share David and Goliath").performClick()
            val shared = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertTrue(shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("David and Goliath\n"))
            scenario.onActivity { it.navController.navigate("biblestory_mylibrary") }
            rule.onNodeWithText("David and Goliath").performClick()
            rule.onNodeWithText("Remove from library").assertIsDisplayed()
        }
    }

    @Test fun searchFindsByTitleAndNothingForAnUnknownWord() {
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Bible stories").performScrollTo().performClick()
            rule.onNodeWithContentDescription("Search").performClick()
            rule.onNode(hasSetTextAction()).performTextInput("samaritan")
            rule.onNodeWithText("The Good Samaritan").performClick()
            rule.onNodeWithText("Luke 10", substring = true).assertIsDisplayed()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNode(hasSetTextAction()).performTextReplacement("dinosaur")
            rule.onNodeWithText("No stories found").assertIsDisplayed()
        }
    }
}
