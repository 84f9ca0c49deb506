package com.velrovan.zuluenglishbible.view

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The default singleton lambda in composable.
 */
internal object ComposableSingletonsThemeFiveSearchLambda4 {

    /**
     * The button draws ComposableSingletonsThemeFiveSearch.lambda3, which is a different object
     * from ComposableSingletonsThemeFiveSearchLambda3 here.
     */
    @Composable
    fun invoke() {

        // Closes the search and clears the query
        IconButton(onClick = {
            sea.value = false
            word = TextFieldValue("")
        },
            content = ComposableSingletonsThemeFiveSearch.lambda3)
    }
}
