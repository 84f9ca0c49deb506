/*
 * Shows a centered white plus sign, its size being 20 passed through getNonScaledSp, matching the
 * minus labels in every styling argument.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.zuluenglishbible.getNonScaledSp

val FontSizePlus1: @Composable () -> Unit = {
    Text(
        text = "+",
        color = Color.White,
        fontSize = 20.getNonScaledSp(),
        textAlign = TextAlign.Center
    )
}
