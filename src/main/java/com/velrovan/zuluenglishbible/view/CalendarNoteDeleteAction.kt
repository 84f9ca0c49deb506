/*
 * A no-argument callback for one note row: it copies that note's date into the package-level
 * dater, then sets the delete state to true.
 */
package com.velrovan.zuluenglishbible.view

import com.velrovan.zuluenglishbible.Entity.roomEntity.calendar_notes
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Holds the Ref itself, not the list, so invoke sees whatever list element holds at call time.
 */
internal class CalendarNoteDeleteAction(
    private val allvaluegetter: Ref.ObjectRef<ArrayList<calendar_notes>>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // List is read at call time; index must still be valid.
        dater = allvaluegetter.element[index].date
        // Set after dater, so whatever reacts to delete sees this date.
        delete.value = true
    }
}
