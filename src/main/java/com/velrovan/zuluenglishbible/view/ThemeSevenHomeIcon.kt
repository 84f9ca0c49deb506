/*
 * Draws the filled home vector as a small white icon.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Fixed at 30dp to match the other sized icons in these home screen helpers. The null description
 * keeps it decorative.
 */
@Composable
internal fun ThemeSevenHomeIcon() {
    // Icons.Default is the same set as Icons.Filled, so this is the filled home shape.
    Icon(
        imageVector = Icons.Default.Home,
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = Color.White
    )
}
