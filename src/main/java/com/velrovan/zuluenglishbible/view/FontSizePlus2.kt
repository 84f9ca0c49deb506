/*
 * Draws the same centered white plus sign as FontSizePlus1, with identical color, alignment and
 * getNonScaledSp size of 20.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.zuluenglishbible.getNonScaledSp

val FontSizePlus2: @Composable () -> Unit = {
    Text(text = "+",
        color = Color.White,
        fontSize = 20.getNonScaledSp(),
        textAlign = TextAlign.Center
    )
}
