/*
 * Keeps one composable drawing the n_mylibrary drawable tinted white; the tint recolours its
 * visible pixels white, and the null description marks it decorative.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

internal object ComposableSingletonsMusicPlayerHome14 {
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.n_mylibrary),
            contentDescription = null,
            tint = Color.White
        )
    }
}
