package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.getNonScaledSp

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST")
internal object ImageeditingpageLambda4 {
  @JvmField
  public val lambda4: @Composable  () -> Unit =
      @Composable {
    // A centred white minus sign at getNonScaledSp(20), matching lambda1 apart from the extra
    // bottom padding argument.
    Text(
        text = "-",
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp),
        color = Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = TextAlign.Center,
    )
  }
}
