/*
 * Draws the back arrow for the completed plans top bar. As a plain composable function, it is
 * wrapped in a lambda by completedPlans so it can fill the icon slot.
 */
package com.velrovan.zuluenglishbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.view.utils

/**
 * Same back arrow as ReadingPlansHomeSlots.backIcon: white, and sized by utils.iconfortopbar in
 * dp, so both screens' top bars match.
 */
@Composable
fun CompletedPlansBackIcon() {
    // The null description leaves the arrow unannounced, so any label has to come from the
    // surrounding control.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )

}
