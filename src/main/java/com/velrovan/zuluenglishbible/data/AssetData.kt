/*
 * Parses bible.json from assets into flat verse records, then regroups them into books and
 * chapters or finds one verse by its reference. Each call rereads and reparses the whole file,
 * because nothing is cached, so every bibleBooks or verseAt call pays for a full parse.
 */
package com.velrovan.zuluenglishbible.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

data class BibleVerse(val book: String, val bookZu: String, val chapter: Int, val number: Int, val en: String, val zu: String) {
    /**
     * Built from the en book name; book "John", chapter 3, number 16 gives "John 3:16".
     */
    val reference get() = "$book $chapter:$number"
}

/** Reads the app's read-only content from the JSON files in assets. */
object AssetData {
    fun json(context: Context, name: String) =
        JSONObject(context.assets.open(name).bufferedReader().use { it.readText() })

    /**
     * An index-based map over an array of objects; getJSONObject throws JSONException for any
     * element that is not an object.
     */
    fun <T> JSONArray.map(transform: (JSONObject) -> T) = (0 until length()).map { transform(getJSONObject(it)) }

    fun bibleVerses(context: Context): List<BibleVerse> =
        json(context, "bible.json").getJSONArray("books").map { book ->
            book.getJSONArray("chapters").map { chapter ->
                val verses = chapter.getJSONArray("v")
                (0 until verses.length()).map { i ->
                    val v = verses.getJSONArray(i)
                    // Each verse is an array read by position: index 0 is the number, 1 the en
                    // text and 2 the zu text.
                    BibleVerse(book.getString("en"), book.getString("zu"), chapter.getInt("n"), v.getInt(0), v.getString(1), v.getString(2))
                }
            }.flatten()
        }.flatten()

    /** The Bible as books, each a list of chapters, each a list of verses. */
    fun bibleBooks(context: Context): List<List<List<BibleVerse>>> =
        bibleVerses(context).groupBy { it.book }.values.map { it.groupBy { verse -> verse.chapter }.values.toList() }

    /** A "Book chapter:verse" reference's verse. */
    fun verseAt(context: Context, reference: String) = bibleVerses(context).first { it.reference == reference }
}
