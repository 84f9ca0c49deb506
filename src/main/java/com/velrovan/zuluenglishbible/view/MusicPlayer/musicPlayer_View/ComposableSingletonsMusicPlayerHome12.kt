/*
 * Keeps one composable drawing a white left-arrow icon whose on-screen size follows the shared
 * utils.iconfortopbar value, converted to dp.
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

internal object ComposableSingletonsMusicPlayerHome12 {
    /**
     * Modifier.size gives width and height the same value, so the arrow is square; with a null
     * description, screen readers get no label from the icon itself.
     */
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
}
