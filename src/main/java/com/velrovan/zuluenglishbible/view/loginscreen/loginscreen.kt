/*
 * Keeps a signed-in user as a name and e-mail pair in the shared settings. signedInUser reads them
 * back. The screen either shows that user with a sign-out button, or shows a form that writes both
 * keys. Being signed in means both keys are present, and the e-mail's form is not checked.
 */
package com.velrovan.zuluenglishbible.view.loginscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.utils

/** The signed-in user's name and e-mail, or null when signed out. */
fun signedInUser(mainActivity: MainActivity): Pair<String, String>? {
    // Returns null if either key is missing, so a stored name without an e-mail counts as signed
    // out.
    val name = utils.sharedHelper.getString(mainActivity, utils.KEY_USER_NAME) ?: return null
    return name to (utils.sharedHelper.getString(mainActivity, utils.KEY_USER_EMAIL) ?: return null)
}

/** Sign-in stand-in (a sign-in service is not rebuilt): a name and an e-mail, kept in the settings; sign out. */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read once per entry into composition. Signing in pops this screen instead of updating user,
    // while signing out clears it in place.
    var user by remember { mutableStateOf(signedInUser(mainActivity)) }
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var refused by remember { mutableStateOf(false) }
    AppScreen("Sign in", navController) {
        val signedIn = user
        if (signedIn != null) {
            Text("Signed in as ${signedIn.first} (${signedIn.second})", Modifier.padding(16.dp), fontFamily = regularFont)
            // Removes both keys, then clears user so the form shows without reading the settings
            // again.
            Button(onClick = {
                listOf(utils.KEY_USER_NAME, utils.KEY_USER_EMAIL).forEach { utils.sharedHelper.remove(mainActivity, it) }
                user = null
            }, Modifier.padding(16.dp)) { Text("Sign out") }
        } else {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth().padding(12.dp), label = { Text("Name") })
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth().padding(12.dp), label = { Text("E-mail") })
            if (refused) Text("Please fill in your name and e-mail", Modifier.padding(12.dp), color = Color.Red)
            // refused is recomputed on every press, so the warning goes away once both fields hold
            // non-blank text. The values are stored trimmed, and then the screen pops back to
            // whatever opened it.
            Button(onClick = {
                refused = name.isBlank() || email.isBlank()
                if (!refused) {
                    utils.sharedHelper.putString(mainActivity, utils.KEY_USER_NAME, name.trim())
                    utils.sharedHelper.putString(mainActivity, utils.KEY_USER_EMAIL, email.trim())
                    navController.popBackStack()
                }
            }, Modifier.padding(12.dp)) { Text("Sign in") }
        }
    }
}
