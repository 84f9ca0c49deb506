/*
 * Composable that emits nothing, so calling it draws no UI.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

@Composable
fun UserdefineSongListEmpty() {}
