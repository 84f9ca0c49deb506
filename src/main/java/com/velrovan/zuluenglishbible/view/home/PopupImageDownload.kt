/*
 * Fetches this app's popup images from the backend in two steps. First it gets the app id for this
 * package and saves it in the shared settings. Then it gets that id's image list and inserts it
 * into the database. The application-wide popupImagesRequested flag lets this run at most once per
 * process while it succeeds. adchanger is a Compose state other screens can read.
 */
package com.velrovan.zuluenglishbible.view.home

import androidx.compose.runtime.mutableStateOf
import com.velrovan.zuluenglishbible.BibleApplication
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.data.Backend
import com.velrovan.zuluenglishbible.view.checkForInternet
import com.velrovan.zuluenglishbible.view.utils
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import kotlin.concurrent.thread

/** Whether an ad fills the popup's place. Ads are a stand-in here that shows none, so it stays false. */
val adchanger = mutableStateOf(false)

/**
 * Once per process and only online: asks the backend for this app's id, stores it, and stores the
 * popup images of that app that are not stored yet. Runs off the main thread.
 */
fun workWithImageDownload(mainActivity: MainActivity) {
    val app = mainActivity.application as BibleApplication
    // compareAndSet flips the flag only for the first caller, so two calls at once start a single
    // thread. An offline call returns before touching the flag, which leaves a later call free to
    // try.
    if (!checkForInternet(app) || !app.popupImagesRequested.compareAndSet(false, true)) return
    thread {
        try {
            // The package name is URL-encoded into the query. The reply must be a JSON object with
            // an appid string; otherwise JSONObject or getString throws into the catch.
            val appId = JSONObject(Backend.call(app, "GET", "/appid?package=${URLEncoder.encode(app.packageName, "UTF-8")}")).getString("appid")
            utils.sharedHelper.putString(app, utils.POPUP_IMAGE_APPID, appId)
            val images = JSONArray(Backend.call(app, "GET", "/popupimages?appid=${URLEncoder.encode(appId, "UTF-8")}"))
            // Each entry needs an integer id and a string image, while title, description and link
            // are optional and read with optString. The last field is false for every row built
            // here, and insertNew gets the whole list in one call.
            AppDatabase.get(app).popupImages().insertNew(images.map {
                popupimageentity(it.getInt("id"), it.getString("image"), it.optString("title"), it.optString("description"), it.optString("link"), false)
            })
        } catch (e: Exception) {
            app.popupImagesRequested.set(false)   // not reached: ask again next time
        }
    }
}
