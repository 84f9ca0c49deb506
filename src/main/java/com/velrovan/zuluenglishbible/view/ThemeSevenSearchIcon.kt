/*
 * Draws the search drawable as a white Compose icon; its null content description marks it as
 * decorative, so any spoken label has to come from the button or row that holds it.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.R

/**
 * Fixed at 30dp like the home and read icons. The white tint replaces the colours of the search
 * drawable.
 */
@Composable
internal fun ThemeSevenSearchIcon() {
    Icon(
        painter = painterResource(R.drawable.search),
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = Color.White
    )
}
