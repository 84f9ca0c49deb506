/*
 * Keeps one composable drawing the n_mylibrary drawable as an invisible icon: the transparent tint
 * hides it while it still reserves layout space, and the null description leaves it out of
 * accessibility.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

internal object ComposableSingletonsMusicPlayerHome11 {
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.n_mylibrary),
            contentDescription = null,
            tint = Color.Transparent
        )
    }
}
