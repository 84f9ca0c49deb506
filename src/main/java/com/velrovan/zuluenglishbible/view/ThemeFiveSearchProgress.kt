/*
 * A progress bar meant for a lazy list item, receiving that item's scope as its argument.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable

/**
 * The default singleton lambda in composable.
 */
internal object ThemeFiveSearchProgress {

    /**
     * No modifier is passed, so the bar keeps its default width and height within the item.
     */
    @Composable
    fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // With no progress argument the indicator is indeterminate and keeps animating while it is
        // shown.
        LinearProgressIndicator()
    }
}
