package com.velrovan.zuluenglishbible.view.image

/** The route of the screen that opened the current one. */
@JvmField var findPrevious_Screen = ""
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }
