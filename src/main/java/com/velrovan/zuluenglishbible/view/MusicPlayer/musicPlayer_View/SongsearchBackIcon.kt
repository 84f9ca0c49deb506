/*
 * Draws a white left-pointing arrow at the shared top-bar icon size, used as the song search back
 * control.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.view.utils

/**
 * Back icon for Song Search screen
 */
@Composable
fun SongsearchBackIcon() {
    // No content description is given, so accessibility services treat the icon as decorative, and
    // the size value from utils is converted to dp.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
