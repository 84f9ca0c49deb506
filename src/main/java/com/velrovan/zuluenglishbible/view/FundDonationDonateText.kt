package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.zuluenglishbible.view.subscription.SharedTextComponent

/**
 * White label, whereas FundDonationAboutText is black. It needs a contrasting background behind it.
 */
val FundDonationDonateText: @Composable RowScope.() -> Unit = {
    SharedTextComponent(text = "Donate", color = Color.White)
}
