package com.velrovan.zuluenglishbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A verse saved to the library. */
@Entity
data class bookmark(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val reference: String,
    val en: String,
    val zu: String
)

/** A favourite text quote or verse image text. */
@Entity
data class textfavourite(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val text_id: String,
    val author: String,
    val text: String
)

/** A notification the app posted, for the notification history. */
@Entity
data class notificationhistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val text: String,
    val time: Long
)

/** A favourite image (wallpaper): its file in assets and the category it is in. */
@Entity
data class favouriteimage(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val categoryid: String,
    val categoryname: String,
    val imageindex: Int,
    val file: String
)

/** A favourite church, with its distance from the user when it was saved ("0.0" when unknown). */
@Entity
data class favouritechurch(
    @PrimaryKey val chruch_name: String,
    val chruch_address: String,
    val chruch_description: String,
    val phone: String,
    val landline: String,
    val distance: String
)

/** The note of one date (yyyy-MM-dd) on the calendar. */
@Entity
data class calendar_notes(
    @PrimaryKey val date: String,
    val title: String
)

/** An alarm: its time of day, its label, and whether it is on. */
@Entity
data class alarmentity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val hour: Int,
    val minute: Int,
    val label: String,
    val enabled: Boolean = true
)

/** A Bible story the user has read (at its version) or saved. */
@Entity
data class storymark(
    @PrimaryKey val qid: String,
    val title: String,
    val version: Int,
    val read: Boolean,
    val saved: Boolean
)

/** A favourite product. */
@Entity
data class favouriteproduct(
    @PrimaryKey val name: String,
    val price: String,
    val image: String,
    val description: String,
    val link: String
)

/** A favourite video. */
@Entity
data class favouritevideo(
    @PrimaryKey val videoid: String,
    val title: String,
    val thumbnail: String,
    val url: String
)

/** A reading plan the user started: days read so far, active or completed. */
@Entity
data class planprogress(
    @PrimaryKey val planid: String,
    val title: String,
    val daysRead: Int,
    val active: Boolean,
    val completed: Boolean
)
