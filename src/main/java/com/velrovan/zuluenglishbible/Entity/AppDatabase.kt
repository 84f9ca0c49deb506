/*
 * Declares the Room data access interface for each table and the database class that exposes them.
 * Room generates the implementations, and callers reach them through AppDatabase.get, which
 * returns the instance held by BibleApplication instead of building a new one. Most reads return
 * whole lists sorted by a column. Many saves use REPLACE, so saving a row whose primary key
 * already exists overwrites the stored row.
 */
package com.velrovan.zuluenglishbible.Entity

import android.content.Context
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.velrovan.zuluenglishbible.BibleApplication
import com.velrovan.zuluenglishbible.Entity.roomEntity.alarmentity
import com.velrovan.zuluenglishbible.Entity.roomEntity.bookmark
import com.velrovan.zuluenglishbible.Entity.roomEntity.calendar_notes
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouritechurch
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouriteimage
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouriteproduct
import com.velrovan.zuluenglishbible.Entity.roomEntity.favouritevideo
import com.velrovan.zuluenglishbible.Entity.roomEntity.notificationhistory
import com.velrovan.zuluenglishbible.Entity.roomEntity.planprogress
import com.velrovan.zuluenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.zuluenglishbible.Entity.roomEntity.storymark
import com.velrovan.zuluenglishbible.Entity.roomEntity.textfavourite

/**
 * Reads and updates popup image rows together with their loaded flag.
 */
@Dao
interface PopupImageDao {
    @Query("SELECT COUNT(*) FROM popupimageentity")
    fun count(): Int

    /**
     * false returns the images not yet shown and true the ones already shown.
     */
    @Query("SELECT * FROM popupimageentity WHERE loaded = :loaded")
    fun byLoaded(loaded: Boolean): List<popupimageentity>

    /**
     * Changes the flag of the one row with this id; an unknown id updates nothing.
     */
    @Query("UPDATE popupimageentity SET loaded = :loaded WHERE id = :id")
    fun setLoaded(loaded: Boolean, id: Int)

    /** Rows already stored keep their loaded flag. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNew(rows: List<popupimageentity>)
}

@Dao
interface LibraryDao {
    @Query("SELECT * FROM bookmark ORDER BY id")
    fun bookmarks(): List<bookmark>

    @Insert
    fun add(bookmark: bookmark)

    @Delete
    fun delete(bookmark: bookmark)

    @Query("SELECT * FROM textfavourite ORDER BY id")
    fun textFavourites(): List<textfavourite>

    @Insert
    fun add(favourite: textfavourite)

    @Delete
    fun delete(favourite: textfavourite)

    @Query("SELECT * FROM favouriteimage ORDER BY id")
    fun favouriteImages(): List<favouriteimage>

    @Insert
    fun add(image: favouriteimage)

    /**
     * Deletes by file rather than by id, so every favourite row with that file goes at once.
     */
    @Query("DELETE FROM favouriteimage WHERE file = :file")
    fun deleteFavouriteImage(file: String)

    /**
     * chruch_name is also the primary key, so this order is also unique.
     */
    @Query("SELECT * FROM favouritechurch ORDER BY chruch_name")
    fun favouriteChurches(): List<favouritechurch>

    /**
     * Keyed on the church name, so saving the same church again overwrites its address, distance
     * and other fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(church: favouritechurch)

    @Delete
    fun delete(church: favouritechurch)

    @Query("SELECT * FROM favouriteproduct ORDER BY name")
    fun favouriteProducts(): List<favouriteproduct>

    /**
     * Keyed on name, so a product saved twice keeps only the latest fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(product: favouriteproduct)

    @Delete
    fun delete(product: favouriteproduct)

    @Query("SELECT * FROM favouritevideo ORDER BY title")
    fun favouriteVideos(): List<favouritevideo>

    /**
     * Keyed on videoid, so saving the same video again replaces its title, thumbnail and url.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(video: favouritevideo)

    @Delete
    fun delete(video: favouritevideo)
}

@Dao
interface NotificationHistoryDao {
    /**
     * Newest time first; id DESC orders notifications that share a time, with the later insert
     * first.
     */
    @Query("SELECT * FROM notificationhistory ORDER BY time DESC, id DESC")
    fun newestFirst(): List<notificationhistory>

    @Insert
    fun add(notification: notificationhistory)
}

@Dao
interface PlannerDao {
    /**
     * Dates are yyyy-MM-dd strings, so text order is also calendar order.
     */
    @Query("SELECT * FROM calendar_notes ORDER BY date")
    fun notes(): List<calendar_notes>

    /**
     * date is the key, so a date holds at most one note, and saving again replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(note: calendar_notes)

    /**
     * A date with no note deletes nothing.
     */
    @Query("DELETE FROM calendar_notes WHERE date = :date")
    fun deleteNote(date: String)

    /**
     * Ordered by time of day, by hour first and then by minute.
     */
    @Query("SELECT * FROM alarmentity ORDER BY hour, minute")
    fun alarms(): List<alarmentity>

    /**
     * Returns null when no alarm has this id.
     */
    @Query("SELECT * FROM alarmentity WHERE id = :id")
    fun alarm(id: Int): alarmentity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(alarm: alarmentity): Long

    /**
     * Matched by id, so pass an alarm read back from this table, not a new one with id 0.
     */
    @Delete
    fun delete(alarm: alarmentity)
}

@Dao
interface StoryDao {
    /**
     * Returns null until the story is first saved.
     */
    @Query("SELECT * FROM storymark WHERE qid = :qid")
    fun mark(qid: String): storymark?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(mark: storymark)

    /**
     * The read and saved flags are independent, so one story can appear both here and in saved().
     */
    @Query("SELECT * FROM storymark WHERE read = 1 ORDER BY title")
    fun read(): List<storymark>

    @Query("SELECT * FROM storymark WHERE saved = 1 ORDER BY title")
    fun saved(): List<storymark>
}

@Dao
interface PlanDao {
    /**
     * Returns null until the plan is first saved.
     */
    @Query("SELECT * FROM planprogress WHERE planid = :planid")
    fun progress(planid: String): planprogress?

    @Query("SELECT * FROM planprogress WHERE active = 1 ORDER BY title")
    fun active(): List<planprogress>

    /**
     * active and completed are separate columns, so each query filters only on its own flag.
     */
    @Query("SELECT * FROM planprogress WHERE completed = 1 ORDER BY title")
    fun completed(): List<planprogress>

    /**
     * REPLACE writes the whole row, so callers must pass the current daysRead and both flags
     * together or the stored values are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(progress: planprogress)
}

/** The app's one database: everything the user saves, and the popup images. */
@Database(entities = [popupimageentity::class, bookmark::class, textfavourite::class, notificationhistory::class, favouriteimage::class, favouritechurch::class, calendar_notes::class, alarmentity::class, storymark::class, favouriteproduct::class, favouritevideo::class, planprogress::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements these accessors in its generated subclass.
     */
    abstract fun popupImages(): PopupImageDao
    abstract fun library(): LibraryDao
    abstract fun notificationHistory(): NotificationHistoryDao
    abstract fun planner(): PlannerDao
    abstract fun stories(): StoryDao
    abstract fun plans(): PlanDao

    companion object {
        /**
         * The cast requires the app's Application class to be BibleApplication; any other class
         * makes it throw ClassCastException.
         */
        fun get(context: Context): AppDatabase = (context.applicationContext as BibleApplication).database
    }
}
