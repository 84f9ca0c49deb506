/*
 * Shows a centered white minus sign, its size being 20 passed through getNonScaledSp instead of a
 * plain sp literal.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.zuluenglishbible.getNonScaledSp

val FontSizeMinus1: @Composable () -> Unit = {
    Text(
        text = "-",
        color = Color.White,
        fontSize = 20.getNonScaledSp(),
        textAlign = TextAlign.Center
    )
}
