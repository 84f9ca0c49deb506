/*
 * Holds an empty composable and one that shows the current song artwork. The artwork is loaded
 * asynchronously by Coil from tempSongImage.value, and the player placeholder drawable stands in
 * while loading.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.zuluenglishbible.R

object ComposableSingletonsSong_menu_bottom_screensKt {
    // Renders nothing.
    internal val lambda_1: @Composable () -> Unit = @Composable {
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // ImageRequest.Builder needs a Context, which is read from the composition here.
        val context = LocalContext.current
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(data = tempSongImage.value)
                    .apply {
                        // The placeholder shows while the request is loading, and the same
                        // drawable is reused as the error image if loading fails.
                        placeholder(R.drawable.musicplayer_placeholder)
                        error(R.drawable.musicplayer_placeholder)
                    }
                    .build()
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}
