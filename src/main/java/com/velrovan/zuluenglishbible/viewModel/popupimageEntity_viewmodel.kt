/*
 * Wraps the popup image DAO, answering whether any popup image rows exist, returning the rows that
 * have a given loaded flag, and setting that flag on one row by its id.
 */
package com.velrovan.zuluenglishbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.zuluenglishbible.Entity.AppDatabase
import com.velrovan.zuluenglishbible.Entity.roomEntity.popupimageentity

class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao = AppDatabase.get(application).popupImages()

    fun checkIfTheImageIsHere(): Boolean = dao.count() > 0
    fun getNonLoadedANDLoadedImage(loaded: Boolean): List<popupimageentity>? = dao.byLoaded(loaded)
    fun updateLoadedImage(loaded: Boolean, id: Int) = dao.setLoaded(loaded, id)
}
