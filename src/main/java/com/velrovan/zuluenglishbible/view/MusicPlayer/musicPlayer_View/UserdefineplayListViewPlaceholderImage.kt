/*
 * Shows the musicplayer_placeholder drawable as the image for the user-defined playlist screen.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.zuluenglishbible.R

/**
 * Placeholder image for User Defined Playlist screen
 */
@Composable
fun UserdefineplayListViewPlaceholderImage() {
    // ContentScale.FillBounds stretches the drawable to fill its bounds without keeping its aspect
    // ratio; the null content description marks it as decorative.
    Image(
        painter = painterResource(R.drawable.musicplayer_placeholder),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
