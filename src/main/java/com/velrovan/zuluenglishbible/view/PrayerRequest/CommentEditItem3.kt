package com.velrovan.zuluenglishbible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.view.utils

/**
 * Object representing the Edit dropdown menu item for comments in prayer requests
 * It displays an edit icon and text label
 */

object CommentEditItem3 {
    /**
     * Invoke operator to compose the edit menu item
     * Extension on RowScope, the content scope of a dropdown menu item
     */
    @Composable
    operator fun RowScope.invoke() {

        // Edit icon displayed at the start of the row
        Icon(
            painter = painterResource(id = R.drawable.editpen), // Edit pen icon
            contentDescription = "",                            // No accessibility description
            modifier = Modifier.size(utils.size18.dp),         // Size from utils
            tint = Color.Black                                 // Black tint color
        )

        // Regular font for text
        val regularName = FontFamily(
            Font(R.font.regular)
        )

        // Non-scaled text size
        val myTextSize = getNonScaledSp(utils.size14)

        // Text label next to the icon with padding
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = 5.dp), // Space between icon and text
            color = Color.Black,
            fontSize = myTextSize,
            fontFamily = regularName
        )
    }
}
