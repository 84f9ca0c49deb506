/*
 * Keeps two back-arrow icon blocks at the top-bar size from utils, built once as object fields.
 * The first is tinted white and can be seen, while the second is identical in size but
 * transparent.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.view.utils

object ComposableSingletonsSongListScreenKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
    /**
     * A transparent tint and zero shadow draw nothing, yet the icon still takes the same space as
     * lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .shadow(0.dp),
            tint = Color.Transparent
        )
    }
}
