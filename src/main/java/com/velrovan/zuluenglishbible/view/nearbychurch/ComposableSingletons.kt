package com.velrovan.zuluenglishbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

object ComposableSingletons {
    /**
     * Draws the same white previous icon as lambda-2; each is a var, so either can be replaced on
     * its own.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White,
        )
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White,
        )
    }

    object Description_pageKt {
        /**
         * Reads the outer lambda once, when this object initialises, so later reassigning the
         * outer var does not change this one.
         */
        internal var `lambda-1`: @Composable () -> Unit = ComposableSingletons.`lambda-1`

        internal var `lambda-2`: @Composable () -> Unit = ComposableSingletons.`lambda-2`
    }
}
