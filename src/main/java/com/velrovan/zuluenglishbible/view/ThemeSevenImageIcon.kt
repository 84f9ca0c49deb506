/*
 * Draws the image drawable as a white icon.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

/**
 * Unsized, so the drawable's intrinsic size applies. An empty description still gets announced,
 * unlike null.
 */
@Composable
internal fun ThemeSevenImageIcon() {
    // The white tint replaces the drawable's own colours, so the icon is white wherever the
    // drawable is opaque.
    Icon(
        painter = painterResource(R.drawable.ic_baseline_image_24),
        contentDescription = "",
        tint = Color.White
    )
}
