/*
 * Keeps one lazy-list spacer measuring 14.dp each way from 7.dp padding per side; its
 * LazyItemScope receiver goes unused but fits item blocks.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMusicPlayerHome5 {
    var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(7.dp))
    }
}
