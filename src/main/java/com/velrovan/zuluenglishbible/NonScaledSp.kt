/*
 * Divides a size by the system font scale, so the text keeps the size it has at scale 1.0. For
 * example, 20 at fontScale 1.5 becomes about 13.33 sp, which renders like 20 sp at scale 1.0. The
 * Int and receiver forms all pass through the Float function.
 */
package com.velrovan.zuluenglishbible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size in sp that ignores the system font scale. */
@Composable
fun getNonScaledSp(size: Float): TextUnit = (size / LocalDensity.current.fontScale).sp

@Composable
fun getNonScaledSp(size: Int): TextUnit = getNonScaledSp(size.toFloat())

/**
 * JvmName is needed because, without it, this receiver form and the top-level Float function would
 * compile to the same JVM signature.
 */
@Composable
@JvmName("nonScaledSpOfFloat")
fun Float.getNonScaledSp(): TextUnit = getNonScaledSp(this)

@Composable
@JvmName("nonScaledSpOfInt")
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(toFloat())
