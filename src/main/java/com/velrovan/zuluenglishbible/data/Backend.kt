/*
 * Sends one HTTP request to the configured base URL plus a path, optionally with a JSON body, and
 * returns the response body as text.
 */
package com.velrovan.zuluenglishbible.data

import android.content.Context
import com.velrovan.zuluenglishbible.R
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Calls the app's backend (the backend_url setting); throws IOException on an error answer. Not on the main thread. */
object Backend {
    fun call(context: Context, method: String, path: String, body: JSONObject? = null): String {
        // The path is appended to the base URL as is, so it must carry on exactly where the
        // configured value ends.
        val connection = URL(context.getString(R.string.backend_url) + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // The body is written before responseCode is read; toByteArray encodes it as UTF-8.
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // Any 4xx or 5xx status becomes an IOException naming the method, path and code, and the
        // response body is not read.
        if (connection.responseCode >= 400) throw IOException("$method $path: ${connection.responseCode}")
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
