/*
 * Draws the ic_my_library drawable tinted white at the painter's own intrinsic size, as a shared
 * composable lambda.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.zuluenglishbible.R

/**
 * The white tint replaces the drawable's own colours.
 */
internal val ComposableSingletonsBibleStoryHomeScreenKt4: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.ic_my_library),
            contentDescription = null,
            tint = Color.White
        )
    }
