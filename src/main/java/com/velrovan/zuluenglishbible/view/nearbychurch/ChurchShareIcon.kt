/*
 * Holds a replaceable composable lambda that draws the share drawable as a white-tinted Material
 * icon.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R
import kotlin.Unit

/**
 * Because content is a var, callers can assign a different composable at runtime, and every later
 * composition that reads content draws the new one.
 */
internal object ChurchShareIcon {
    // White share icon without content description
    internal var content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.share),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
