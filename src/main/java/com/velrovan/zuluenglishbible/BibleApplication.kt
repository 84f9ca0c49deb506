package com.velrovan.zuluenglishbible

import android.app.Application

class BibleApplication : Application()
