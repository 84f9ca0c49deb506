package com.velrovan.zuluenglishbible.view.PrayerRequest

import androidx.navigation.NavController

import com.velrovan.zuluenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.zuluenglishbible.MainActivity

// Runs the post's click actions only after the user has passed the auth check
class RequestCardClick(
    private val onClickCheckIsAuthUser: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit{
    /**
     * Implementing () -> Unit lets an instance be passed directly as a click handler.
     */
    override fun invoke() {
        // Each click builds new actions; onClickCheckIsAuthUser decides whether they run.
        onClickCheckIsAuthUser(
            RequestClickActions(mainActivity, post, navController)
        )
    }
}
