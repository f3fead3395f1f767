/*
 * Application subclass that initializes AnGuo with itself after base startup.
 */
package com.norbelia.watermark

import com.norbelia.total.AnGuo
import unnamed.BaseApplication

class MyApp :BaseApplication(){

    override fun onCreate() {
        super.onCreate()
        AnGuo.init(this)
    }

}
