/*
 * Provides a composable lambda that draws nothing, for slots that must be filled but should show
 * nothing.
 */
package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.compose.runtime.Composable

internal object ImageEditorEmptyContent {
  /**
   * The body is empty, so passing this lambda fills a composable slot while drawing nothing.
   */
  @JvmField
  public val content: @Composable  () -> Unit =
      @Composable {
  }
}
