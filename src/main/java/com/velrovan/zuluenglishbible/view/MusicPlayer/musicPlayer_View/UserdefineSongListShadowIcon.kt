/*
 * Draws an invisible left arrow: the transparent tint shows nothing, yet the icon still takes the
 * same top-bar size as the visible back icons, so it reserves that layout space.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.view.utils

/**
 * Transparent back icon for User Defined Song List screen
 */
@Composable
fun UserdefineSongListShadowIcon() {
    // Shadow is applied after size, and at zero elevation no shadow is drawn; the null content
    // description leaves the icon unlabeled for accessibility.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp)
            .shadow(elevation = 0.dp),
        tint = Color.Transparent
    )
}
