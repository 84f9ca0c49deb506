/*
 * Draws the share drawable with Icon's default tint and size, reused as a single shared lambda.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.velrovan.zuluenglishbible.R

internal val ComposableSingletonsSearch_pageKt1: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.share),
            contentDescription = ""
        )
    }
