/*
 * Holds replaceable composable lambdas for the back icon of the church screens: two top-level
 * ones, and two in DescriptionPage that copy them. All draw the white previous drawable at its own
 * size, with a single space as the content description.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

object ChurchBackIcons {
    /**
     * Draws the same white previous icon as favouriteChurch; each is a var, so either can be
     * replaced on its own.
     */
    internal var churchList: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White,
        )
    }

    internal var favouriteChurch: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White,
        )
    }

    /**
     * Reading DescriptionPage first initialises ChurchBackIcons if it is not already, so its
     * copies take whatever the outer vars hold at that moment.
     */
    object DescriptionPage {
        /**
         * Reads the outer lambda once, when this object initialises, so later reassigning the
         * outer var does not change this one.
         */
        internal var church: @Composable () -> Unit = ChurchBackIcons.churchList

        internal var favouriteChurch: @Composable () -> Unit = ChurchBackIcons.favouriteChurch
    }
}
