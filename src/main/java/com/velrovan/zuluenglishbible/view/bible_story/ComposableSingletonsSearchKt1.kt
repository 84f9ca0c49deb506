/*
 * Renders the fixed word Search in black, with a font size that getNonScaledSp derives from
 * utils.rateus_content.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.view.utils

/**
 * Black is set directly, so surrounding theme colours do not change it.
 */
internal val ComposableSingletonsSearchKt1: @Composable () -> Unit =
    {
        Text(
            text = "Search",
            color = Color.Black,
            fontSize = getNonScaledSp(utils.rateus_content)
        )
    }
