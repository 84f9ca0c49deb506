/*
 * Shows the subscription screen: a line saying whether premium is locked or unlocked, one
 * Subscribe button per entry of the subscription_plans string array, and a result message. The
 * subscribed state starts from BillingStandIn.isSubscribed, and each purchase answer replaces it.
 */
package com.velrovan.zuluenglishbible.view.subscription

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.stubs.BillingStandIn
import com.velrovan.zuluenglishbible.view.AppScreen
import com.velrovan.zuluenglishbible.view.regularFont
import com.velrovan.zuluenglishbible.view.utils

/**
 * The text uses the app font and the colour passed in, and its size comes from getNonScaledSp
 * applied to utils.default_fontSize.
 */
@Composable
fun SharedTextComponent(text: String, color: Color) =
    Text(text, color = color, fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))

/** The plans; Subscribe asks the billing service, and premium stays locked unless it answers paid. */
@Composable
fun subscription(mainActivity: MainActivity) {
    var message by remember { mutableStateOf("") }
    var subscribed by remember { mutableStateOf(BillingStandIn.isSubscribed()) }
    AppScreen("Subscription", mainActivity.navController) {
        SharedTextComponent(if (subscribed) "Premium: unlocked" else "Premium: locked", utils.themeColor())
        stringArrayResource(com.velrovan.zuluenglishbible.R.array.subscription_plans).forEach { plan ->
            Text(plan, Modifier.padding(12.dp), fontFamily = regularFont)
            // The button label is the plan text before its first colon; for example, "Monthly:
            // R20" gives "Subscribe: Monthly".
            Button(onClick = {
                subscribed = BillingStandIn.purchase(plan)
                message = if (subscribed) "Thank you for subscribing" else "The payment was not made: you are not subscribed"
            }, Modifier.padding(horizontal = 12.dp)) { Text("Subscribe: ${plan.substringBefore(':')}") }
        }
        // The message stays empty until the first tap, so no message line shows before then.
        if (message.isNotEmpty()) Text(message, Modifier.padding(12.dp), fontFamily = regularFont)
    }
}
