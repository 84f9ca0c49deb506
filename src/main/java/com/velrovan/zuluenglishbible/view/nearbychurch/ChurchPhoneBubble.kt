/*
 * Draws a white message bubble holding a phone number, and tapping the number opens the dialler
 * with it. The constructor stores the number, the dark flag and the activity, and the BoxScope
 * invoke reads them on each composition. Because invoke is an extension on BoxScope, the caller
 * runs it inside a Box, as in with(bubble) { invoke(modifier) }.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.MessageBubble2
import com.velrovan.zuluenglishbible.view.utils

/**
 * Bubble that shows a phone number and opens the dialler with it when tapped.
 */
internal class ChurchPhoneBubble {

    /**
     * The only constructor always sets this, so invoke never reads it uninitialised.
     */
    private lateinit var mainActivity: MainActivity
    private var isDark = false
    private var phoneNo =  ""

    /**
     * Number, theme and activity are fixed at construction, so a changed number needs a new
     * instance.
     */
    constructor(phoneNo: String, isDark: Boolean, mainActivity: MainActivity){
      this.phoneNo = phoneNo
      this.isDark = isDark
      this.mainActivity = mainActivity
    }
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        // isDark only picks the text colour below, while the bubble colour stays Color.White.
        MessageBubble2(modifier,Color.White,) {
            // `clickable` comes before `padding`, so the 8dp padding is part of the tap area.
            Text(
                    text = phoneNo,
                    modifier = Modifier.clickable { utils.openDialPad(mainActivity,phoneNo) }.padding(8.dp),
                    color = if (isDark) Color.White else Color.Black
                ,
            )

        }
    }
}
