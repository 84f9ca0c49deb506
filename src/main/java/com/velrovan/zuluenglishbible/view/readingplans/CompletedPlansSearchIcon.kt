/*
 * Draws the Material search icon tinted white, without an accessibility label.
 */
package com.velrovan.zuluenglishbible.view.readingplans

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun CompletedPlansSearchIcon() {
    // A null contentDescription leaves the icon unannounced by screen readers, and the fixed white
    // tint overrides the theme's content color.
    androidx.compose.material.Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = Color.White
    )
}
