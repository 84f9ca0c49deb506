/*
 * Keeps one composable that draws the Search icon with a transparent tint, so it takes up icon
 * space yet shows nothing.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsMusicPlayerHome10 {
    /**
     * Being a var, reassigning it changes what later callers draw.
     */
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = Color.Transparent
        )
    }
}
