/*
 * A navigation destination for one Bible story. It reads five string arguments from the back stack
 * entry and passes them on, with the activity and controller, to detailScreen.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.bible_story.detailScreen

/**
 * Sets no utils values, so the previous route's values stay in place.
 */
class BibleStoryDetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each absent argument turns into the string "null" through nullable toString, so
        // detailScreen always gets five non-null strings.
        val qid = entry.arguments?.getString("qid").toString()
        // Read with getString, so the route must declare index, subcatindex and question_version
        // as string arguments; Bundle.getString returns null for a value stored under another
        // type, which then becomes "null".
        val index = entry.arguments?.getString("index").toString()
        // The key spelling "avalilable" must match the route's argument name exactly, or this
        // value is always "null".
        val isSubCategoryAvailable =
            entry.arguments?.getString("is_sub_category_avalilable").toString()
        val subcatindex = entry.arguments?.getString("subcatindex").toString()
        val questionVersion = entry.arguments?.getString("question_version").toString()
        // Seven positional arguments, five of them strings, so swapping any two strings would
        // still compile but pass the wrong values.
        detailScreen(
            mainActivity,
            navController,
            qid,
            index,
            isSubCategoryAvailable,
            subcatindex,
            questionVersion
        )

    }
}
