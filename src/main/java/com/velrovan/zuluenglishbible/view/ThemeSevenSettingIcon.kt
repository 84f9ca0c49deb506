/*
 * Draws the setting drawable as a white icon whose size Icon takes from the painter, with an empty
 * string rather than null as its content description.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

/**
 * Unsized drawable icon. The white tint overrides the colours of the setting drawable.
 */
@Composable
internal fun ThemeSevenSettingIcon() {
    Icon(
        painter = painterResource(R.drawable.setting),
        contentDescription = "",
        tint = Color.White
    )
}
