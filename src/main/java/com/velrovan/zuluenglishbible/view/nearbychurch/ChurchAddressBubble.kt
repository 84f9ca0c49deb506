/*
 * Draws the selected favourite church's address inside a white MessageBubble2. The text colour
 * comes from a dark-theme flag fixed at construction. Because invoke is an extension on BoxScope,
 * an instance is called like a composable inside a Box.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.velrovan.zuluenglishbible.view.MessageBubble2

/**
 * Address bubble for the selected favourite church; the text turns white on dark theme.
 */
internal class ChurchAddressBubble {

    /**
     * Set only by the constructor, so a theme change needs a new instance.
     */
    private var isDark = false
    constructor(isDark: Boolean){
        this.isDark = isDark
    }
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        MessageBubble2(modifier,Color.White,) {
            // The `!!` throws if no favourite is selected, so compose this only after one is
            // chosen.
            Text(
                text = getFavSelectedItem()!!.chruch_address,
                modifier =  Modifier.padding(8.dp),
                color = if (isDark) Color.White else Color.Black
            )
        }
    }
}
