/*
 * Draws the left-arrow icon in white at utils.iconfortopbar dp, kept as one top-level lambda that
 * callers share rather than building a new one.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.view.utils

/**
 * A null contentDescription marks the arrow as decorative for accessibility, so any spoken label
 * must come from whatever hosts it.
 */
internal val ComposableSingletonsBibleStoryHomeScreenKt1: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
