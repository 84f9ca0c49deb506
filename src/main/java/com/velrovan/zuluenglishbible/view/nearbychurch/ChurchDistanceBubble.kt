/*
 * Draws the selected favourite church's distance in kilometres inside a white MessageBubble2 in a
 * Box. The text colour comes from a dark-theme flag set at construction. The distance is compared
 * as a string, so only the exact text "0.0" or a missing value hides it; "0" or "0.00" would still
 * show.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.view.MessageBubble2

/**
 * Bubble showing how far the selected favourite church is, in kilometres.
 */
internal class ChurchDistanceBubble {

    /**
     * Set only by the constructor, so a theme change needs a new bubble.
     */
    private var isDark = false
    constructor(isDark: Boolean){
        this.isDark = isDark
    }
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        MessageBubble2(modifier,Color.White,) {
            // With no selected item or distance this falls back to "0.0", which hides the text.
            val distance=getFavSelectedItem()?.distance?:"0.0"
           // A distance of "0.0" means none is known, so nothing is shown
           if(distance!="0.0") {
               Text(
                   text = " ${getFavSelectedItem()?.distance} km from your location",
                   modifier = Modifier.padding(8.dp),
                   color = if (isDark) Color.White else Color.Black
               )
           }
        }
    }
}
