/*
 * Draws the cover image of the first song in a playlist list, loaded asynchronously by Coil and
 * cropped to fill its bounds; invoking the instance during composition reads the list lambda.
 */
package com.velrovan.zuluenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.zuluenglishbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

private class SongImageContent0(
    // Read on each composition so a reassigned song list is picked up
    val songs: () -> List<userdefineplaylistEntity>
) {
    @Composable
    operator fun invoke() {
        // songs()[0] needs a non-empty list; an empty one throws IndexOutOfBoundsException while
        // composing.
        SubcomposeAsyncImage(
            model = songs()[0].song_image,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            content = {
                SubcomposeAsyncImageContent()
            }
        )
    }
}
