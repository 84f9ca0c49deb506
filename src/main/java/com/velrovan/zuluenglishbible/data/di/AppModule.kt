/*
 * Keeps one lazily created homeViewmodel for the process, so every call to homeViewmodelobj
 * returns that same object.
 */
package com.velrovan.zuluenglishbible.data.di

import com.velrovan.zuluenglishbible.view.home.homeViewmodel

/** Provides the app's shared objects; AppModule_HomeViewmodelobjFactory hands them out. */
object AppModule {
    private val homeViewmodel by lazy { homeViewmodel() }
    fun homeViewmodelobj(): homeViewmodel = homeViewmodel
}
