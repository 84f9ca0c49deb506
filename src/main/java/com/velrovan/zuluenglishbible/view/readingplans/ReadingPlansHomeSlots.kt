/*
 * Holds the top-bar back arrow and search icon and the trailing list gap used by readingplanshome.
 * backIcon is also PlanList's default back icon. Each piece is built once as a field of this
 * object.
 */
package com.velrovan.zuluenglishbible.view.readingplans

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.view.utils

object ReadingPlansHomeSlots {
  /**
   * The null description makes accessibility services skip this back arrow.
   */
  @JvmField
  internal val backIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null, modifier = Modifier.size(utils.iconfortopbar.dp), tint =
        Color.White)
  }

  /**
   * This icon has no modifier, so it keeps Icon's default size, unlike the back arrow, which is
   * sized by utils.iconfortopbar.
   */
  @JvmField
  internal val searchIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Search, contentDescription = null, tint =
        Color.White)
  }

  /**
   * This runs as a lazy list item. A padding of 70.dp on every side gives the empty Spacer a
   * 140.dp by 140.dp footprint, which leaves that gap in the list.
   */
  @JvmField
  internal val bottomGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(70.dp))
  }
}
