/*
 * Holds prebuilt composable lambdas as fields of one object: a gray prompt text, play and cancel
 * icons, the same icons inside icon buttons, and a rounded clear icon. Each field wraps its body
 * with composableLambdaInstance under a fixed integer key, so each piece of content is built once
 * and can be passed as content wherever it is needed. The object keeps no state, and a lambda
 * draws only when a caller invokes it during composition.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.R

/**
 * The default singleton lambda in composable.
 */
internal object ComposableSingletonsThemeSeventHomeScreen {

    /**
     * Lambda-1
     */
    internal val lambda1 = composableLambdaInstance(
        // key
        -224753079,
        false
    ) @Composable {

        // Fixed prompt text; the color is an ARGB hex value whose leading FF makes it fully
        // opaque.
        Text(
            text = "Search the Bible for a word or phrase",
            color = Color(0xFF7F919E)
        )
    }

    /**
     * Lambda-2
     */
    internal val lambda2 = composableLambdaInstance(
        // key
        -1351834780,
        false
    ) @Composable {

        IconButton(onClick = {  }) {

            // The play drawable is drawn at 30 dp and tinted white, so its own colors become one
            // white tone; a null contentDescription keeps it out of accessibility reading.
            Icon(
                painter = painterResource(id = R.drawable.play),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
        }
    }

    /**
     * Lambda-3
     */
    internal val lambda3 = composableLambdaInstance(
        // key
        1959565339,
        false
    ) @Composable {

        // Clear icon from the Rounded icon set
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = null
        )
    }

    /**
     * Lambda-4
     */
    internal val lambda4 = composableLambdaInstance(
        // key
        92187064,
        false
    ) @Composable {

        // Unlike the other cancel icon, this one is tinted black and has no size modifier, so it
        // takes the Icon default size.
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "",
            tint = Color.Black
        )
    }

    /**
     * Lambda-5
     */
    internal val lambda5 = composableLambdaInstance(
        // key
        208235135,
        false
    ) @Composable {

        IconButton(onClick = { }) {

            // Draws the same as lambda2's icon; the arguments are named, so their order does not
            // matter.
            Icon(
                contentDescription = "",
                painter = painterResource(id = R.drawable.play),
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
        }
    }

    /**
     * Lambda-6
     */
    internal val lambda6 = composableLambdaInstance(
        // key
        230573423,
        false
    ) @Composable {

        IconButton(onClick = {  }) {

            // The cancel drawable is sized and tinted like the play buttons, so the two look alike
            // side by side.
            Icon(
                painter = painterResource(id = R.drawable.cancel),
                contentDescription = "",
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
        }
    }

    internal val lambda7 =
        composableLambdaInstance(-327410640, false) @Composable {
            // Bare play icon with no IconButton around it, so it has no click target of its own.
            Icon(
                painter = painterResource(id = R.drawable.play),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
        }

    /**
     * The body is empty, so invoking this lambda emits no UI; lambda9 is the same.
     */
    internal val lambda8 =
        composableLambdaInstance(-885394703, false) @Composable {
        }

    internal val lambda9 =
        composableLambdaInstance(44694473, false) @Composable {
        }
}
