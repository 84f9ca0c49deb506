package com.velrovan.zuluenglishbible

import android.app.Application
import androidx.room.Room
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import java.util.concurrent.atomic.AtomicBoolean

class BibleApplication : Application() {
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "bible.db").allowMainThreadQueries().build()
    }

    /** Set once the popup images have been asked for in this process. */
    val popupImagesRequested = AtomicBoolean(false)
}
