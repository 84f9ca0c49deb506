package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composer

/**
 * One shared instance, used as the body of lambda_1 in ComposableSingletonsQueueScreenKt.
 */
object ComposableSingletonsQueueScreenKt1 : (Composer, Int) -> Unit {

    // Renders nothing.
    override fun invoke(composer: Composer, i: Int) {
    }
}
