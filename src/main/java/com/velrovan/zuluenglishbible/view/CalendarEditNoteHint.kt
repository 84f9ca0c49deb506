/*
 * Shows a calendar note field's placeholder: label_type_your_tittle_here text in light gray and
 * the regular font, sized from utils.default_fontSize.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp

object CalendarEditNoteHint {
    /**
     * The body runs on each composition, so utils.APPTHEME and the size are read then rather than
     * once; for example, a default size of 18 becomes 13 under theme 8.
     */
    val content: @Composable () -> Unit = {
        val stringResource = stringResource(R.string.label_type_your_tittle_here)
        val fontFamily = FontFamily(Font(R.font.regular))
        // Theme 8 uses a slightly smaller placeholder text
        val fontSize = if (utils.APPTHEME == 8){
            (utils.default_fontSize-5).getNonScaledSp()
        } else utils.default_fontSize.getNonScaledSp()
        Text(
            text = stringResource,
            color = Color.LightGray,
            fontSize = fontSize,
            fontFamily = fontFamily
        )
    }
}
