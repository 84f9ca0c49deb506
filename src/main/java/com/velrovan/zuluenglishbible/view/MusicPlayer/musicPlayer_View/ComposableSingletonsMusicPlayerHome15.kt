/*
 * Keeps one composable that draws a white left-arrow icon in a square whose side is
 * utils.iconfortopbar in dp, with no content description.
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

internal object ComposableSingletonsMusicPlayerHome15 {
    /**
     * Changing utils.iconfortopbar resizes this arrow along with
     * ComposableSingletonsMusicPlayerHome12's arrow, which is sized from the same value.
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
