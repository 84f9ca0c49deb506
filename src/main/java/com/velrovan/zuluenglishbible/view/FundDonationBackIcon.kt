/*
 * Renders the filled left-arrow icon with no tint or size given, so both come from Icon's
 * defaults.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable

val FundDonationBackIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
    )
}
