package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norbelia.watermark.R

/** Stand-in for the maker SDK's page opener: the invite page is the system share sheet with an invite text. */
object AGPageUtils {
    fun openInvite(context: Context) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_message, context.getString(R.string.app_name)))
        }
        val chooser = Intent.createChooser(send, context.getString(R.string.invite_chooser))
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
