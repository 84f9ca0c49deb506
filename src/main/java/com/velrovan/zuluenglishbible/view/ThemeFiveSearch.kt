/*
 * Top-level state for the theme-five verse search, together with an icon slot that forwards to
 * ThemeFiveSearchCancelIcon.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/** Whether the theme-five verse search is open, and its query. */
val sea = mutableStateOf(false)
/**
 * This is a plain var, not snapshot state, so writing it alone does not cause recomposition.
 */
var word = TextFieldValue("")

internal object ThemeFiveSearch {
    /** The black cancel icon, ThemeFiveSearchCancelIcon. */
    val cancelIcon: @Composable () -> Unit = { ThemeFiveSearchCancelIcon.invoke() }
}
