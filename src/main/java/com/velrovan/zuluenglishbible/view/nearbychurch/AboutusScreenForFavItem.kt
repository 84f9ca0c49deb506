/*
 * Shows the selected favourite church's description as one styled Text item in a lazy list. The
 * caller builds it with the activity and a dark-mode flag, then calls it from a LazyItemScope. The
 * flag sets the text colour and the activity decides the size.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.view.utils

internal class AboutusScreenForFavItem {

    private lateinit var mainActivity :MainActivity
    private var isDark = false

    /**
     * Both values are fixed here, so a theme change needs a new instance.
     */
    constructor(mainActivity: MainActivity,isDark: Boolean){
        this.mainActivity = mainActivity
        this.isDark = isDark
    }
    @Composable
    operator fun LazyItemScope.invoke() {
        // With no selected favourite or a null description, an empty string is shown.
        var cdistance = getFavSelectedItem()?.chruch_description ?: ""
        // Font size is 19 when utils.TabDevice reports a tablet and 15 otherwise.
        Text(
            text = cdistance,
            style = TextStyle(
                color = if (isDark) Color.White else Color(0xFF000000),
                fontSize = getNonScaledSp(if(utils.TabDevice(mainActivity))19 else 15),
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
            )
        )
    }
}
