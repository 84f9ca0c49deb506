/*
 * Draws the share drawable in the current content colour, as a top-level lambda shared by each
 * place that uses it.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.velrovan.zuluenglishbible.R

internal val ComposableSingletonsMarkasread_listKt1: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.share),
            contentDescription = ""
        )
    }
