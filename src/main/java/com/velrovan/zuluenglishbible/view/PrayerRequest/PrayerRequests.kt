/*
 * Two screens for community prayer requests, both backed by the backend over JSON. The list screen
 * fetches posts with GET /posts, shows them as cards, and posts a new request with POST /posts.
 * The detail screen depends on the top-level selectedPost, so it must be set before navigating
 * there. The detail screen fetches that post's comments and adds, edits or deletes them with POST,
 * PUT and DELETE. Each screen keeps a version counter as its LaunchedEffect key, and every write
 * bumps it, so the list is fetched again after the write returns. checkIsAuthUser and backend sit
 * between the buttons and the network.
 */
package com.velrovan.zuluenglishbible.view.PrayerRequest

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.Entity.ApiEntity.prayer_request.prayerreqcomment
import com.velrovan.zuluenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.data.AssetData.map
import com.velrovan.zuluenglishbible.data.Backend
import com.velrovan.zuluenglishbible.navigation.Screen
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.loginscreen.signedInUser
import com.velrovan.zuluenglishbible.view.regularFont
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** The post whose detail is open. */
var selectedPost: prayerreqpostModelClassData? = null

/** Opens [post]'s detail. */
class RequestClickActions(val mainActivity: MainActivity, val post: prayerreqpostModelClassData, val navController: NavController) : () -> Unit {
    /**
     * selectedPost is assigned before the navigation call, so the detail screen finds the post on
     * its first composition. Without that assignment, prayerRequestDetail returns at its null
     * check and draws nothing.
     */
    override fun invoke() {
        selectedPost = post
        navController.navigate(Screen.prayerRequestDetail.route)
    }
}

/** Runs [actions] for a signed-in user; sends anyone else to the sign-in. */
fun checkIsAuthUser(mainActivity: MainActivity, navController: NavController): (() -> Unit) -> Unit = { actions ->
    if (signedInUser(mainActivity) != null) actions() else navController.navigate(Screen.login.route)
}

/** Calls the backend off the main thread; null when it cannot be reached or refuses. */
suspend fun backend(mainActivity: MainActivity, method: String, path: String, body: JSONObject? = null): String? =
    withContext(Dispatchers.IO) { runCatching { Backend.call(mainActivity, method, path, body) }.getOrNull() }

/**
 * The field is fully controlled by its caller. A typed character appears only once change writes
 * it back into the caller's state, which then flows in again as value.
 */
@Composable
private fun Field(value: String, label: String, change: (String) -> Unit) =
    OutlinedTextField(value, change, Modifier.fillMaxWidth().padding(8.dp), label = { Text(label) })

/** The posts; a card opens its detail for a signed-in user; a signed-in user can post a request. */
@Composable
fun prayerRequests(mainActivity: MainActivity, navController: NavHostController) {
    // The value is null until the first fetch completes, and it becomes null again whenever
    // backend returns null. In either case the loading text is shown and the list below it is
    // empty.
    var posts by remember { mutableStateOf<List<prayerreqpostModelClassData>?>(null) }
    // This counter is used only as the effect key. Bumping it cancels any fetch still running and
    // starts a new GET, so a post moves it from 0 to 1 and the list is fetched a second time.
    var version by remember { mutableStateOf(0) }
    var title by remember { mutableStateOf("") }
    var text by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val check = checkIsAuthUser(mainActivity, navController)
    // JSONArray parses the whole response body. Each element is then passed to the
    // prayerreqpostModelClassData constructor through the AssetData map extension.
    LaunchedEffect(version) { posts = backend(mainActivity, "GET", "/posts")?.let { JSONArray(it).map(::prayerreqpostModelClassData) } }
    AppScreen("Prayer requests", navController) {
        if (posts == null) Text("Loading prayer requests...", Modifier.padding(16.dp), fontFamily = regularFont)
        Field(title, "Title") { title = it }
        Field(text, "Your prayer request") { text = it }
        // A user who is not signed in is sent to the login route and nothing is posted. A
        // signed-in user with a blank text also gets no effect. The title may be blank.
        Button(onClick = {
            check { signedInUser(mainActivity)?.let { (name, email) ->
                if (text.isNotBlank()) scope.launch {
                    // The reply is not read here. The request goes out with the signed-in user's
                    // name and email alongside the title and text.
                    backend(mainActivity, "POST", "/posts", JSONObject(mapOf("name" to name, "email" to email, "title" to title, "text" to text)))
                    // These steps run inside the coroutine after the call returns, so the typed
                    // text stays visible until then. The version bump then triggers a fetch that
                    // includes the new post.
                    title = ""; text = ""; version++
                }
            } }
        }, Modifier.padding(8.dp)) { Text("Post request") }
        LazyColumn {
            // orEmpty turns a null list into no cards, which covers both the loading case and a
            // failed fetch.
            items(posts.orEmpty()) { post ->
                Card(Modifier.fillMaxWidth().padding(8.dp).clickable(onClick = RequestCardClick(check, mainActivity, post, navController)), elevation = 2.dp) {
                    Column(Modifier.padding(12.dp)) {
                        Text(post.title, fontFamily = regularFont)
                        Text(post.text, fontFamily = regularFont)
                        // The comments field is shown as the post's comment count next to the
                        // poster's name.
                        Text("${post.name} - ${post.comments} comments", color = Color.Gray, fontFamily = regularFont)
                    }
                }
            }
        }
    }
}

/** The Edit / Delete menu of one's own comment. */
@Composable
private fun OwnCommentMenu(pair: Int, edit: () -> Unit, delete: () -> Unit) {
    // Each menu instance owns its open flag, so opening the menu on one comment leaves the others
    // closed.
    var open by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { open = true }) { Icon(Icons.Filled.MoreVert, "Comment menu") }
        // The dismiss callback fires on a tap outside the menu or on back, and closes the menu
        // without any action.
        DropdownMenu(open, { open = false }) {
            // The menu closes before edit runs, so the field is filled in with the menu already
            // gone.
            DropdownMenuItem(onClick = { open = false; edit() }) {
                // pair picks one of three item contents: 0, 1, or any other value. The caller
                // passes i % 3, so rows cycle through them; for example, the comment at index 4
                // gets pair 1 and CommentEditItem3.
                when (pair) { 0 -> with(CommentEditItem1) { invoke() }; 1 -> with(CommentEditItem3) { invoke() }; else -> with(CommentEditItem5) { invoke() } }
            }
            DropdownMenuItem(onClick = { open = false; delete() }) {
                // This uses the same three-way choice as the edit item. Row index 5 gives pair 2,
                // which falls to the else branch and CommentDeleteItem6.
                when (pair) { 0 -> with(CommentDeleteItem2) { invoke() }; 1 -> with(CommentDeleteItem4) { invoke() }; else -> with(CommentDeleteItem6) { invoke() } }
            }
        }
    }
}

/** A post with its comments: add a comment, and edit or delete one's own. */
@Composable
fun prayerRequestDetail(mainActivity: MainActivity, navController: NavHostController) {
    // Without a selected post the composable returns before creating any state, so nothing is
    // drawn.
    val post = selectedPost ?: return
    // With no signed-in user, both values fall back to empty strings.
    val (name, email) = signedInUser(mainActivity) ?: ("" to "")
    // Unlike the posts list, this value is assigned only when backend returns text. A failed fetch
    // therefore keeps the previously shown comments.
    var comments by remember { mutableStateOf(listOf<prayerreqcomment>()) }
    var version by remember { mutableStateOf(0) }
    var text by remember { mutableStateOf("") }
    // A non-null value means the button saves an edit of that comment with PUT instead of adding a
    // new one. The field label and button label switch to match.
    var editing by remember { mutableStateOf<prayerreqcomment?>(null) }
    val scope = rememberCoroutineScope()
    // send returns its Job at once. The coroutine waits for the backend call and then bumps
    // version, so the comments are fetched again after every write, whatever the reply was.
    val send = { method: String, path: String, body: JSONObject? -> scope.launch { backend(mainActivity, method, path, body); version++ } }
    LaunchedEffect(version) {
        backend(mainActivity, "GET", "/posts/${post.id}/comments")?.let { comments = JSONArray(it).map(::prayerreqcomment) }
    }
    AppScreen(post.title, navController) {
        Text(post.text, Modifier.padding(12.dp), fontFamily = regularFont)
        Field(text, if (editing == null) "Your comment" else "Edit your comment") { text = it }
        // Because send only launches the request, the field and the edit mode are cleared straight
        // away, before the request finishes. The PUT body carries the email but not the name.
        Button(onClick = {
            if (text.isNotBlank()) editing.let { comment ->
                if (comment == null) send("POST", "/posts/${post.id}/comments", JSONObject(mapOf("name" to name, "email" to email, "text" to text)))
                else send("PUT", "/comments/${comment.id}", JSONObject(mapOf("email" to email, "text" to text)))
                text = ""; editing = null
            }
        }, Modifier.padding(8.dp)) { Text(if (editing == null) "Post comment" else "Save comment") }
        LazyColumn {
            // The row index is taken here only to choose the menu's item variant.
            itemsIndexed(comments) { i, comment ->
                Row(Modifier.fillMaxWidth().padding(8.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(comment.text, fontFamily = regularFont)
                        Text(comment.name, color = Color.Gray, fontFamily = regularFont)
                    }
                    if (comment.email == email) OwnCommentMenu(i % 3, { editing = comment; text = comment.text },
                        { send("DELETE", "/comments/${comment.id}?email=${Uri.encode(email)}", null) })
                }
            }
        }
    }
}
