/*
 * Keeps one composable drawing n_mylibrary tinted white with a null description; it renders like
 * ComposableSingletonsMusicPlayerHome14, yet each object holds its own lambda.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

internal object ComposableSingletonsMusicPlayerHome2 {
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.n_mylibrary),
            contentDescription = null,
            tint = Color.White
        )
    }
}
