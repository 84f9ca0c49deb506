/*
 * Picks a verse from the bundled verse list by calendar day; this is the view model's only job.
 */
package com.velrovan.zuluenglishbible.view.home

import android.content.Context
import androidx.lifecycle.ViewModel
import com.velrovan.zuluenglishbible.data.AssetData
import com.velrovan.zuluenglishbible.data.BibleVerse
import java.time.LocalDate

class homeViewmodel : ViewModel() {
    /** The verse of the day: the same all day, the next one tomorrow, round the whole list. */
    fun verseOfTheDay(context: Context, date: LocalDate = LocalDate.now()): BibleVerse {
        val verses = AssetData.bibleVerses(context)
        // mod, unlike %, stays non-negative for days before the epoch. With 365 verses, epoch day
        // 19000 picks index 20 (19000 mod 365). An empty list makes mod throw ArithmeticException.
        return verses[date.toEpochDay().mod(verses.size)]
    }
}
