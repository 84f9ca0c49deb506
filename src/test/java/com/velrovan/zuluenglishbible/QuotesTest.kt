/*
 * Checks the quote screens and, apart from them, PlayQuoteAction. The UI tests favourite an image
 * and a text quote, then reach the favourites by navigating routes on the activity's
 * navController. The last test builds the action by hand and shows that the background index wraps
 * from the last one back to 0. The action gets its state through Kotlin Ref holders.
 */
package com.velrovan.zuluenglishbible

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.Entity.roomEntity.textfavourite
import com.velrovan.zuluenglishbible.view.image.PlayQuoteAction
import com.velrovan.zuluenglishbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class QuotesTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A ShadowMediaPlayer needs media info for a data source before it can prepare, so the
     * provider gives every source default info and the tone can play.
     */
    @Before fun playableTone() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    /** Robolectric 4.18.1 cannot load its WallpaperManager shadow on SDK 35, so the wallpaper itself is not set here. */
    @Test fun anImageOfACategoryIsFavouritedAndOpensFromTheFavourites() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            rule.onNodeWithText("Quotes and images").performClick()
            rule.onNodeWithText("Hope").performClick()
            // The image is found by its file name, which is used as its content description.
            rule.onNodeWithContentDescription("quote_hope2.png").performClick()
            rule.onNodeWithText("Favourite").performClick()
            rule.onNodeWithText("Unfavourite").assertIsDisplayed()
            rule.onNodeWithText("Set as wallpaper").assertIsDisplayed()
            // The route is used exactly as spelled, with 0 as its argument.
            scenario.onActivity { it.navController.navigate("wallapaperfav/0") }
            rule.onNodeWithText("Hope 2").performClick()
            rule.onNodeWithText("Unfavourite").assertIsDisplayed()
            rule.onNodeWithContentDescription("Back").performClick()
            // Removing the only favourite must leave the empty-list message.
            rule.onNodeWithText("Remove").performClick()
            rule.onNodeWithText("No favourite images yet").assertIsDisplayed()
        }
    }

    @Test fun aSavedTextQuoteIsAFavouriteThatMovesToTheNextBackground() {
        seenOnboarding()
        rule.startAt("Demo") { scenario ->
            rule.onNodeWithText("Quotes and images").performClick()
            rule.onNodeWithText("Pray without ceasing.").performClick()
            rule.onNodeWithContentDescription("Save").performClick()
            scenario.onActivity { it.navController.navigate("fav/0") }
            rule.onNodeWithText("Pray without ceasing.").performClick()
            // Playing a saved quote moves it to a new background and marks it as playing.
            rule.onNodeWithText("1 Thessalonians 5:17 (background 2, playing)").assertIsDisplayed()
        }
    }

    @Test fun playQuoteActionWrapsAfterTheLastBackground() {
        val favourite = textfavourite(1, "t1", "Author", "Text")
        // The card starts on the last background, at index verseBackground.size - 1.
        val cards = mutableStateListOf(utils.Companion.verse("Author", "", "t1", "Text", utils.verseBackground.size - 1))
        val selected = mutableStateOf(-1)
        // The action takes its player and state through Ref holders and is invoked once, for
        // position 0.
        PlayQuoteAction(MediaPlayer.create(app, R.raw.tone), Ref.ObjectRef<androidx.compose.runtime.MutableState<Int>>().apply { element = selected }, 0,
            Ref.ObjectRef<androidx.compose.runtime.snapshots.SnapshotStateList<utils.Companion.verse>>().apply { element = cards },
            Ref.ObjectRef<List<textfavourite>>().apply { element = listOf(favourite) }).invoke()
        // Stepping past the last background wraps to 0: with N backgrounds, N - 1 goes to 0 and
        // never to N.
        assertEquals(0, cards[0].indeximage)
        // The selection moves from -1 to the played position, 0.
        assertEquals(0, selected.value)
    }
}
