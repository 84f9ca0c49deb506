/*
 * Gives a black "About Bible" label through SharedTextComponent.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.zuluenglishbible.view.subscription.SharedTextComponent

/**
 * The RowScope receiver means it can only be invoked inside a Row's content.
 */
val FundDonationAboutText: @Composable RowScope.() -> Unit = {
    SharedTextComponent(
        text = "About Bible",
        color = Color.Black
    )
}
