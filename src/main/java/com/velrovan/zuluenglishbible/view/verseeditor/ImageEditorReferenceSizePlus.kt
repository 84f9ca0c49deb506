/*
 * Supplies the plus sign drawn inside the larger button of the Reference row in VerseEditor. Each
 * click there raises authorSize by one, and this lambda only draws the sign.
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

internal object ImageEditorReferenceSizePlus {
  /**
   * A plain () -> Unit type, so it fits the plus parameter of SizeRow directly.
   */
  @JvmField
  public val content: @Composable  () -> Unit =
      @Composable {
    // A centred white plus sign at getNonScaledSp(20), with the same arguments as
    // ImageEditorTextSizePlus.
    Text(
        text = "+",
        modifier = Modifier.padding(top = 0.dp, end = 0.dp),
        color = Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = TextAlign.Center,
    )
  }
}
