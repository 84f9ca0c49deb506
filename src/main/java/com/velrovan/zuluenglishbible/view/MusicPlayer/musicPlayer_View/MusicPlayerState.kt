package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.mutableStateOf

/** The cover picture of the song the player's menu is about. */
val tempSongImage = mutableStateOf<Any?>(null)
