/*
 * Keeps one Room database for the whole process and hands it to the three reading plan broadcast
 * receivers through their injector interfaces, so those receivers and every AppDatabase.get caller
 * share the same instance. The database is built lazily on first access, whether that comes from a
 * receiver injection or from a screen. popupImagesRequested starts false on every new process.
 */
package com.velrovan.zuluenglishbible

import android.app.Application
import androidx.room.Room
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.zuluenglishbible.readingplan_reminder.OnCompletedBroadcastReceiver_GeneratedInjector
import com.velrovan.zuluenglishbible.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.zuluenglishbible.readingplan_reminder.RebootBroadcastReceiver_GeneratedInjector
import com.velrovan.zuluenglishbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.zuluenglishbible.readingplan_reminder.ReminderAlarmReceiver_GeneratedInjector
import java.util.concurrent.atomic.AtomicBoolean

/** The app; it also sets the reading plan receivers' members, as generated injection would. */
class BibleApplication : Application(), ReminderAlarmReceiver_GeneratedInjector, RebootBroadcastReceiver_GeneratedInjector,
    OnCompletedBroadcastReceiver_GeneratedInjector {
    /**
     * Built once, on first read; allowMainThreadQueries stops Room from throwing when DAO methods
     * are called on the UI thread.
     */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "bible.db").allowMainThreadQueries().build()
    }

    /** Set once the popup images have been asked for in this process. */
    val popupImagesRequested = AtomicBoolean(false)

    /**
     * Each inject method only assigns the shared database, and that read may be what triggers the
     * lazy build.
     */
    override fun injectReminderAlarmReceiver(reminderAlarmReceiver: ReminderAlarmReceiver) { reminderAlarmReceiver.database = database }
    override fun injectRebootBroadcastReceiver(rebootBroadcastReceiver: RebootBroadcastReceiver) { rebootBroadcastReceiver.database = database }
    override fun injectOnCompletedBroadcastReceiver(broadcastReceiver: OnCompletedBroadcastReceiver) { broadcastReceiver.database = database }
}
