/*
 * Draws the cancel drawable as a white icon at its intrinsic size, with an empty description.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

/**
 * The default singleton lambda in composable.
 */
internal object ThemeFiveSearchWhiteCancelIcon {

    /**
     * The function has no parameters, so a caller cannot change its tint or size.
     */
    @Composable
    fun invoke() {

        // This uses the same cancel drawable as ThemeFiveSearchCancelIcon; only
        // the tint differs, white instead of black.
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "",
            tint = Color.White
        )
    }
}
