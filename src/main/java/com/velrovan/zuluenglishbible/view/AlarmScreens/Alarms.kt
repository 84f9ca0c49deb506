/*
 * Holds the alarm screens and the scheduling that ties them to AlarmManager. Alarms are rows in
 * the planner DAO. scheduleAlarm turns an enabled row into a one-shot alarm clock that starts
 * MainActivity with the alarm's id. openAlarm reads that id into triggeredAlarmId and navigates to
 * the trigger screen, which sets the alarm again for its next time. selectedAlarm is likewise a
 * top-level handoff: the home screen sets it just before navigating to the edit screen.
 */
package com.velrovan.zuluenglishbible.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.alarmentity
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.regularFont
import java.util.Calendar

/**
 * Intent extra under which the alarm id travels to MainActivity.
 */
const val ALARM_ID = "alarm_id"

/** The alarm the edit screen changes (null: a new one), and the one that went off. */
var selectedAlarm: alarmentity? = null
/**
 * -1 means no alarm went off; openAlarm navigates only for ids of 0 or more.
 */
var triggeredAlarmId = -1

/**
 * Hour and minute are zero-padded: hour 7, minute 5 and label "Work" give "07:05 Work".
 */
fun alarmText(alarm: alarmentity) = "%02d:%02d %s".format(alarm.hour, alarm.minute, alarm.label)

/** Sets [alarm] to open the app at its next time, or cancels it when it is off. */
fun scheduleAlarm(context: Context, alarm: alarmentity) {
    // The request code is alarm.id, so each alarm has its own PendingIntent. Cancelling rebuilds
    // the same one to match the alarm that was set.
    val open = PendingIntent.getActivity(context, alarm.id, Intent(context, MainActivity::class.java).putExtra(ALARM_ID, alarm.id)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    val alarms = context.getSystemService(AlarmManager::class.java)!!
    // A disabled alarm is only cancelled, and the function returns here.
    if (!alarm.enabled) return alarms.cancel(open)
    // Today at hour:minute:00; if that moment is now or already past, tomorrow. At 08:30, an alarm
    // for 07:00 is set for tomorrow at 07:00.
    val next = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, alarm.hour); set(Calendar.MINUTE, alarm.minute); set(Calendar.SECOND, 0)
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
    }
    // One-shot: the alarm does not repeat by itself, so the trigger screen sets it again.
    alarms.setAlarmClock(AlarmManager.AlarmClockInfo(next.timeInMillis, open), open)
}

/** Opens the trigger screen when the app was started by an alarm. */
fun MainActivity.openAlarm(intent: Intent) {
    // An intent without the extra yields -1, so ordinary launches do not navigate.
    triggeredAlarmId = intent.getIntExtra(ALARM_ID, -1)
    if (triggeredAlarmId >= 0) navController.navigate(Screen.alarmTrigger.route)
}

@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).planner()
    // Read once; each change below reads the list again and assigns it, which recomposes the rows.
    var alarms by remember { mutableStateOf(dao.alarms()) }
    AppScreen("Alarms", navController) {
        Button(onClick = { selectedAlarm = null; navController.navigate(Screen.alarmEdit.route) }, Modifier.padding(12.dp)) { Text("Add alarm") }
        LazyColumn {
            items(alarms) { alarm ->
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(alarmText(alarm), Modifier.weight(1f), fontFamily = regularFont)
                    Switch(alarm.enabled, { on ->
                        alarm.copy(enabled = on).let { dao.save(it); scheduleAlarm(mainActivity, it) }
                        alarms = dao.alarms()
                    }, Modifier.semantics { contentDescription = "${alarmText(alarm)} on" })
                    Button(onClick = { selectedAlarm = alarm; navController.navigate(Screen.alarmEdit.route) }) { Text("Edit") }
                    // Cancels any pending alarm before the row is deleted, so a deleted alarm does
                    // not fire.
                    IconButton(onClick = { scheduleAlarm(mainActivity, alarm.copy(enabled = false)); dao.delete(alarm); alarms = dao.alarms() }) {
                        Icon(painterResource(R.drawable.alarm_deleteicon), "Delete ${alarmText(alarm)}")
                    }
                }
            }
        }
    }
}

/** The time and label of a new or chosen alarm; saving schedules it. */
@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Captured once: a new alarm starts at 07:00 with an empty label.
    val alarm = remember { selectedAlarm ?: alarmentity(hour = 7, minute = 0, label = "") }
    var hour by remember { mutableStateOf("${alarm.hour}") }
    var minute by remember { mutableStateOf("${alarm.minute}") }
    var label by remember { mutableStateOf(alarm.label) }
    // Text that is not a number gives null, which is in neither range; "24" or "60" also fail,
    // which disables Save.
    val valid = hour.toIntOrNull() in 0..23 && minute.toIntOrNull() in 0..59
    AppScreen(if (selectedAlarm == null) "New alarm" else "Edit alarm", navController) {
        val number = KeyboardOptions(keyboardType = KeyboardType.Number)
        OutlinedTextField(hour, { hour = it }, Modifier.padding(12.dp), label = { Text("Hour") }, keyboardOptions = number)
        OutlinedTextField(minute, { minute = it }, Modifier.padding(12.dp), label = { Text("Minute") }, keyboardOptions = number)
        OutlinedTextField(label, { label = it }, Modifier.padding(12.dp), label = { Text("Label") })
        if (!valid) Text("Hour 0-23 and minute 0-59", Modifier.padding(12.dp), color = Color.Red)
        // toInt cannot fail here, because the button is enabled only when valid. A saved alarm is
        // always enabled.
        Button(onClick = {
            val saved = alarm.copy(hour = hour.toInt(), minute = minute.toInt(), label = label, enabled = true)
            val id = AppDatabase.get(mainActivity).planner().save(saved).toInt()
            scheduleAlarm(mainActivity, saved.copy(id = id))
            navController.popBackStack()
        }, Modifier.padding(12.dp), enabled = valid) { Text("Save") }
    }
}

/** The alarm that went off: its label, and Dismiss; it is set again for its next time. */
@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Looked up once. Because the alarm's time has just passed, scheduleAlarm moves it to the same
    // time tomorrow. An unknown id shows the plain title "Alarm".
    val alarm = remember { AppDatabase.get(mainActivity).planner().alarm(triggeredAlarmId)?.also { scheduleAlarm(mainActivity, it) } }
    AppScreen("Alarm", navController) {
        Text(alarm?.let { alarmText(it) } ?: "Alarm", Modifier.padding(24.dp), fontFamily = regularFont, fontSize = getNonScaledSp(28))
        Button(onClick = { navController.popBackStack() }, Modifier.padding(24.dp)) { Text("Dismiss") }
    }
}
