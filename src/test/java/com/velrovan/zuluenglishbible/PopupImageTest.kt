/*
 * Checks how popup images flow from StubBackend into Room rows and onto the home screen. When
 * online, the images are fetched and stored, and a row is flagged as loaded once its image has
 * shown. Offline, only rows already flagged may show. An image counts as shown when its key is in
 * Coil's memory cache. Each test seeds the app id and rows as needed, then sets connectivity
 * through the shadow ConnectivityManager before starting at "Demo".
 */
package com.velrovan.zuluenglishbible

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.zuluenglishbible.view.checkForInternet
import com.velrovan.zuluenglishbible.view.home.adchanger
import com.velrovan.zuluenglishbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Native graphics, so that Coil decodes the stub's PNGs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PopupImageTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The getter asks AppDatabase for the DAO on every read.
     */
    private val dao get() = AppDatabase.get(app).popupImages()
    private fun image(name: String) = "http://localhost:8765/images/$name.png"
    /**
     * Every row gets the same placeholder texts, and only its id, image name and loaded flag vary.
     */
    private fun row(id: Int, loaded: Boolean, name: String = "psalm23") = popupimageentity(id, image(name), "t", "d", "", loaded)
    /** The images Coil loaded in this test, that is those shown. */
    private fun shown() = coil.Coil.imageLoader(app).memoryCache!!.keys.map { it.key }.toSet()
    /** Lets two seconds of image loads run their course. */
    private fun settle() { val until = System.currentTimeMillis() + 2000; rule.awaitTrue { System.currentTimeMillis() > until } }
    /**
     * With no active network info, checkForInternet reports false, as asserted further down.
     */
    private fun goOffline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @Test fun onlineTheStubsImagesAreStoredThenShownAndFlagged() {
        StubBackend.ensureRunning()
        seenOnboarding()
        goOnline(app)
        assertTrue(checkForInternet(app))
        rule.startAt("Demo") {
            // The app must store the three rows StubBackend returns, and it has 10 seconds to do
            // so.
            rule.waitUntil(10_000) { dao.count() == 3 }
            // The fetch also keeps the app id from the backend in shared preferences.
            assertEquals("zulu-english-bible", utils.sharedHelper.getString(app, utils.POPUP_IMAGE_APPID))
            rule.onNodeWithContentDescriptionClick("Menu")
            rule.onNodeWithContentDescriptionClick("Back")   // the home composes again, now with rows
            // Polling is needed because the flag is set only after an image has loaded and shown.
            rule.awaitTrue { dao.byLoaded(true).isNotEmpty() }
        }
    }

    @Test fun aRecompositionKeepsTheShownImage() {
        StubBackend.ensureRunning()
        seenOnboarding()
        utils.sharedHelper.putString(app, utils.POPUP_IMAGE_APPID, "zulu-english-bible")
        // With the app id preset, three unflagged rows are present before the app starts.
        dao.insertNew(listOf(row(1, false), row(2, false, "genesis1"), row(3, false, "john316")))
        goOnline(app)
        rule.startAt("Demo") {
            // The first showing flags exactly one row.
            rule.awaitTrue { dao.byLoaded(true).size == 1 }
            try {   // an ad comes and goes: the popup composes again
                rule.runOnUiThread { adchanger.value = true }
                rule.waitForIdle()
            } finally { rule.runOnUiThread { adchanger.value = false } }
            // settle lets any second image load finish before the counts are taken.
            settle()
        }
        // One cached image and one flagged row show that the recomposition did not pick and load
        // another image.
        assertEquals(1, shown().size)
        assertEquals(1, dao.byLoaded(true).size)
    }

    @Test fun offlineOnlyFlaggedRowsAreShown() {
        StubBackend.ensureRunning()   // a wrong pick would load and be flagged
        seenOnboarding()
        utils.sharedHelper.putString(app, utils.POPUP_IMAGE_APPID, "zulu-english-bible")
        // Only row 1 is flagged, so it alone may show offline.
        dao.insertNew(listOf(row(1, true), row(2, false, "genesis1"), row(3, false, "john316")))
        goOffline()
        assertFalse(checkForInternet(app))
        rule.startAt("Demo") { settle() }
        assertEquals(setOf(image("psalm23")), shown())
        // Rows 2 and 3 stay unflagged, which shows that nothing else was loaded.
        assertEquals(listOf(2, 3), dao.byLoaded(false).map { it.id })
        // The flag stays false offline, which shows that no fetch of popup images was started.
        assertFalse((app as BibleApplication).popupImagesRequested.get())
    }

    @Test fun withoutAnAppIdOnlyTheBackupIsShown() {
        StubBackend.ensureRunning()
        seenOnboarding()
        dao.insertNew(listOf(row(1, false), row(2, false), row(3, true)))   // row 3 would show offline, had the app an id
        goOffline()
        rule.startAt("Demo") { settle() }
        // No image was loaded at all, and not even the flagged row 3 showed.
        assertEquals(emptySet<String>(), shown())
        // Rows 1 and 2 stay unflagged, so the count remains 2.
        assertEquals(2, dao.byLoaded(false).size)
    }
}
