/*
 * Holds app-wide settings and screen state in the utils companion, along with helpers that open
 * the dialler and check for internet. sharedHelper reads and writes one SharedPreferences file.
 * loadSettings copies the saved strings into the companion's values and falls back to defaults.
 * resetSettings removes those keys and reloads them, so screens read the defaults afterwards.
 */
package com.velrovan.zuluenglishbible.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/** Shared screen state, sizes, settings and small helpers of the app. */
class utils {
    companion object {
        const val POPUP_IMAGE_APPID = "popup_image_appid"
        /**
         * These are the keys for sharedHelper. loadSettings reads five of them, and resetSettings
         * removes the same five.
         */
        const val KEY_APPTHEME = "APPTHEME"
        const val KEY_ONBOARD_SEEN = "onboard_seen"
        const val KEY_FONT_SIZE = "default_fontSize"
        const val KEY_SMALL_SIZE = "size14"
        const val KEY_FONT = "font"
        const val KEY_NOTIFICATIONS = "notifications"
        const val KEY_USER_NAME = "user_name"
        const val KEY_USER_EMAIL = "user_email"

        /** Theme, text size and font are state, so that a screen on show follows a change at once. */
        var APPTHEME by mutableIntStateOf(1)
        var default_fontSize by mutableIntStateOf(18)
        /**
         * These are plain fields, not Compose state, so changing them does not redraw screens
         * already on show.
         */
        @JvmField var iconfortopbar = 30
        @JvmField var rateus_content = 16
        @JvmField var size18 = 18f
        @JvmField var size14 = 14f
        var font by mutableStateOf("Regular")
        @JvmField var notifications = false

        /** One top bar colour per theme, APPTHEME 1 to 8. */
        val themeColors = listOf(
            Color(0xFF134BAD), Color(0xFF1B5E20), Color(0xFF6A1B9A), Color(0xFFB71C1C),
            Color(0xFF37474F), Color(0xFF233E86), Color(0xFF00695C), Color(0xFF4E342E)
        )
        /**
         * Out-of-range themes are clamped: APPTHEME 0 gives the first colour, and 12 gives the
         * last.
         */
        fun themeColor() = themeColors[(APPTHEME - 1).coerceIn(0, themeColors.size - 1)]

        /** Backgrounds a verse image cycles through. */
        val verseBackground = listOf(
            Color(0xFF134BAD), Color(0xFF2E7D32), Color(0xFF6A1B9A), Color(0xFFBF360C), Color(0xFF263238)
        )

        data class verse(val author: String, val bookname: String, val text_id: String, val text: String, val indeximage: Int)

        /**
         * Each of these has a setter below that only assigns it.
         */
        @JvmField var readingplanScreenHandler = ""
        @JvmField var screenBackCondition = ""
        @JvmField var screenBackHandler = ""
        @JvmField var versereadscreenvalue = ""
        @JvmField var screenHandling_variableForReadingPlans = ""
        @JvmField var readingplan_search_screen_backHandler = ""
        fun setReadingplanScreenHandler(value: String) { readingplanScreenHandler = value }
        fun setScreenBackCondition(value: String) { screenBackCondition = value }
        fun setScreenBackHandler(value: String) { screenBackHandler = value }
        fun setVersereadscreenvalue(value: String) { versereadscreenvalue = value }
        fun setScreenHandling_variableForReadingPlans(value: String) { screenHandling_variableForReadingPlans = value }
        fun setReadingplan_search_screen_backHandler(value: String) { readingplan_search_screen_backHandler = value }

        /** Reads the saved settings back into these values; called when the app starts. */
        fun loadSettings(context: Context) {
            // Every value is stored as a string, and a missing key reads back as null.
            val saved = { key: String -> sharedHelper.getString(context, key) }
            // A missing or unparsable value falls back to the default; for example, "abc" or no
            // key gives theme 1.
            APPTHEME = saved(KEY_APPTHEME)?.toIntOrNull() ?: 1
            default_fontSize = saved(KEY_FONT_SIZE)?.toIntOrNull() ?: 18
            size14 = saved(KEY_SMALL_SIZE)?.toFloatOrNull() ?: 14f
            font = saved(KEY_FONT) ?: "Regular"
            // toBoolean is true only for "true" in any letter case, so a missing key gives false.
            notifications = saved(KEY_NOTIFICATIONS).toBoolean()
        }

        /** Puts the settings back to their defaults. */
        fun resetSettings(context: Context) {
            // apply writes to disk in the background, but the in-memory preferences lose the keys
            // at once, so the loadSettings call right after reads the defaults.
            listOf(KEY_APPTHEME, KEY_FONT_SIZE, KEY_SMALL_SIZE, KEY_FONT, KEY_NOTIFICATIONS).forEach { sharedHelper.remove(context, it) }
            loadSettings(context)
        }

        /**
         * This is true when the smallest screen width is at least 600dp, so a width of exactly 600
         * counts.
         */
        fun TabDevice(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

        fun openDialPad(context: Context, number: String) {
            // ACTION_DIAL only fills the dialler with the tel: number, and the user still places
            // the call, so no call permission is needed.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
    }

    /** The app's key-value settings, kept in one SharedPreferences file. */
    object sharedHelper {
        /**
         * Every helper uses the private "settings" file, and the writes use apply, which does not
         * wait for the disk.
         */
        private fun prefs(context: Context) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
        fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
        fun remove(context: Context, key: String) = prefs(context).edit().remove(key).apply()
    }
}

/** Whether the active network reaches the internet. */
fun checkForInternet(context: Context): Boolean {
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    // If there is no active network, or no capabilities for it, the function returns false before
    // the capability check.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
