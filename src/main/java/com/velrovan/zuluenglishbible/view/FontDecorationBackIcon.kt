/*
 * Renders a white rounded left-arrow icon as a stored composable lambda, ready to be handed to any
 * slot that accepts parameterless content.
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
 * A null contentDescription leaves the icon unread by accessibility services.
 */
val FontDecorationBackIcon: @Composable () -> Unit = {
    Icon(
        Icons.Rounded.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
