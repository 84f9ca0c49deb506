/*
 * Keeps two composable content blocks as fields of an object, so each is built once and the same
 * instance is reused. The first draws a back-arrow icon at the top-bar size from utils, and the
 * second draws the player placeholder drawable in a fixed 150 dp square.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.view.utils

object ComposableSingletonsShowMoreScreenKt {
    /**
     * With a null contentDescription, accessibility services skip this icon, so any label must
     * come from whatever wraps it.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
    /**
     * ContentScale.Fit keeps the drawable's aspect ratio, so a non-square image leaves empty space
     * inside the 150 dp box.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(R.drawable.musicplayer_placeholder), // Placeholder image from drawable
            contentDescription = null,
            modifier = Modifier.size(150.dp), // Modifier for size of the image
            contentScale = ContentScale.Fit // Content scale for the image
        )
    }
}
