/*
 * Posts reminder notifications and records each in the notification history table, schedules or
 * cancels a repeating daily broadcast, and asks for notification permission. For the daily verse,
 * scheduleDailyVerse sets the alarm for DailyVerseReceiver, and its onReceive fetches the verse of
 * the day and posts it through postNotification.
 */
package com.velrovan.zuluenglishbible.view

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.notificationhistory
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.data.di.AppModule_HomeViewmodelobjFactory
import java.util.Calendar

/** Posts a notification and records it in the notification history. */
fun postNotification(context: Context, id: Int, title: String, text: String, vararg actions: Notification.Action) {
    val manager = context.getSystemService(NotificationManager::class.java)!!
    // Creating a channel whose id already exists does not recreate it, so calling this on every
    // post makes sure the channel exists before notify.
    manager.createNotificationChannel(NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
    // Posting again under an id already shown replaces that notification rather than adding a
    // second one.
    manager.notify(id, Notification.Builder(context, "reminders").setSmallIcon(R.drawable.read)
        .setContentTitle(title).setContentText(text).setActions(*actions).setAutoCancel(true).build())
    // Each post adds one history row stamped with the current time, even when it replaced an
    // earlier notification with the same id.
    AppDatabase.get(context).notificationHistory().add(notificationhistory(title = title, text = text, time = System.currentTimeMillis()))
}

/** Repeats [intent] every day from the next [hour] o'clock, or cancels it. */
fun scheduleDaily(context: Context, requestCode: Int, intent: Intent, on: Boolean, hour: Int = 8) {
    val alarms = context.getSystemService(AlarmManager::class.java)!!
    // The same request code and receiver class match the same PendingIntent, so a call with on
    // false finds and cancels the alarm set earlier; FLAG_UPDATE_CURRENT refreshes its extras.
    val pending = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    if (!on) return alarms.cancel(pending)
    val first = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        // If the hour has passed today, e.g. 8:00 when it is now 9:30, the first run moves to
        // tomorrow; exactly now also counts as passed.
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
    }
    // Repeats every INTERVAL_DAY from the first time; since Android 4.4 the system may deliver
    // repeating alarms inexactly.
    alarms.setRepeating(AlarmManager.RTC_WAKEUP, first.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
}

/** Asks for leave to post notifications, which Android 13 and later need. */
fun askToNotify(activity: Activity) {
    // Below API 33 the permission is granted at install, so nothing is asked; request code 0 comes
    // back in onRequestPermissionsResult.
    if (Build.VERSION.SDK_INT >= 33) activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
}

/**
 * Request code 0 and the default hour of 8 identify this alarm, so turning it off must use the
 * same call.
 */
fun scheduleDailyVerse(context: Context, on: Boolean) = scheduleDaily(context, 0, Intent(context, DailyVerseReceiver::class.java), on)

/** The daily reminder: posts the verse of the day. */
class DailyVerseReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val verse = AppModule_HomeViewmodelobjFactory.create().get().verseOfTheDay(context)
        // Always id 1, so each day's verse replaces the previous one in the shade; the body is the
        // verse's zu field.
        postNotification(context, 1, "Verse of the day: ${verse.reference}", verse.zu)
    }
}
