/*
 * Keeps ready-made composable pieces for the active plans screen: the top bar's back arrow and
 * search icon, the header picture, the image of the stop-reminders button, the list's bottom gap
 * and the plan picture. planPicture takes no arguments and reads the top-level planImage when it
 * composes. The caller therefore assigns planImage first, as PlanPicture in ReadingPlans does, and
 * whatever value was assigned last is the one loaded.
 */
package com.velrovan.zuluenglishbible.view.readingplans

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.view.utils

/**
 * Held as top-level values, so each lambda is created once and reused on every recomposition. A
 * null contentDescription leaves these icons and images unannounced by accessibility services.
 */
internal val activePlansBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
/**
 * This icon has no size modifier, unlike the back arrow, so it keeps Icon's default size.
 */
internal val activePlansSearchIcon: @Composable () -> Unit = {
    androidx.compose.material.Icon(
        imageVector = androidx.compose.material.icons.Icons.Default.Search,
        contentDescription = null,
        tint = Color.White
    )
}
/**
 * The active drawable is drawn at its own size, because no modifier or content scale is set.
 */
internal val activePlansImage: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = painterResource(R.drawable.active),
        contentDescription = null
    )
}
/**
 * activePlanScreen uses this as the content of its Stop reminders button, so that button's
 * semantics supply the label.
 */
internal val reminderOffIcon: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = painterResource(R.drawable.ic_notification_disable) ,
        contentDescription = null
    )
}
/**
 * Padding of 100dp on every side makes this Spacer a 200dp by 200dp empty area in the list item.
 */
internal val activePlansBottomGap: @Composable LazyItemScope.() -> Unit = {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(100.dp))
}
/**
 * FillBounds stretches the image to the exact bounds and ignores its aspect ratio. A failed load
 * shows the same drawable as one still loading.
 */
internal val planPicture: @Composable () -> Unit = {
    // Plan image loaded from its URL, with a placeholder while loading and on error
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .data(planImage)
        .placeholder(R.drawable.placeholder_reading_plan)
        .error(R.drawable.placeholder_reading_plan)
        .build()
    androidx.compose.foundation.Image(
        painter = rememberAsyncImagePainter(imageRequest),
        contentDescription = null,
        contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
    )
}
/**
 * The white tint replaces the drawable's own colours.
 */
internal val planDoneCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.cancel) ,
        contentDescription = null,
        tint = Color.White
    )
}
