package com.velrovan.zuluenglishbible.view

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The default singleton lambda in composable.
 */
internal object ThemeFiveSearchCloseButton {

    /**
     * The button draws ThemeFiveSearch.cancelIcon, a lambda that calls
     * ThemeFiveSearchCancelIcon.
     */
    @Composable
    fun invoke() {

        // Closes the search and clears the query
        IconButton(onClick = {
            sea.value = false
            word = TextFieldValue("")
        },
            content = ThemeFiveSearch.cancelIcon)
    }
}
