/*
 * Builds the Bible stories section from the stories.json asset: a browser that goes from
 * categories to optional sub-categories to story lists, a title search, a story detail screen, and
 * lists of stories marked read or saved. Each screen re-parses the asset through allStories.
 * allStories gives every story its category and sub-category indexes by position in the JSON.
 * Those positions, not ids, are what the browser filters on and what openDetail puts in the route.
 * Read and saved flags live in storymark rows in the app database, keyed by the story id, and the
 * lists look up each mark's story in the parsed asset by that id.
 */
package com.velrovan.zuluenglishbible.view.bible_story

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.storymark
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.ItemRow
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.share
import com.velrovan.zuluenglishbible.view.utils
import org.json.JSONObject

/** A story with where it stands: its category, and its sub-category or -1. */
data class Story(val qid: String, val title: String, val text: String, val version: Int, val category: Int, val subcategory: Int)

/**
 * Returns the category objects in asset order. A category's position in this list is the category
 * index stored in each Story.
 */
fun storyCategories(mainActivity: MainActivity) = AssetData.json(mainActivity, "stories.json").getJSONArray("categories").map { it }

/**
 * Tags every story of this object with the indexes passed in. The JSON holds no index itself, so
 * the tags are only right if the caller passes this object's own positions.
 */
private fun JSONObject.stories(category: Int, subcategory: Int) = getJSONArray("stories").map {
    Story(it.getString("id"), it.getString("title"), it.getString("text"), it.getInt("version"), category, subcategory)
}

/**
 * Flattens all stories and numbers categories and sub-categories by position. In a category with
 * subcategories, each sub-category's stories get that sub-category's index; otherwise they get -1.
 * For example, the second sub-category of the third category gives category 2, subcategory 1. When
 * a category has subcategories, any stories array directly on it is not read.
 */
fun allStories(mainActivity: MainActivity) = storyCategories(mainActivity).flatMapIndexed { c, category ->
    if (category.has("subcategories")) category.getJSONArray("subcategories").map { it }.flatMapIndexed { s, sub -> sub.stories(c, s) }
    else category.stories(c, -1)
}

/**
 * Shares the title and the text joined by a newline, through the share helper.
 */
private fun MainActivity.shareStory(story: Story) = share("${story.title}\n${story.text}")

/**
 * Builds the detail route from qid, category, a true or false for subcategory >= 0, the
 * sub-category and the version. A story with no sub-category in the first category at version 3
 * gives <qid>/0/false/-1/3.
 */
private fun NavHostController.openDetail(story: Story) = navigate("${Screen.detailScreen.route}/${story.qid}/${story.category}/" +
    "${story.subcategory >= 0}/${story.subcategory}/${story.version}")

/** Categories, their sub-categories, then a list of stories; search, read list and library above. */
@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Both lists are parsed once per entry into composition. The category and subcategory indexes
    // below point into these lists.
    val categories = remember { storyCategories(mainActivity) }
    val stories = remember { allStories(mainActivity) }
    // rememberSaveable keeps the browsing position across configuration changes and while the
    // screen sits on the back stack. -1 means nothing is chosen at that level.
    var category by rememberSaveable { mutableStateOf(-1) }
    var subcategory by rememberSaveable { mutableStateOf(-1) }
    // True only once a category is chosen and that category has a subcategories array. It decides
    // whether a middle level of sub-categories is shown.
    val hasSubs = category >= 0 && categories[category].has("subcategories")
    // System back is caught only while inside a category. It steps back one level, sub-category
    // first. Once both indexes are -1 the handler is disabled and back navigates as usual.
    BackHandler(category >= 0) { if (subcategory >= 0) subcategory = -1 else category = -1 }
    AppScreen("Bible stories", navController, ComposableSingletonsBibleStoryHomeScreenKt1, actions = {
        IconButton(onClick = { navController.navigate(Screen.bibleStorySearch.route) }, Modifier.semantics { contentDescription = "Search" },
            content = ComposableSingletonsBibleStoryHomeScreenKt3)
        IconButton(onClick = { navController.navigate(Screen.biblestory_mylibrary.route) }, Modifier.semantics { contentDescription = "Saved stories" },
            content = ComposableSingletonsBibleStoryHomeScreenKt4)
    }) {
        LazyColumn {
            // Three levels are chosen by the two indexes. The last branch covers both a chosen
            // sub-category and a category without any, because subcategory then stays -1 and
            // matches the stories tagged -1.
            when {
                // Top level: the read list with "all" as its index, then one row per category. A
                // tap sets category, which recomposes to the next level.
                category < 0 -> {
                    item { ItemRow("Stories I have read") { navController.navigate("${Screen.markasread_list.route}/all") } }
                    items(categories.size) { i -> ItemRow(categories[i].getString("name")) { category = i } }
                }
                // A category with sub-categories but none chosen lists them. Each row's position
                // becomes subcategory when tapped.
                hasSubs && subcategory < 0 -> categories[category].getJSONArray("subcategories").map { it }.let { subs ->
                    items(subs.size) { i -> ItemRow(subs[i].getString("name")) { subcategory = i } }
                }
                else -> items(stories.filter { it.category == category && it.subcategory == subcategory }) { story ->
                    ItemRow(story.title) { navController.openDetail(story) }
                }
            }
        }
    }
}

/** A story: its text, mark as read (at its version), save to the library, share. */
@Composable
fun StoryDetail(mainActivity: MainActivity, navController: NavHostController, qid: String, shareIcon: @Composable () -> Unit) {
    // first throws NoSuchElementException if no parsed story has this qid, for example for a route
    // built from an id that is not in the asset.
    val story = remember { allStories(mainActivity).first { it.qid == qid } }
    val dao = AppDatabase.get(mainActivity).stories()
    // Uses the stored mark if there is one. Otherwise it starts from an unread, unsaved mark,
    // which is not written until a button is pressed.
    var mark by remember { mutableStateOf(dao.mark(qid) ?: storymark(qid, story.title, story.version, read = false, saved = false)) }
    // Every change goes through here: the database write first, then the state, so the buttons
    // redraw with the new flags.
    val update = { changed: storymark -> dao.save(changed); mark = changed }
    AppScreen(story.title, navController, actions = {
        IconButton(onClick = { mainActivity.shareStory(story) }, Modifier.semantics { contentDescription = "Share" }, content = shareIcon)
    }) {
        Text(story.text, Modifier.padding(16.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            // Marking as read also stamps the story's current version into the mark. The button is
            // disabled once read, so this screen offers no way back to unread.
            Button(onClick = { update(mark.copy(read = true, version = story.version)) }, Modifier.padding(4.dp), enabled = !mark.read) {
                Text(if (mark.read) "Read" else "Mark as read")
            }
            // Toggles saved only and keeps the read flag and version as they are.
            Button(onClick = { update(mark.copy(saved = !mark.saved)) }, Modifier.padding(4.dp)) {
                Text(if (mark.saved) "Remove from library" else "Save to library")
            }
        }
    }
}

/**
 * Route entry point for the route openDetail builds. It forwards to StoryDetail with this route's
 * share icon, and the story is found by qid.
 */
@Composable
fun detailScreen(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String,
                 is_sub_category_avalilable: String, subcatindex: String, question_version: String) =
    StoryDetail(mainActivity, navController, qid, ComposableSingletonsDetailsScreenKt1)

/** A story opened from the search. */
@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) =
    StoryDetail(mainActivity, navController, qid, ComposableSingletonsSearch_pageKt1)

/** Search over the story titles. */
@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val stories = remember { allStories(mainActivity) }
    var query by remember { mutableStateOf("") }
    // Recomputed on every recomposition. A blank query matches nothing; otherwise a title matches
    // if it contains the trimmed query, ignoring case, so "  lost " finds a title containing
    // "Lost".
    val found = stories.filter { query.isNotBlank() && it.title.contains(query.trim(), ignoreCase = true) }
    AppScreen("Search stories", navController) {
        TextField(query, { query = it }, Modifier.fillMaxWidth().padding(8.dp), placeholder = ComposableSingletonsSearchKt1)
        // The message shows only for a non-blank query, so an empty field shows neither results
        // nor a message.
        if (query.isNotBlank() && found.isEmpty()) Text("No stories found", Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn {
            // Goes to the search_page route rather than openDetail's route, so a story opened from
            // the search gets that route's share icon.
            items(found) { story -> ItemRow(story.title) { navController.navigate("${Screen.search_page.route}/${story.qid}/${story.category}") } }
        }
    }
}

/**
 * Shared list for read and saved marks. Each row opens its story through openDetail, found by the
 * mark's qid, and a share button appears only when share is passed. The lookup uses first, which
 * throws if a mark's qid is no longer in the parsed asset.
 */
@Composable
private fun MarkedList(title: String, navController: NavHostController, stories: List<Story>, marks: List<storymark>, empty: String, share: ((Story) -> Unit)? = null) {
    AppScreen(title, navController) {
        if (marks.isEmpty()) Text(empty, Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn { items(marks) { mark ->
            val story = stories.first { it.qid == mark.qid }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title row the width left over after the share button, if
                // there is one.
                Column(Modifier.weight(1f)) { ItemRow(mark.title) { navController.openDetail(story) } }
                share?.let { IconButton(onClick = { it(story) }, Modifier.semantics { contentDescription = "Share ${mark.title}" }, content = ComposableSingletonsMarkasread_listKt1) }
            }
        } }
    }
}

/** The stories marked as read ([index]: a category, or all). */
@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) {
    val stories = remember { allStories(mainActivity) }
    // Keeps a read mark when index is not a number (as with "all"), or when its story is in that
    // category. For example, index "2" keeps only marks whose story has category 2. The marks are
    // read once per entry into composition.
    val read = remember { AppDatabase.get(mainActivity).stories().read().filter { mark -> index.toIntOrNull()?.let { c -> stories.any { it.qid == mark.qid && it.category == c } } ?: true } }
    // Only this list passes a share action, so saved stories show no share button.
    MarkedList("Stories I have read", navController, stories, read, "No stories read yet") { mainActivity.shareStory(it) }
}

/**
 * The stories and the saved marks are each read once per entry into composition, and no share
 * action is given.
 */
@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) =
    MarkedList("Saved stories", navController, remember { allStories(mainActivity) }, remember { AppDatabase.get(mainActivity).stories().saved() }, "No saved stories yet")
