/*
 * Draws the read drawable as a decorative 30dp icon with a fixed tint.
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
 * The only icon here tinted from a parsed hex string, and a malformed string would throw at
 * composition.
 */
@Composable
internal fun ThemeSevenReadIcon() {
    // parseColor runs on every composition. For a six-digit string it returns an opaque ARGB Int,
    // which Color(Int) takes as it stands.
    Icon(
        painter = painterResource(R.drawable.read),
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = Color(android.graphics.Color.parseColor("#233E86"))
    )
}
