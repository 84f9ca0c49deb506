/*
 * Seven composables each draw one popup picture: either the bundled popup_backupimage drawable, or
 * an entry picked from the popup image view model and loaded with Coil. Each calls
 * workWithImageDownload first, then reads POPUP_IMAGE_APPID through utils.sharedHelper. A null or
 * empty value, or a false checkIfTheImageIsHere, leads to the drawable. Otherwise two candidate
 * lists are built from getNonLoadedANDLoadedImage(true) and (false), one entry is remembered from
 * the list that matches checkForInternet, and its image goes to SubcomposeAsyncImage. On a state
 * other than Loading or Error, a real entry's id is passed to updateLoadedImage(true, id), and
 * adchanger.value gates the Coil image and several drawable paths.
 */
package com.velrovan.zuluenglishbible

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.zuluenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.zuluenglishbible.view.checkForInternet
import com.velrovan.zuluenglishbible.view.home.adchanger
import com.velrovan.zuluenglishbible.view.home.workWithImageDownload
import com.velrovan.zuluenglishbible.view.utils
import com.velrovan.zuluenglishbible.viewModel.popupimageEntity_viewmodel

/**
 * Draws into the caller's modifier on every path. The fallback drawable and the loaded picture
 * therefore follow the same size rules from the caller, and only the Coil image adds 5dp of
 * padding at start and end. It uses remember and composable image calls, so it must be called from
 * composition.
 */
@Composable
fun imagechangeforAlert(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel){


    // Runs on every composition of this function, before any branch is chosen, so it is called
    // again each time the popup recomposes, whatever path follows.
    workWithImageDownload(mainActivity)
    // A null or empty POPUP_IMAGE_APPID takes the drawable-only path. In that case the view model
    // is never queried and updateLoadedImage is never reached.
    if(utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID).isNullOrEmpty()){
        // Offline, the drawable shows whatever adchanger holds. Online, it shows only while
        // adchanger.value is false, so online with adchanger true this function emits nothing
        // here.
        if(!checkForInternet(mainActivity)){
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
        }else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }
    }else{

        // Assigned exactly once, in one of the two connectivity branches below, and read only
        // after that assignment.
        val popupimageEntityitem: popupimageentity?
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            // When checkIfTheImageIsHere returns false, no candidate is built or picked. The
            // drawable shows only while adchanger.value is false.
            if (!adchanger.value) {
                Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
            }
        } else {

            // Offline pool is the list from getNonLoadedANDLoadedImage(true). If that call gives
            // null or an empty list, the pool is a one-element list holding a placeholder with id
            // -1 and empty strings. The pool is therefore never empty, and random() below never
            // throws on an empty list.
            val offlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                } else {
                    listOf(popupimageentity(-1, "", "", "", "", false))
                }!!

            // Online pool falls back in two steps: the (false) list if it is non-empty, else the
            // (true) list, else the same id -1 placeholder. Example: (false) returns an empty list
            // and (true) returns entries with ids 4 and 9, so an online pick is 4 or 9, as
            // offline.
            val onlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
                } else {
                    if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                            .isNullOrEmpty()
                    ) {
                        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                    } else {
                        listOf(popupimageentity(-1, "", "", "", "", false))
                    }
                }!!



            // The pick is remembered, so a recomposition of this function keeps the shown entry
            // and its load. The same holds in every function below.
            if (!checkForInternet(mainActivity)) {
                // The offline and online picks live in separate remember slots. If
                // checkForInternet changes between recompositions, the branch just entered makes a
                // fresh pick and the branch left behind drops its own. shuffled() reorders a new
                // list before random() takes one element, so each candidate has an equal chance; a
                // placeholder-only pool always yields id -1.
                popupimageEntityitem = remember { offlineCandidates.shuffled().random() }

            } else {
                // do the ones not found
                popupimageEntityitem =
                    remember { onlineCandidates.random() }
            }


            // Gates only the Coil image. With adchanger.value true, a pick is still made and
            // remembered, but nothing is drawn from it.
            if (!adchanger.value) {
                // The entry's image field is the Coil model. ContentScale.Fit keeps the picture's
                // aspect ratio inside the padded caller modifier.
                SubcomposeAsyncImage(
                    model = popupimageEntityitem.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp), contentScale = ContentScale.Fit
                ) {
                    // painter.state picks the content. Loading and Error both show the drawable,
                    // and any other state, Success or Empty, goes to the else branch.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // Here the drawable takes the plain caller modifier. The other
                            // functions add a fixed 300dp by 300dp size for this same case.
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                            )
                        }

                        else -> {
                            // The -1 check keeps the placeholder from reaching updateLoadedImage,
                            // so only stored entries are marked as loaded.
                            if (popupimageEntityitem.id != -1) {
                                // Called during composition, not inside an effect. Each
                                // recomposition of this content in a non-loading, non-error state
                                // can pass the same id again.
                                popupImageViewmodelObj.updateLoadedImage(
                                    true,
                                    popupimageEntityitem.id
                                )
                            }
                            // Draws the painter's current result, sized by the outer
                            // SubcomposeAsyncImage modifier with its 5dp side padding.
                            SubcomposeAsyncImageContent()
                        }
                    }

                }
            }
        }
    }
}

/**
 * Follows the same path as imagechangeforAlert, step for step. The only change is the drawable
 * shown while loading or on error, which appends a fixed 300dp by 300dp size to the caller's
 * modifier.
 */
@Composable
fun imagechangeforAlertJesus(modifier: Modifier, mainActivity: MainActivity,
                             popupImageViewmodelObj: popupimageEntity_viewmodel){


    workWithImageDownload(mainActivity)
    // With no POPUP_IMAGE_APPID stored, only the drawable can appear, and online only while
    // adchanger.value is false.
    if(utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID).isNullOrEmpty()){
        if(!checkForInternet(mainActivity)){
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
        }else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }
    }else{

        val popupimageEntityitem: popupimageentity?
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            // Nothing is picked when no stored image is reported, so this drawable is the whole
            // output, gated by adchanger.
            if (!adchanger.value) {
                Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
            }
        } else {
            // Same offline pool rule: the (true) list, or the single id -1 placeholder when that
            // list is null or empty.
            val offlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                } else {
                    listOf(popupimageentity(-1, "", "", "", "", false))
                }!!

            // Same two-step online fallback, (false) then (true) then the placeholder, so an
            // online pick exists whenever any candidate does.
            val onlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
                } else {
                    if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                            .isNullOrEmpty()
                    ) {
                        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                    } else {
                        listOf(popupimageentity(-1, "", "", "", "", false))
                    }
                }!!


            if (!checkForInternet(mainActivity)) {
                // The remembered pick keeps the same entry while this branch stays composed; the
                // online slot below is separate.
                popupimageEntityitem = remember { offlineCandidates.shuffled().random() }
            } else {
                // do the ones not found
                popupimageEntityitem =
                    remember { onlineCandidates.random() }
            }


            if (!adchanger.value) {
                SubcomposeAsyncImage(
                    model = popupimageEntityitem.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp), contentScale = ContentScale.Fit
                ) {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // Size modifiers appended after the caller's cannot exceed the
                            // caller's limits. Example: a caller modifier with height(200.dp)
                            // followed by height(300.dp) lays out at 200dp, and only an unsized
                            // modifier gives the full 300dp square.
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier.height(300.dp).width(300.dp))
                        }

                        else -> {
                            // Marks the pick as loaded once the painter leaves Loading without
                            // failing; the id -1 placeholder is skipped.
                            if (popupimageEntityitem.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    true,
                                    popupimageEntityitem.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    }
}


/**
 * Takes the view model before mainActivity, unlike most functions here, so positional callers must
 * follow this order. The rest matches imagechangeforAlertJesus, except that the loading and error
 * drawable also sets ContentScale.Fit.
 */
@Composable
fun imagechangeforAlertBookmark(
    modifier: Modifier,
    popupImageViewmodelObj: popupimageEntity_viewmodel,
    mainActivity: MainActivity
) {


    workWithImageDownload(mainActivity)
    // An empty app id skips the view model entirely, and the drawable shows under the same
    // adchanger rule as the other functions.
    if(utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID).isNullOrEmpty()){
        if(!checkForInternet(mainActivity)){
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
        }else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }
    }else{

        val popupimageEntityitem: popupimageentity?
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            // The drawable shows only while adchanger.value is false, so with no stored image and
            // adchanger true the function draws nothing.
            if (!adchanger.value) {
                Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
            }
        } else {
            // The placeholder entry exists so random() always has an element to pick. Its id of -1
            // is what the later updateLoadedImage check looks for.
            val offlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                } else {
                    listOf(popupimageentity(-1, "", "", "", "", false))
                }!!


            val onlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
                } else {
                    if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                            .isNullOrEmpty()
                    ) {
                        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                    } else {
                        listOf(popupimageentity(-1, "", "", "", "", false))
                    }
                }!!

            if (!checkForInternet(mainActivity)) {
                // Offline picks use only the (true) list or the placeholder; the (false) list is
                // consulted only in the online branch.
                popupimageEntityitem = remember { offlineCandidates.shuffled().random() }
            } else {
                // do the ones not found
                popupimageEntityitem =
                    remember { onlineCandidates.random() }
            }


            if (!adchanger.value) {
                SubcomposeAsyncImage(
                    model = popupimageEntityitem.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp), contentScale = ContentScale.Fit
                ) {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // Fit keeps the drawable's aspect ratio inside the 300dp square, so a
                            // non-square drawable leaves empty space on two sides.
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier.height(300.dp).width(300.dp),
                                contentScale = ContentScale.Fit)
                        }

                        else -> {
                            // The update runs only from the else branch, after the painter reports
                            // neither Loading nor Error.
                            if (popupimageEntityitem.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    true,
                                    popupimageEntityitem.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }

                }
            }
        }
    }
}


/**
 * Follows the same path as imagechangeforAlertJesus, including the 300dp by 300dp drawable shown
 * while loading or on error.
 */
@Composable
fun imagechangeforAlertDailyverse(modifier: Modifier, mainActivity: MainActivity,
                                  popupImageViewmodelObj: popupimageEntity_viewmodel){


    workWithImageDownload(mainActivity)
    // Reads POPUP_IMAGE_APPID on every composition, so a value stored later switches this popup to
    // the candidate path on its next recomposition.
    if(utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID).isNullOrEmpty()){
        if(!checkForInternet(mainActivity)){
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
        }else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }
    }else{

        val popupimageEntityitem: popupimageentity?
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            // Drawable only while adchanger.value is false, as in the three functions above.
            if (!adchanger.value) {
                Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
            }
        } else {
            val offlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                } else {
                    listOf(popupimageentity(-1, "", "", "", "", false))
                }!!


            // An online pool can fall back to the (true) list, so the same entry can be a
            // candidate both online and offline.
            val onlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
                } else {
                    if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                            .isNullOrEmpty()
                    ) {
                        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                    } else {
                        listOf(popupimageentity(-1, "", "", "", "", false))
                    }
                }!!


            if (!checkForInternet(mainActivity)) {
                // A shuffled copy is built on the first composition of this branch only; later
                // recompositions return the remembered entry.
                popupimageEntityitem = remember { offlineCandidates.shuffled().random() }
            } else {
                // do the ones not found
                popupimageEntityitem =
                    remember { onlineCandidates.random() }
            }


            if (!adchanger.value) {
                SubcomposeAsyncImage(
                    model = popupimageEntityitem.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp), contentScale = ContentScale.Fit
                ) {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // The caller's modifier comes first, so any size it already sets
                            // limits this 300dp square.
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier.height(300.dp).width(300.dp))
                        }

                        else -> {
                            // Only stored entries, never the id -1 placeholder, reach
                            // updateLoadedImage.
                            if (popupimageEntityitem.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    true,
                                    popupimageEntityitem.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }

                }
            }
        }
    }
}

/**
 * Takes no modifier, so every image here uses a bare Modifier and is sized by the parent's
 * constraints. It obtains the view model itself rather than receiving it. With a stored image
 * reported missing, the drawable shows whatever adchanger holds.
 */
@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity){


    // ViewModelProvider scoped to mainActivity creates the view model on first use and returns
    // that activity's existing instance on later compositions.
    val popupImageViewmodelObj = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)

    workWithImageDownload(mainActivity)
    // An empty app id leads to the drawable, with bare Modifier and the usual adchanger rule when
    // online.
    if(utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID).isNullOrEmpty()){
        if(!checkForInternet(mainActivity)){
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = Modifier)
        }else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = Modifier
                )
            }
        }
    }else{

        val popupimageEntityitem: popupimageentity?
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {

            // FillBounds stretches the drawable to its bounds without keeping the aspect ratio.
            // There is no adchanger check here, unlike the matching path in the first four
            // functions.
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = Modifier, contentScale = ContentScale.FillBounds)

        } else {

            // Offline pool: the (true) list, or the single id -1 placeholder when that list is
            // null or empty.
            val offlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                } else {
                    listOf(popupimageentity(-1, "", "", "", "", false))
                }!!


            // Online pool: the (false) list, then the (true) list, then the placeholder.
            val onlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
                } else {
                    if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                            .isNullOrEmpty()
                    ) {
                        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                    } else {
                        listOf(popupimageentity(-1, "", "", "", "", false))
                    }
                }!!

            if (!checkForInternet(mainActivity)) {
                // The pick stays fixed while this branch remains composed.
                popupimageEntityitem = remember { offlineCandidates.shuffled().random() }
            } else {
                // do the ones not found
                popupimageEntityitem =
                    remember { onlineCandidates.random() }
            }


            if (!adchanger.value) {
                // Bare Modifier plus 5dp start and end padding, so the picture's size comes from
                // the parent constraints and the image itself, fitted with Fit.
                SubcomposeAsyncImage(
                    model = popupimageEntityitem.image, contentDescription = "",
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp), contentScale = ContentScale.Fit
                ) {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // A fixed 300dp square with Fit while loading or after an error.
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = Modifier.height(300.dp).width(300.dp), contentScale = ContentScale.Fit)
                        }

                        else -> {
                            // The placeholder is skipped, so a failed lookup never marks an id as
                            // loaded.
                            if (popupimageEntityitem.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    true,
                                    popupimageEntityitem.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }

                }
            }
        }
    }
}


/**
 * Takes no modifier and, like menuScreenHomePopupVerse, shows the missing-image drawable whatever
 * adchanger holds. The loaded picture is forced into a fixed 360dp box with FillBounds instead of
 * the usual Fit.
 */
@Composable
fun readingplanOneDayCompleted(mainActivity: MainActivity,
                               popupImageViewmodelObj: popupimageEntity_viewmodel){


    workWithImageDownload(mainActivity)
    // Without a stored app id, the drawable uses a bare Modifier and follows the usual adchanger
    // rule when online.
    if(utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID).isNullOrEmpty()){
        if(!checkForInternet(mainActivity)){
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = Modifier)
        }else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = Modifier
                )
            }
        }
    }else{

        val popupimageEntityitem: popupimageentity?
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {

            // There is no adchanger check on this path. Fit keeps the drawable's aspect ratio at
            // its own size within the parent's constraints.
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = Modifier, contentScale = ContentScale.Fit)

        } else {

            // The placeholder keeps this pool non-empty, so random() below cannot throw.
            val offlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                } else {
                    listOf(popupimageentity(-1, "", "", "", "", false))
                }!!


            // Falls back to the offline list, then to the placeholder, when the (false) list is
            // null or empty.
            val onlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
                } else {
                    if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                            .isNullOrEmpty()
                    ) {
                        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                    } else {
                        listOf(popupimageentity(-1, "", "", "", "", false))
                    }
                }!!


            if (!checkForInternet(mainActivity)) {
                // The connectivity branch chosen on first composition holds its own remembered
                // pick.
                popupimageEntityitem = remember { offlineCandidates.shuffled().random() }
            } else {
                // do the ones not found
                popupimageEntityitem =
                    remember { onlineCandidates.random() }
            }


            if (!adchanger.value) {
                // Size is set before padding, so the 5dp side padding lies inside the 360dp box,
                // leaving 350dp by 360dp for the picture. FillBounds stretches the image to that
                // area, so a 1000 by 500 source is drawn at 350dp by 360dp with its aspect ratio
                // changed.
                SubcomposeAsyncImage(
                    model = popupimageEntityitem.image, contentDescription = "",
                    modifier = Modifier.height(360.dp).width(360.dp).padding(start = 5.dp, end = 5.dp), contentScale = ContentScale.FillBounds
                ) {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // The drawable here is a 300dp square with Fit, smaller than the 360dp
                            // box used once loading succeeds.
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = Modifier.height(300.dp).width(300.dp), contentScale = ContentScale.Fit)
                        }

                        else -> {
                            // Runs only for a stored entry, after the painter reports neither
                            // Loading nor Error.
                            if (popupimageEntityitem.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    true,
                                    popupimageEntityitem.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }

                }
            }
        }
    }
}


/**
 * Takes mainActivity first, then the modifier, then the view model. It draws into the caller's
 * modifier like imagechangeforAlert, but shows the missing-image drawable whatever adchanger
 * holds, and uses a 300dp square with Fit while loading or on error.
 */
@Composable
fun dailyversePopupImage(mainActivity: MainActivity, modifier: Modifier,
                        popupImageViewmodelObj: popupimageEntity_viewmodel
                                 ){


    workWithImageDownload(mainActivity)
    // An empty app id means only the drawable, and online only while adchanger.value is false.
    if(utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID).isNullOrEmpty()){
        if(!checkForInternet(mainActivity)){
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier)
        }else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }
    }else{

        val popupimageEntityitem: popupimageentity?
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {

            // Unlike imagechangeforAlert, this path ignores adchanger. It uses the caller's
            // modifier with Fit.
            Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "", modifier = modifier, contentScale = ContentScale.Fit)

        } else {

            // Offline candidates come from the (true) list, or from the id -1 placeholder when
            // that list is null or empty.
            val offlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                } else {
                    listOf(popupimageentity(-1, "", "", "", "", false))
                }!!


            // Online candidates fall back from (false) to (true) to the placeholder.
            val onlineCandidates =
                if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
                } else {
                    if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                            .isNullOrEmpty()
                    ) {
                        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                    } else {
                        listOf(popupimageentity(-1, "", "", "", "", false))
                    }
                }!!


            if (!checkForInternet(mainActivity)) {
                // The remembered entry stays the same while this branch remains composed.
                popupimageEntityitem = remember { offlineCandidates.shuffled().random() }
            } else {
                // do the ones not found
                popupimageEntityitem =
                    remember { onlineCandidates.random() }
            }


            if (!adchanger.value) {
                // Appends 5dp start and end padding to the caller's modifier and keeps the aspect
                // ratio with Fit.
                SubcomposeAsyncImage(
                    model = popupimageEntityitem.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp), contentScale = ContentScale.Fit
                ) {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // Any size set by the caller's modifier limits this 300dp square.
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier.height(300.dp).width(300.dp), contentScale = ContentScale.Fit)
                        }

                        else -> {
                            // The id -1 placeholder never reaches updateLoadedImage; stored
                            // entries may be passed again on later recompositions.
                            if (popupimageEntityitem.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    true,
                                    popupimageEntityitem.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }

                }
            }
        }
    }
}
