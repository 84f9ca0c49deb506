/*
 * Supplies one reusable composable label with the localized cancel text in the regular font, meant
 * for a button's content slot. The size is read from utils.default_fontSize each time the label
 * composes, not when the object is created.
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
object CalendarCancelLabel {
    /**
     * Light gray cancel label for a RowScope slot such as Button content. It uses the default size
     * on every theme.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_cancel),
            color = Color.LightGray,
            fontSize = (utils.default_fontSize).getNonScaledSp(),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
