/*
 * Builds the reading plan screens: the home list, all plans, plans by category, a title search,
 * one plan's description, the active plans and the completed plans. The plans come from
 * readingPlans, and the progress comes from the plans DAO of AppDatabase. Each screen passes the
 * user's choice on through selectedPlanId or selectedPlanCategory, set just before navigate, and
 * readingplandesc finds its plan by that id. Start saves a planprogress row and schedules a
 * reminder. activePlanScreen then advances the plan with markDayRead and reloads the active rows
 * after each tap.
 */
package com.velrovan.zuluenglishbible.view.readingplans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.planprogress
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.readingplan_reminder.ReadingPlan
import com.velrovan.zuluenglishbible.readingplan_reminder.markDayRead
import com.velrovan.zuluenglishbible.readingplan_reminder.readingPlans
import com.velrovan.zuluenglishbible.readingplan_reminder.scheduleReminder
import com.velrovan.zuluenglishbible.readingplanOneDayCompleted
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.askToNotify
import com.velrovan.zuluenglishbible.view.popupViewModel
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.utils

/** The picture of the plan on screen (planPicture draws it), the chosen plan and the chosen category. */
var planImage: Any? = null
/**
 * When readingplandesc composes, this must hold an id that exists in readingPlans, because first
 * throws NoSuchElementException when nothing matches.
 */
var selectedPlanId = ""
/**
 * The home category rows set this, and plansbycategory keeps only the plans whose category is
 * exactly equal to it.
 */
var selectedPlanCategory = ""

/**
 * The list screens share this top-bar button, which is labelled for accessibility, opens the
 * search screen and shows whatever icon the caller passes.
 */
private val searchAction: @Composable (NavHostController, @Composable () -> Unit) -> Unit = { navController, icon ->
    IconButton(onClick = { navController.navigate(Screen.readingplansearchScreen.route) }, Modifier.semantics { contentDescription = "Search plans" }, content = icon)
}

/**
 * The all-plans and by-category screens share this body. Each row reads category and day count,
 * such as "Gospels - 30 days", and a tap stores the plan's id before opening the description.
 */
@Composable
private fun PlanList(title: String, navController: NavHostController, plans: List<ReadingPlan>, backIcon: @Composable () -> Unit = ReadingPlansHomeSlots.backIcon) =
    AppScreen(title, navController, backIcon, actions = { searchAction(navController, ReadingPlansHomeSlots.searchIcon) }) {
        LazyColumn { items(plans) { plan -> ItemRow(plan.title, "${plan.category} - ${plan.days.size} days") { selectedPlanId = plan.id; navController.navigate(Screen.readingplansdesc.route) } } }
    }

/** Active and completed plans, all plans, and the categories. */
@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    // distinct keeps first-appearance order, so the categories appear in the order of their first
    // plans.
    val categories = remember { readingPlans(mainActivity).map { it.category }.distinct() }
    AppScreen("Reading plans", navController, ReadingPlansHomeSlots.backIcon, actions = { searchAction(navController, ReadingPlansHomeSlots.searchIcon) }) {
        LazyColumn {
            item { ItemRow("Active plans") { navController.navigate(Screen.activePlanScreen.route) } }
            item { ItemRow("Completed plans") { navController.navigate(Screen.completedPlans.route) } }
            item { ItemRow("All plans") { navController.navigate(Screen.overAllreadingPlans.route) } }
            items(categories) { category -> ItemRow(category, "Category") { selectedPlanCategory = category; navController.navigate(Screen.plansbycategory.route) } }
            // The trailing ReadingPlansHomeSlots.bottomGap item leaves an empty space after the
            // last row.
            item(content = ReadingPlansHomeSlots.bottomGap)
        }
    }
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) = PlanList("All plans", navController, remember { readingPlans(mainActivity) })

/**
 * The category is read at composition, and remember keeps the filtered list while the screen stays
 * composed.
 */
@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) =
    PlanList(selectedPlanCategory, navController, remember { readingPlans(mainActivity).filter { it.category == selectedPlanCategory } })

/** Plans whose title holds the query; an empty query shows them all. */
@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val plans = remember { readingPlans(mainActivity) }
    var query by remember { mutableStateOf("") }
    AppScreen("Search plans", navController, ReadingPlanSearchSlots.backIcon, actions = { ReadingPlanSearchSlots.searchIcon() }) {
        TextField(query, { query = it }, Modifier.fillMaxWidth().padding(8.dp), placeholder = { Text("Plan title") }, trailingIcon = {
            IconButton(onClick = { query = "" }, Modifier.semantics { contentDescription = "Clear" }, content = ReadingPlanSearchSlots.clearIcon)
        })
        LazyColumn {
            // The filter runs again on every change to the query and trims the query first. For
            // example, " psalm " matches "Psalms in 30 days", ignoring case.
            items(plans.filter { it.title.contains(query.trim(), ignoreCase = true) }) { plan ->
                ItemRow(plan.title) { selectedPlanId = plan.id; navController.navigate(Screen.readingplansdesc.route) }
            }
        }
    }
}

@Composable
private fun PlanPicture(plan: ReadingPlan) {
    planImage = "file:///android_asset/${plan.image}"
    // The Box fixes the picture at full width and 120dp high, and FillBounds in planPicture
    // stretches the image to that size.
    Box(Modifier.fillMaxWidth().height(120.dp)) { planPicture() }
}

/** The chosen plan: its days, and Start, which makes it active with a daily reminder. */
@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    val plan = remember { readingPlans(mainActivity).first { it.id == selectedPlanId } }
    // This is null when the plan has never been started.
    val progress = remember { AppDatabase.get(mainActivity).plans().progress(plan.id) }
    AppScreen(plan.title, navController, actions = { IconButton(onClick = { navController.popBackStack() }, content = ReadingPlanDescriptionSlots.closeIcon) }) {
        PlanPicture(plan)
        // Days are numbered from 1 on screen, while the list index starts at 0.
        plan.days.forEachIndexed { i, reading -> Text("Day ${i + 1}: $reading", Modifier.padding(12.dp, 4.dp), fontFamily = regularFont) }
        when {
            // An active plan shows a note instead of the button. A completed plan gets Start
            // again, and a plan never started gets Start.
            progress?.active == true -> Text("You are reading this plan", Modifier.padding(12.dp), fontFamily = regularFont)
            else -> Button(onClick = {
                AppDatabase.get(mainActivity).plans().save(planprogress(plan.id, plan.title, 0, active = true, completed = false))
                scheduleReminder(mainActivity, plan.id, true)
                askToNotify(mainActivity)
                navController.navigate(Screen.activePlanScreen.route)
            }, Modifier.padding(12.dp)) { Text(if (progress?.completed == true) "Start again" else "Start") }
        }
    }
}

/** The active plans with today's reading; marking the last day read completes a plan. */
@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).plans()
    val plans = remember { readingPlans(mainActivity) }
    // Because this is state, assigning a fresh dao.active() after a tap redraws the list.
    var active by remember { mutableStateOf(dao.active()) }
    // This holds the row that the last markDayRead returned. A non-null value shows the dialog
    // below, and closing the dialog sets it back to null.
    var done by remember { mutableStateOf<planprogress?>(null) }
    AppScreen("Active plans", navController, activePlansBackIcon, actions = { searchAction(navController, activePlansSearchIcon) }) {
        LazyColumn {
            item { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { activePlansImage() } }
            if (active.isEmpty()) item { Text("No active plans", Modifier.padding(16.dp), fontFamily = regularFont) }
            // Keying rows by planid keeps each row tied to its plan when the list changes.
            items(active, key = { it.planid }) { progress ->
                val plan = plans.first { it.id == progress.planid }
                Column(Modifier.padding(12.dp)) {
                    PlanPicture(plan)
                    Text(plan.title, fontFamily = regularFont)
                    // daysRead counts the days already done and also serves as the index of
                    // today's reading. For example, after 2 days read the row shows Day 3 and
                    // plan.days[2].
                    Text("Day ${progress.daysRead + 1} of ${plan.days.size}: ${plan.days[progress.daysRead]}", fontFamily = regularFont)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // After markDayRead stores the progress, active is reloaded from the DAO
                        // so the row moves on to the next day.
                        Button(onClick = { done = markDayRead(mainActivity, AppDatabase.get(mainActivity), plan.id); active = dao.active() }) {
                            Text("Mark day ${progress.daysRead + 1} read")
                        }
                        // This calls scheduleReminder with false for this plan, and the plan's
                        // progress row is left as it is.
                        IconButton(onClick = { scheduleReminder(mainActivity, plan.id, false) }, Modifier.semantics { contentDescription = "Stop reminders" }, content = reminderOffIcon)
                    }
                }
            }
            item(content = activePlansBottomGap)
        }
    }
    // The title comes from the returned row. A completed plan gives Plan completed, and otherwise
    // daysRead names the day just marked, so 3 gives Day 3 read.
    done?.let { progress ->
        AlertDialog(onDismissRequest = { done = null }, title = { Text(if (progress.completed) "Plan completed" else "Day ${progress.daysRead} read") },
            text = { readingplanOneDayCompleted(mainActivity, mainActivity.popupViewModel()) },
            confirmButton = { IconButton(onClick = { done = null }, Modifier.background(utils.themeColor()).semantics { contentDescription = "Close" }, content = planDoneCloseIcon) })
    }
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    // This is read once while the screen stays composed. When it is empty, the note shows above a
    // list with no rows.
    val completed = remember { AppDatabase.get(mainActivity).plans().completed() }
    AppScreen("Completed plans", navController, { CompletedPlansBackIcon() }, actions = { searchAction(navController) { CompletedPlansSearchIcon() } }) {
        if (completed.isEmpty()) Text("No completed plans yet", Modifier.padding(16.dp), fontFamily = regularFont)
        // Tapping a row reuses readingplandesc, which offers Start again for a completed plan that
        // is not active.
        LazyColumn { items(completed) { ItemRow(it.title, "Completed") { selectedPlanId = it.planid; navController.navigate(Screen.readingplansdesc.route) } } }
    }
}
