/*
 * Draws the share drawable with no tint argument, so its colour follows Icon's default, taken from
 * the current content colour.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.velrovan.zuluenglishbible.R

internal val ComposableSingletonsDetailsScreenKt1: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.share),
            contentDescription = ""
        )
    }
