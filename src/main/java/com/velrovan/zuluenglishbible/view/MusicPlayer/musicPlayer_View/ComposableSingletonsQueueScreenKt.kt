/*
 * Holds five composable lambdas, each created once through composableLambdaInstance from a numeric
 * key, an untracked flag and a ComposableSingletonsQueueScreenKt object, then cast back to
 * (Composer, Int) -> Unit so the screen can reuse the same instances.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each field's cast to a generic function type can't be checked at runtime, so the warning is
 * silenced for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsQueueScreenKt {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-1970272003, false, ComposableSingletonsQueueScreenKt1) as (Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(1416825190, false, ComposableSingletonsQueueScreenKt2) as (Composer, Int) -> Unit
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(-1167491259, false, ComposableSingletonsQueueScreenKt3) as (Composer, Int) -> Unit
    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(543159588, false, ComposableSingletonsQueueScreenKt4) as (Composer, Int) -> Unit
    internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(-2041156861, false, ComposableSingletonsQueueScreenKt5) as (Composer, Int) -> Unit
}
