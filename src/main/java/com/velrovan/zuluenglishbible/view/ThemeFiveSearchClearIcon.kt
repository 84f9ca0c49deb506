package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable

/**
 * The default singleton lambda in composable.
 */
internal object ThemeFiveSearchClearIcon {

    /**
     * With a null description the icon is treated as decorative, and accessibility services skip
     * it.
     */
    @Composable
    fun invoke() {

        // Clear icon from the Rounded icon set
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = null
        )
    }
}
