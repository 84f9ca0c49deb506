package com.velrovan.zuluenglishbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A popup image as the backend lists it, and whether it has been shown (loaded) here. */
@Entity
data class popupimageentity(
    @PrimaryKey val id: Int,
    val image: String,
    val title: String,
    val description: String,
    val link: String,
    val loaded: Boolean
)
