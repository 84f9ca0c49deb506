package com.velrovan.zuluenglishbible.Entity.roomEntity.musicPlayerTables

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A song of a user-defined playlist of the music player. */
@Entity
data class userdefineplaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val song_image: String
)
