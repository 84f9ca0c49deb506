/*
 * Adds empty space to the song search layout; 8 dp of padding on every side gives the Spacer a 16
 * by 16 dp footprint.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer for Song Search screen
 */
@Composable
fun SongsearchSpacer() {
    Spacer(modifier = Modifier.padding(8.dp))
}
