/*
 * Holds a landline number and the activity, so that calling the instance opens the dialler with
 * that number through utils.openDialPad.
 */
package com.velrovan.zuluenglishbible.view.nearbychurch

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.utils

/**
 * Being a `() -> Unit`, an instance can be passed wherever a click callback is expected.
 */
internal class ChurchLandlineClick(val mainActivity: MainActivity, val landline: String): () -> Unit {
    override fun invoke() {
        utils.openDialPad(mainActivity,landline)
    }
}
