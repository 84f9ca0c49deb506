/*
 * Renders the back control for the user-defined song list as a white left arrow, sized by the
 * shared top-bar icon dimension from utils.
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
 * Back icon for User Defined Song List screen
 */
@Composable
fun UserdefineSongListBackIcon() {
    // The icon has no click handler of its own, and its null content description leaves it
    // unlabeled for accessibility services.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
