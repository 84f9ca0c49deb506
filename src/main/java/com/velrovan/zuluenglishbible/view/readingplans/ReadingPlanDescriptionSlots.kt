/*
 * Keeps slot contents for the plan description screen as JVM fields of one object, so each lambda
 * is built once. readingplandesc uses closeIcon as the content of its top bar button, which pops
 * the back stack.
 */
package com.velrovan.zuluenglishbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.zuluenglishbible.R

/**
 * lambda_1 to lambda_8 draw nothing, so passing one where content is expected leaves that slot
 * empty.
 */
object ReadingPlanDescriptionSlots {
  @JvmField
  internal val lambda_1: @Composable () -> Unit = {}

  @JvmField
  internal val lambda_2: @Composable () -> Unit = {}

  @JvmField
  internal val lambda_3: @Composable () -> Unit = {}

  @JvmField
  internal val lambda_4: @Composable () -> Unit = {}

  @JvmField
  internal val lambda_5: @Composable () -> Unit = {}

  @JvmField
  internal val lambda_6: @Composable () -> Unit = {}

  @JvmField
  internal val lambda_7: @Composable () -> Unit = {}

  @JvmField
  internal val lambda_8: @Composable () -> Unit = {}

  /**
   * The null description makes accessibility services skip this cancel icon.
   */
  @JvmField
  internal val closeIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.cancel),
        contentDescription = null,
        tint = Color.White)
  }
}
