/*
 * Plays the shared media player, marks one quote as selected, and rotates that quote to the next
 * background image; as a Function0 it can be passed wherever a () -> Unit callback is expected.
 */
package com.velrovan.zuluenglishbible.view.image

import android.media.MediaPlayer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.velrovan.zuluenglishbible.Entity.roomEntity.textfavourite
import com.velrovan.zuluenglishbible.view.utils

import kotlin.jvm.internal.Ref

internal class PlayQuoteAction(
    private val mMediaPlayer: MediaPlayer,
    private val selectedindex: Ref.ObjectRef<MutableState<Int>>,
    private val index: Int,
    private val tempArray: Ref.ObjectRef<SnapshotStateList<utils.Companion.verse>>,
    private val getalldataforTextQuotesfavourite: Ref.ObjectRef<List<textfavourite>>
) : Function0<Unit> {
    override fun invoke() {
        playAndShowNextBackground()
    }

    fun playAndShowNextBackground() {
        mMediaPlayer.start();
        // The index must be valid in both tempArray and the favourites list, since both are read
        // at that same position.
        selectedindex.element.value = index
        // Advance to the next background, wrapping around after the last one
        val indeximage: Int = if (tempArray.element[index].indeximage
                .equals(utils.verseBackground.size - 1)
        ) {
            // For example, with five backgrounds an indeximage of 4 wraps to 0.
            0
        } else {
            tempArray.element[index].indeximage + 1
        }

        // Replacing the whole entry in the SnapshotStateList, rather than changing it in place,
        // lets Compose see the change. The entry is rebuilt from the favourite's fields with an
        // empty second field.
        tempArray.element[index] = utils.Companion.verse(
            getalldataforTextQuotesfavourite.element[index].author,
            "", getalldataforTextQuotesfavourite.element[index].text_id,
            getalldataforTextQuotesfavourite.element[index].text, indeximage
        )
    }
}
