package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.compose.runtime.Composable

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST")
internal object ImageeditingpageLambda7 {
  /**
   * The body is empty, so passing this lambda fills a composable slot while drawing nothing.
   */
  @JvmField
  public val lambda7: @Composable  () -> Unit =
      @Composable {
  }
}
