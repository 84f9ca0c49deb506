/*
 * Supplies the minus sign drawn inside the smaller button of the Reference row in VerseEditor. The
 * button itself lowers authorSize by one, so this lambda only draws.
 */
package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.getNonScaledSp

internal object ImageEditorReferenceSizeMinus {
  /**
   * Its type has no RowScope receiver, which matches the minus parameter of SizeRow.
   */
  @JvmField
  public val content: @Composable  () -> Unit =
      @Composable {
    // A centred white minus sign at getNonScaledSp(20), matching ImageEditorTextSizeMinus apart
    // from the extra bottom padding argument.
    Text(
        text = "-",
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp),
        color = Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = TextAlign.Center,
    )
  }
}
