/*
 * Supplies the back, clear and search icons for the plan search screen, each built once as a field
 * of this object. readingplansearchScreen passes backIcon to its top bar and draws searchIcon as a
 * plain action. It puts clearIcon inside the text field's button that empties the query.
 */
package com.velrovan.zuluenglishbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.view.utils

object ReadingPlanSearchSlots {
  /**
   * The size comes from utils.iconfortopbar read as dp, the same value the home screen's back
   * arrow uses.
   */
  @JvmField
  internal val backIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "", modifier = Modifier.size(utils.iconfortopbar.dp), tint =
        Color.White)
  }

  /**
   * This is tinted black, unlike the white cancel icon on the description screen. The empty
   * description, unlike null, still sets a description in the semantics tree.
   */
  @JvmField
  internal val clearIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.cancel),
        contentDescription = "",
        modifier = Modifier,
        tint = Color.Black
    )
  }

  /**
   * Like the back arrow, this icon is white for the top bar, but it has no modifier, so it keeps
   * Icon's default size.
   */
  @JvmField
  internal val searchIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Search, contentDescription = "", tint =
        Color.White)
  }
}
