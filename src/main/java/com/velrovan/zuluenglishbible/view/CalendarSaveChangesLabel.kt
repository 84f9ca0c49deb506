/*
 * Supplies one reusable composable label with the localized save-changes text, in white and the
 * regular font, for a button's content slot. utils.default_fontSize is read each time the label
 * composes, not when the object is first created.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp

/**
 * As an object, the lambda is built once on first access and then shared by every caller.
 */
object CalendarSaveChangesLabel {
    /**
     * The RowScope receiver fits Row content slots, such as a Material Button's. The size ignores
     * APPTHEME, unlike the title hint.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_save_changes),
            color = Color.White,
            fontSize = (utils.default_fontSize).getNonScaledSp(),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
