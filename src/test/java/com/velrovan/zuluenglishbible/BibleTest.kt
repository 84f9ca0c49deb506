/*
 * Exercises the app end to end in Robolectric. Each UI test marks onboarding as seen, starts at
 * the Demo route and clicks through by visible text and content descriptions. The expected texts
 * come from the bundled Bible data and the button labels, so changing either breaks these tests.
 * Two tests also call nextBackground and the verse-of-the-day model directly.
 */
package com.velrovan.zuluenglishbible

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.view.home.homeViewmodel
import com.velrovan.zuluenglishbible.view.verseeditor.nextBackground
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BibleTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val genesis1 = "Ekuqaleni uNkulunkulu wadala izulu nomhlaba."

    /**
     * Walks from the home screen to the first verse of Genesis, whose row text is the verse
     * number, a dot and the Zulu verse.
     */
    private fun openGenesis1Verse1() {
        rule.onNodeWithText("Bible").performClick()
        rule.onNodeWithText("UGenesise").performClick()
        rule.onNodeWithText("Chapter 1").performClick()
        rule.onNodeWithText("1. $genesis1").performClick()
    }

    @Test fun aBookmarkedVerseIsInTheLibraryUntilDeleted() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            openGenesis1Verse1()
            rule.onNodeWithText("Bookmark").performClick()
            rule.onNodeWithText("Saved to your library").assertIsDisplayed()
            rule.onNodeWithText("OK").performClick()
            // Opens the library through the activity's navigation controller instead of by
            // clicking.
            scenario.onActivity { it.navController.navigate("mylib") }
            rule.onNodeWithText(genesis1).assertIsDisplayed()
            // The description of the delete button names the verse reference.
            rule.onNodeWithContentDescription("Delete Genesis 1:1").performClick()
            rule.onNodeWithText("No bookmarks yet").assertIsDisplayed()
        }
    }

    @Test fun compareShowsBothLanguages() {
        seenOnboarding()
        rule.startAt("Demo") {
            openGenesis1Verse1()
            rule.onNodeWithText("Compare").performClick()
            rule.onNodeWithText("In the beginning God created the heaven and the earth.").assertIsDisplayed()
            rule.onNodeWithText(genesis1).assertIsDisplayed()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("1. $genesis1").assertIsDisplayed()
        }
    }

    @Test fun theEditorChangesTheSizeAndSavesToFavourites() {
        seenOnboarding()
        rule.startAt("Demo") {
            openGenesis1Verse1()
            rule.onNodeWithText("Make image").performClick()
            rule.onNodeWithText("Next background").performClick()
            rule.onNodeWithText("Edit").performClick()
            // From the starting size of 20, one larger click gives 21, and two smaller clicks then
            // give 19, because SizeRow changes the value by one per click.
            rule.onNodeWithContentDescription("Text larger").performClick()
            rule.onNodeWithText("21").assertIsDisplayed()
            rule.onNodeWithContentDescription("Text smaller").performClick()
            rule.onNodeWithContentDescription("Text smaller").performClick()
            rule.onNodeWithText("19").assertIsDisplayed()
            // Back raises the dialog instead of leaving, and Cancel keeps the editor open so that
            // Save can still run.
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("Leave without saving?").assertIsDisplayed()
            rule.onNodeWithText("Cancel").performClick()
            rule.onNodeWithContentDescription("Save").performClick()
            // After Save, popBackStack returns to the verse image screen.
            rule.onNodeWithText("Next background").assertIsDisplayed()
        }
        // The favourite's author is the verse reference, checked after the compose scenario has
        // ended.
        assertEquals(listOf("Genesis 1:1"), AppDatabase.get(app).library().textFavourites().map { it.author })
    }

    @Test fun backgroundsWrapAfterTheLast() {
        assertEquals(1, nextBackground(0))
        // Index 4 wrapping to 0 holds only while utils.verseBackground has five entries.
        assertEquals(0, nextBackground(4))
    }

    @Test fun theVerseOfTheDayChangesDailyAndComesRound() {
        val day = LocalDate.of(2026, 12, 16)
        val verses = AssetData.bibleVerses(app)
        val model = homeViewmodel()
        assertNotEquals(model.verseOfTheDay(app, day), model.verseOfTheDay(app, day.plusDays(1)))
        // The verse of the day differs on consecutive days and repeats after as many days as there
        // are verses.
        assertEquals(model.verseOfTheDay(app, day), model.verseOfTheDay(app, day.plusDays(verses.size.toLong())))
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Verse of the day").performClick()
            rule.onNodeWithText(model.verseOfTheDay(app).zu).assertIsDisplayed()
            rule.onNodeWithText("Make image").performClick()
            // The image screen shows the verse's reference as its author line.
            rule.onNodeWithText(model.verseOfTheDay(app).reference).assertIsDisplayed()
            rule.onNodeWithText("Next background").assertIsDisplayed()
        }
    }

    @Test fun aPopularCategoryListsItsVerses() {
        seenOnboarding()
        rule.startAt("Demo") {
            rule.onNodeWithText("Popular verses").performClick()
            rule.onNodeWithText("Comfort").performClick()
            rule.onNodeWithText("UJehova ungumalusi wami; angiyikuswela lutho.").assertIsDisplayed()
        }
    }
}
