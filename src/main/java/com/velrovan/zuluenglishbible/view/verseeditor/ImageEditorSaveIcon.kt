/*
 * Supplies the check-mark icon for the save action of VerseEditor, which stores the verse as a
 * text favourite and then leaves the editor.
 */
package com.velrovan.zuluenglishbible.view.verseeditor

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable

internal object ImageEditorSaveIcon {
  @JvmField
  public val content: @Composable  () -> Unit =
      @Composable {
    // No tint is given, so Icon uses its default colour from LocalContentColor.
    Icon(imageVector = Icons.Rounded.Check, contentDescription = "",
            )
  }
}
