/*
 * Holds the white exit label that VerseEditor passes to the confirm button of its
 * leave-without-saving dialog. Pressing that button pops the editor off the back stack, so this
 * label marks the way out that discards the edits.
 */
package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.view.utils

/**
 * It differs from ImageEditorCancelLabel only in its string resource and its colour.
 */
internal object ImageEditorExitLabel {
  /**
   * The RowScope receiver lets this lambda fill a Row-based content slot, such as a Material
   * button's content.
   */
  @JvmField
  public val content: @Composable  RowScope.() -> Unit =
      @Composable {
      // A white exit label in the regular font. It is sized from utils.default_fontSize, like
      // ImageEditorCancelLabel.
      Text(
          text = stringResource(R.string.label_exit),
          color = Color.White,
      fontSize = getNonScaledSp(utils.default_fontSize),
    fontFamily = FontFamily(Font(R.font.regular))
      )
  }
}
