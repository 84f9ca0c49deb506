package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST")
internal object ImageeditingpageLambda6 {
  @JvmField
  public val lambda6: @Composable  () -> Unit =
      @Composable {
    // No tint is given, so Icon uses its default colour from LocalContentColor.
    Icon(imageVector = Icons.Rounded.Check, contentDescription = "",
            )
  }
}
