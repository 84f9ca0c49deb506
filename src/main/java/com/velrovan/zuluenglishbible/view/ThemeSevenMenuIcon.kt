/*
 * Draws the dehaze drawable as a white, decorative icon.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

/**
 * Without a size modifier the drawable's intrinsic size applies. The white tint replaces its own
 * colours.
 */
@Composable
internal fun ThemeSevenMenuIcon() {
    // With no parameters, it fits any slot that takes a composable lambda, such as an IconButton's
    // content.
    Icon(
        painter = painterResource(R.drawable.ic_baseline_dehaze_24),
        contentDescription = null,
        tint = Color.White
    )
}
