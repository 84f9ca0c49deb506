package com.velrovan.zuluenglishbible.Entity

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.velrovan.zuluenglishbible.BibleApplication
import com.velrovan.zuluenglishbible.Entity.roomEntity.popupimageentity

@Dao
interface PopupImageDao {
    @Query("SELECT COUNT(*) FROM popupimageentity")
    fun count(): Int

    @Query("SELECT * FROM popupimageentity WHERE loaded = :loaded")
    fun byLoaded(loaded: Boolean): List<popupimageentity>

    @Query("UPDATE popupimageentity SET loaded = :loaded WHERE id = :id")
    fun setLoaded(loaded: Boolean, id: Int)

    /** Rows already stored keep their loaded flag. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNew(rows: List<popupimageentity>)
}

/** The app's one database: everything the user saves, and the popup images. */
@Database(entities = [popupimageentity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun popupImages(): PopupImageDao

    companion object {
        fun get(context: Context): AppDatabase = (context.applicationContext as BibleApplication).database
    }
}
