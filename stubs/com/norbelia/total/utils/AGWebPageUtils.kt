package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Stand-in for the maker SDK's in-app web page: the page opens in the device's browser. */
object AGWebPageUtils {
    fun openFullH5Activity(context: Context, url: String) {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(view)
    }
}
