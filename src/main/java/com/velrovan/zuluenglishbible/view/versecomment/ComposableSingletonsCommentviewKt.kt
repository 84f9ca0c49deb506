/*
 * Holds six composable row bodies for menu entries, made of three identical pairs: an edit entry
 * and a delete entry. Each body draws an icon and then a text label inside a RowScope receiver, so
 * the Row that invokes it sets their horizontal order. Because each body is a val on an object, it
 * is a single shared instance for the process. All six use the same black tint, regular font, icon
 * size and text size, so the pairs look alike.
 */
package com.velrovan.zuluenglishbible.view.versecomment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.view.utils

// Contents of the "Edit" / "Delete" dropdown menu items used by the comment views.
object `ComposableSingletons$CommentviewKt` {
    /**
     * Edit entry: the icon is a square of utils.size18 dp. The label follows it with a fixed 5 dp
     * start padding, and its size comes from getNonScaledSp(utils.size14). Changing the padding or
     * sizes here leaves the other five bodies unchanged.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.editpen),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size18)),
            tint = Color.Black
        )
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = Dp(5f)),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

    /**
     * Delete entry, built exactly like lambda_1 except for the alarm_deleteicon drawable and the
     * "Delete" text.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size18)),
            tint = Color.Black
        )
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = Dp(5f)),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

    /**
     * Same content as lambda_1. Any change to an edit entry must be repeated here and in lambda_5,
     * or the menus will differ.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.editpen),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size18)),
            tint = Color.Black
        )
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = Dp(5f)),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

    /**
     * Same content as lambda_2. Keep it in step with lambda_2 and lambda_6.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size18)),
            tint = Color.Black
        )
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = Dp(5f)),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

    /**
     * Third copy of the edit entry, identical to lambda_1 and lambda_3.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.editpen),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size18)),
            tint = Color.Black
        )
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = Dp(5f)),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

    /**
     * Third copy of the delete entry, identical to lambda_2 and lambda_4.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size18)),
            tint = Color.Black
        )
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = Dp(5f)),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
