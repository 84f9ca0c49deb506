/*
 * Composable lambdas stored in internal vals, ready to be passed wherever a `@Composable () ->
 * Unit` slot is expected: two Material top app bars showing the same white "Play As Audio" title,
 * and three standalone icons built from the same Material arrow and close vectors. Both bars have
 * a fixed 65dp height and 10dp elevation, and their background comes from a hex string parsed
 * while composing. The icons differ only in tint. Nothing here holds state or needs a call order,
 * and each lambda draws only when called from inside a composition.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The background hex is parsed by android.graphics.Color.parseColor into an opaque ARGB int on
 * every recomposition and then wrapped in a Compose Color, so a malformed string would throw
 * IllegalArgumentException during composition. TextAlign.Center centres the title only within the
 * Text's own width.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val playAsAudioTitleBar: @Composable () -> Unit = {
    TopAppBar(
        title = {
            Text(
                text = "Play As Audio",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        },
        modifier = Modifier.height(65.dp),
        backgroundColor = Color(android.graphics.Color.parseColor( "#134BAD")),
        elevation =10.dp
    )
}

/**
 * Same title, 65dp height, colour and elevation as playAsAudioTitleBar. This variant adds a
 * leading arrow button and a trailing close button.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val playAsAudioBar: @Composable () -> Unit = {

    TopAppBar(
        title = {
            Text(
                text = "Play As Audio",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        },
        modifier = Modifier.height(65.dp),
        backgroundColor = Color(android.graphics.Color.parseColor( "#134BAD")),
        elevation = 10.dp,
        navigationIcon = {
            IconButton(
                onClick = {   },
            ) {
                // The tint here is parsed from its hex string the same way as the bar background.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "",
                    tint = Color(android.graphics.Color.parseColor("#59A1D8"))
                )
            }
        },
        actions = {

            IconButton(
                onClick = {  },
            ) {
                // Color.Unspecified makes Icon apply no colour filter, so the Close vector is
                // drawn in its own colour rather than in LocalContentColor.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = Color.Unspecified
                )

            }
        }
    )
}


/**
 * Same arrow and tint as the navigation icon in playAsAudioBar, but without the button around it.
 */
internal val playAsAudioArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowRight,
        contentDescription = "",
        tint = Color(android.graphics.Color.parseColor("#59A1D8"))
    )
}

/**
 * With no tint argument, Icon falls back to its default tint from LocalContentColor, so the colour
 * depends on where this lambda is placed.
 */
internal val playAsAudioCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null
    )
}

/**
 * The fixed white tint ignores the surrounding content colour, which sets it apart from
 * playAsAudioCloseIcon.
 */
internal val playAsAudioWhiteCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "",
        tint = Color.White
    )
}
