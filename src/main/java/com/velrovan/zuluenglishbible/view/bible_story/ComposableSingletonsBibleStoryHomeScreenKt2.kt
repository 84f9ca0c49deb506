/*
 * Draws the same left-arrow icon at the same utils.iconfortopbar size as its white counterpart,
 * but tinted fully transparent.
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
 * The transparent tint makes the icon invisible while it still takes its full size in layout, so
 * it holds the same space as a visible arrow.
 */
internal val ComposableSingletonsBibleStoryHomeScreenKt2: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.Transparent
        )
    }
