/*
 * Reads the video categories from the videos.json asset and turns the entries of a category into
 * favouritevideo records. Screens pass the category name through their routes, and each screen
 * reloads the list and finds the category again by that name. A video's position in that list is
 * therefore how video_show and videoplaydemo agree on which video is meant. Favourites are stored
 * through the library DAO, and selectedFavouriteVideo keeps the favourite that was last played
 * across visits to the favourites screen.
 */
package com.velrovan.zuluenglishbible.view.video

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouritevideo
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.image.AssetImage
import com.velrovan.zuluenglishbible.view.regularFont

/** The favourite video its list chose to play. */
var selectedFavouriteVideo: favouritevideo? = null

/**
 * Callers wrap this in remember so that it runs once per screen instead of on every recomposition.
 */
fun videoCategories(mainActivity: MainActivity) = AssetData.json(mainActivity, "videos.json").getJSONArray("categories").map { it }

/** The videos of a category, each with the URL the backend serves it at. */
fun categoryVideos(mainActivity: MainActivity, categoryName: String) =
    videoCategories(mainActivity).first { it.getString("name") == categoryName }.getJSONArray("videos").map {
        // If no category has the given name, first throws NoSuchElementException. The URL joins
        // backend_url, /videos/ and the entry's file, so a file intro.mp4 plays from
        // backend_url/videos/intro.mp4.
        favouritevideo(it.getString("id"), it.getString("title"), it.getString("thumbnail"),
            mainActivity.getString(R.string.backend_url) + "/videos/" + it.getString("file"))
    }

/** Plays [url] in a VideoView with the platform's controls. */
@Composable
fun VideoPlayer(url: String) = AndroidView({ context ->
    VideoView(context).apply { setMediaController(MediaController(context).also { it.setAnchorView(this) }) }
}, Modifier.fillMaxWidth().height(240.dp), update = { view -> view.setVideoURI(Uri.parse(url)); view.start() })

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    val categories = remember { videoCategories(mainActivity) }
    AppScreen("Videos", navController) {
        LazyColumn {
            item { ItemRow("Favourite videos") { navController.navigate(Screen.videofav.route) } }
            items(categories) { category ->
                ItemRow(category.getString("name")) {
                    // The name is Uri-encoded so that spaces or slashes in it do not split the
                    // route path, and video_show looks the videos up by this name.
                    navController.navigate("${Screen.videoshow.route}/${category.getString("id")}/${Uri.encode(category.getString("name"))}")
                }
            }
        }
    }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, categoryid: String?, categoryName: String?) {
    // categoryName must be non-null, because it both selects the category and titles the screen.
    val videos = remember { categoryVideos(mainActivity, categoryName!!) }
    AppScreen(categoryName!!, navController) {
        LazyColumn {
            items(videos.size) { i ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AssetImage(videos[i].thumbnail, Modifier.size(64.dp).padding(4.dp))
                    // Passes the list position i and the encoded category name, which
                    // videoplaydemo uses to find the same entry again.
                    ItemRow(videos[i].title) { navController.navigate("${Screen.videoplay.route}/$i/${videos[i].videoid}/${Uri.encode(categoryName)}") }
                }
            }
        }
    }
}

/** The player, with the video's favourite on or off. */
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, categoryName: String?) {
    // Picks entry index from a fresh copy of the list, so the order must match the one video_show
    // showed. An index that is out of range throws.
    val video = remember { categoryVideos(mainActivity, categoryName!!)[index!!.toInt()] }
    val library = AppDatabase.get(mainActivity).library()
    // The starting flag comes from a single database read that matches by videoid.
    var favourite by remember { mutableStateOf(library.favouriteVideos().any { it.videoid == video.videoid }) }
    AppScreen(video.title, navController) {
        VideoPlayer(video.url)
        // The stored row and the flag change together, so the label always names what the next
        // press will do.
        Button(onClick = { if (favourite) library.delete(video) else library.add(video); favourite = !favourite }, Modifier.padding(12.dp)) {
            Text(if (favourite) "Remove from favourites" else "Add to favourites")
        }
    }
}

/** The favourite videos; the one chosen on the list plays above it. */
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    // The favourites are read once, so a video removed on another screen stays listed until this
    // screen is composed again.
    val favourites = remember { AppDatabase.get(mainActivity).library().favouriteVideos() }
    // Starts with the video chosen on an earlier visit, because selectedFavouriteVideo is a
    // top-level variable that outlives this screen.
    var playing by remember { mutableStateOf(selectedFavouriteVideo) }
    AppScreen("Favourite videos", navController) {
        playing?.let { Text("Playing: ${it.title}", Modifier.padding(12.dp), fontFamily = regularFont); VideoPlayer(it.url) }
        if (favourites.isEmpty()) Text("No favourite videos yet", Modifier.padding(16.dp), fontFamily = regularFont)
        // A tap sets the global value for later visits and the local state so the player appears
        // now.
        LazyColumn { items(favourites) { video -> ItemRow(video.title) { selectedFavouriteVideo = video; playing = video } } }
    }
}
