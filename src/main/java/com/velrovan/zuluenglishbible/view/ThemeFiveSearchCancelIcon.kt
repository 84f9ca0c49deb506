/*
 * Draws the cancel drawable as a black icon, and supplies the content of the search close button
 * through ThemeFiveSearch.cancelIcon.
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
internal object ThemeFiveSearchCancelIcon {

    /**
     * The function takes no arguments, so every caller gets the same size, tint and description.
     */
    @Composable
    fun invoke() {

        // The tint recolours every visible pixel of the drawable black, overriding the drawable's
        // own colours.
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "",
            tint = Color.Black
        )
    }
}
