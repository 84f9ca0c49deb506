/*
 * Shows a month grid of days with notes from the planner DAO and lets the user add, change or
 * delete the note of the selected day. The notes list sits in an ObjectRef, which Compose does not
 * observe. reload refills it and bumps version, and the shown copy is recomputed from that key.
 * Delete confirmation runs through the top-level dater and delete state, which the dialog at the
 * end reads.
 */
package com.velrovan.zuluenglishbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.calendar_notes
import com.velrovan.zuluenglishbible.MainActivity
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Ref

/** The date whose note is to be deleted once the user confirms. */
var dater = ""
/**
 * Observable state, so setting it to true recomposes the screen and opens the confirm dialog.
 */
val delete = mutableStateOf(false)

/** Whether the calendar's help is open. */
var calenderAppinfocall by mutableStateOf(false)

/** A month of days; a day's note is added, changed or deleted below it. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).planner()
    var month by remember { mutableStateOf(YearMonth.now()) }
    var day by remember { mutableStateOf(LocalDate.now()) }
    // A plain holder: changing element alone triggers no recomposition, which is why version
    // exists.
    val notes = remember { Ref.ObjectRef<ArrayList<calendar_notes>>().apply { element = ArrayList(dao.notes()) } }
    var version by remember { mutableStateOf(0) }
    // Reads the DAO again and bumps version, which refreshes shown and resets the title field.
    fun reload() { notes.element = ArrayList(dao.notes()); version++ }
    val shown = remember(version) { notes.element.toList() }
    val note = shown.firstOrNull { it.date == day.toString() }
    // Resets to the day's note title, or to empty, whenever the day changes or the notes reload.
    var title by remember(day, version) { mutableStateOf(note?.title ?: "") }
    // The "type a title" error clears on a new day or on any edit.
    var refused by remember(day) { mutableStateOf(false) }
    AppScreen("Calendar", navController, actions = { TextButton(onClick = { calenderAppinfocall = true }) { Text("Help", color = Color.White) } }) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { month = month.minusMonths(1) }) { Text("<") }
            Text("${month.month} ${month.year}", fontFamily = regularFont)
            TextButton(onClick = { month = month.plusMonths(1) }) { Text(">") }
        }
        // Monday-first grid: dayOfWeek.value runs 1 for Monday to 7 for Sunday, so a month
        // starting on Wednesday (3) gets 2 empty cells.
        val offset = month.atDay(1).dayOfWeek.value - 1
        LazyVerticalGrid(GridCells.Fixed(7), Modifier.padding(horizontal = 8.dp)) {
            // Cells before the offset compose nothing, leaving blank squares.
            items(offset + month.lengthOfMonth()) { cell ->
                if (cell >= offset) {
                    // With offset 2, cell 2 is day 1 and cell 8 is day 7.
                    val date = month.atDay(cell - offset + 1)
                    val marked = shown.any { it.date == date.toString() }
                    Box(Modifier.aspectRatio(1f).background(if (date == day) utils.themeColor() else Color.Transparent).clickable { day = date },
                        contentAlignment = Alignment.Center) {
                        // A dot after the number marks days that have a note.
                        Text("${date.dayOfMonth}" + if (marked) "•" else "", color = if (date == day) Color.White else Color.Black)
                    }
                }
            }
        }
        Text(day.toString(), Modifier.padding(8.dp), fontFamily = regularFont)
        TextField(title, { title = it; refused = false }, Modifier.fillMaxWidth().padding(8.dp),
            placeholder = if (note == null) CalendarNewNoteHint.content else CalendarEditNoteHint.content)
        if (refused) Text("Please type a title", Modifier.padding(8.dp), color = Color.Red)
        Row(Modifier.padding(8.dp)) {
            Button(onClick = {
                if (title.isBlank()) refused = true else { dao.save(calendar_notes(day.toString(), title)); reload() }
            }, colors = ButtonDefaults.buttonColors(utils.themeColor()), content = if (note == null) { { Text("Add note", color = Color.White) } } else CalendarSaveChangesLabel.content)
            // Passed the note's position in shown, the same list the rows below index.
            if (note != null) TextButton(onClick = CalendarNoteDeleteAction(notes, shown.indexOf(note)), content = CalendarNoteDeleteLabel.content)
        }
        LazyColumn {
            items(shown.size) { i ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${shown[i].date}: ${shown[i].title}", Modifier.weight(1f).padding(8.dp), fontFamily = regularFont)
                    TextButton(onClick = CalendarNoteDeleteAction(notes, i), content = CalendarListDeleteLabel.content)
                }
            }
        }
    }
    // Deletes by the date held in dater, then reloads so the grid dots and list update.
    if (delete.value) AlertDialog(onDismissRequest = { delete.value = false }, title = { Text("Delete the note of $dater?") },
        confirmButton = { Button(onClick = { dao.deleteNote(dater); delete.value = false; reload() }, colors = ButtonDefaults.buttonColors(Color.Red), content = CalendarConfirmDeleteLabel.content) },
        dismissButton = { TextButton(onClick = { delete.value = false }, content = CalendarCancelLabel.content) })
    // The help text explains adding a note and the dot marking.
    if (calenderAppinfocall) AlertDialog(onDismissRequest = { calenderAppinfocall = false }, title = { Text("Calendar") },
        text = { Text("Pick a day, type a title and add it as that day's note. Days with a note are marked with a dot.") },
        confirmButton = { TextButton(onClick = { calenderAppinfocall = false }) { Text("OK") } })
}
