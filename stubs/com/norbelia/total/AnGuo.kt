package com.norbelia.total

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX

/** Stand-in for the maker SDK's bootstrap object: sets up the dialog and toast libraries, opens the main screen. */
object AnGuo {
    fun init(app: Application) {
        DialogX.init(app)
        Toaster.init(app)
    }

    fun startMain(activity: Activity, main: Class<*>) {
        activity.startActivity(Intent(activity, main))
        activity.finish()
    }
}
