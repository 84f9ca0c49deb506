/*
 * Loads reading plans from the plans.json asset and drives a daily reminder for each plan. A
 * reminder broadcast posts the next day's reading with a "Mark as read" action. That action
 * advances the stored progress through markDayRead and removes the notification. planid.hashCode()
 * is the shared number for the alarm, both pending intents and the notification, so each plan has
 * exactly one of each. After a reboot, the alarms of all active plans are set again.
 */
package com.velrovan.zuluenglishbible.readingplan_reminder

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.planprogress
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.view.postNotification
import com.velrovan.zuluenglishbible.view.scheduleDaily

/**
 * This extra key carries the plan id in every intent built here, and every receiver reads it back
 * under the same key.
 */
const val PLAN_ID = "plan_id"

/** A reading plan: its title, category, picture and one reading a day. */
data class ReadingPlan(val id: String, val title: String, val category: String, val image: String, val days: List<String>)

/**
 * Reads and parses the asset again on every call. Each plan's "days" array becomes a list of
 * strings in the same order, so day n is days[n - 1].
 */
fun readingPlans(context: Context) = AssetData.json(context, "plans.json").getJSONArray("plans").map { plan ->
    val days = plan.getJSONArray("days")
    ReadingPlan(plan.getString("id"), plan.getString("title"), plan.getString("category"), plan.getString("image"), (0 until days.length()).map { days.getString(it) })
}

/** The plan's daily reminder on, or off. */
fun scheduleReminder(context: Context, planid: String, on: Boolean) =
    scheduleDaily(context, planid.hashCode(), Intent(context, ReminderAlarmReceiver::class.java).putExtra(PLAN_ID, planid), on)

/** Marks the plan's next day read; after its last day the plan is completed and its reminder stops. Returns the new progress. */
fun markDayRead(context: Context, database: AppDatabase, planid: String): planprogress? {
    // Returns null, saving nothing, when the plan has no progress row or the plan is no longer
    // active.
    val progress = database.plans().progress(planid)?.takeIf { it.active } ?: return null
    // first throws when plans.json has no plan with this id.
    val plan = readingPlans(context).first { it.id == planid }
    val read = progress.daysRead + 1
    // For example, a 3-day plan with daysRead 2 gives read 3, so done is true and the saved row
    // has active false and completed true.
    val done = read >= plan.days.size
    return progress.copy(daysRead = read, active = !done, completed = done).also {
        database.plans().save(it)
        // The reminder is cancelled only on completion; otherwise it keeps firing daily.
        if (done) scheduleReminder(context, planid, false)
    }
}

/** The daily reminder: posts the day's reading, with a "Mark as read" action. */
class ReminderAlarmReceiver : BroadcastReceiver() {
    /**
     * Filled by the injector at the start of onReceive; reading it before that throws.
     */
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ReminderAlarmReceiver_GeneratedInjector).injectReminderAlarmReceiver(this)
        // A broadcast without the plan id is ignored.
        val planid = intent.getStringExtra(PLAN_ID) ?: return
        // Plans that are completed or have no progress post nothing.
        val progress = database.plans().progress(planid)?.takeIf { it.active } ?: return
        val plan = readingPlans(context).first { it.id == planid }
        // Same request code per plan with FLAG_UPDATE_CURRENT, so a later reminder reuses the one
        // pending intent and refreshes its extras.
        val markRead = PendingIntent.getBroadcast(context, planid.hashCode(),
            Intent(context, OnCompletedBroadcastReceiver::class.java).putExtra(PLAN_ID, planid), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // daysRead counts finished days, so it is both the zero-based index of today's reading
        // and, plus one, the shown day: daysRead 0 shows "day 1" with days[0].
        postNotification(context, planid.hashCode(), "${plan.title}: day ${progress.daysRead + 1}", plan.days[progress.daysRead],
            Notification.Action.Builder(Icon.createWithResource(context, R.drawable.read), "Mark as read", markRead).build())
    }
}

/** The notification's "Mark as read": marks today's day read. */
class OnCompletedBroadcastReceiver : BroadcastReceiver() {
    /**
     * Injected at the start of onReceive, like the reminder receiver's field.
     */
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as OnCompletedBroadcastReceiver_GeneratedInjector).injectOnCompletedBroadcastReceiver(this)
        val planid = intent.getStringExtra(PLAN_ID) ?: return
        // Its return value is dropped; an inactive or missing plan leaves the database unchanged.
        markDayRead(context, database, planid)
        // Removes the reminder posted under the same hashCode id, even when nothing was marked.
        context.getSystemService(NotificationManager::class.java)!!.cancel(planid.hashCode())
    }
}

/** After a reboot, the reminders of the active plans are set again. */
class RebootBroadcastReceiver : BroadcastReceiver() {
    /**
     * Injected at the start of onReceive, before the active plans are read.
     */
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as RebootBroadcastReceiver_GeneratedInjector).injectRebootBroadcastReceiver(this)
        // Other actions reaching this receiver do nothing.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) database.plans().active().forEach { scheduleReminder(context, it.planid, true) }
    }
}
