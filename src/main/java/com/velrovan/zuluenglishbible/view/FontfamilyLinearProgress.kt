/*
 * Shows a full-width progress bar with no progress value, so it animates indeterminately.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The LazyItemScope receiver limits calls to lazy list item content.
 */
val FontfamilyLinearProgress: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
    )
}
