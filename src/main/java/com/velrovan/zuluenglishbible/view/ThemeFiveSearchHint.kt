/*
 * Placeholder text for the theme-five search field.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The default singleton lambda in composable.
 */
internal object ThemeFiveSearchHint {

    /**
     * The string is fixed English text rather than a string resource, so it is not localized.
     */
    @Composable
    fun invoke() {

        // The colour is 0xAARRGGBB, so this text is fully opaque.
        Text(
            text = "search verse here",
            color = Color(0xFFAEBAC8)
        )
    }
}
