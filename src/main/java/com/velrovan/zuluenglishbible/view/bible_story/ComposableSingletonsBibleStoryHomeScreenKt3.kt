/*
 * Draws the search drawable tinted white. It has no size modifier, so Icon sizes it from the
 * painter's intrinsic size.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.zuluenglishbible.R

/**
 * With no contentDescription, the icon is treated as decorative for accessibility.
 */
internal val ComposableSingletonsBibleStoryHomeScreenKt3: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.search),
            contentDescription = null,
            tint = Color.White
        )
    }
