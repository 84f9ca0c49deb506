/*
 * Holds one composable lambda that draws a white, rounded left-pointing arrow icon for use in a
 * slot.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The size is read from utils.iconfortopbar and converted with .dp. The null content description
 * marks the icon as decorative for accessibility services.
 */
internal val themeColorSelectBackIcon: @Composable () -> Unit = {
    Icon(
    imageVector = Icons.Rounded.KeyboardArrowLeft,
    contentDescription = null,
    modifier = Modifier.size(utils.iconfortopbar.dp),
    tint = Color.White
    )
}
