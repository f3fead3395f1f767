package com.norbelia.total.xxpermission

import android.app.Activity
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.permission.base.IPermission
import com.kongzue.dialogx.dialogs.MessageDialog

/** Stand-in for the maker SDK's permission explanation: a dialog with the title and message before the request. */
class XXPermissionDescription(
    private val title: String,
    private val message: String,
) : OnPermissionDescription {
    override fun askWhetherRequestPermission(
        activity: Activity,
        permissions: List<IPermission>,
        continueRequest: Runnable,
        breakRequest: Runnable,
    ) {
        MessageDialog.show(title, message, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel))
            .setCancelable(false)
            .setOkButton { _, _ ->
                continueRequest.run()
                false
            }
            .setCancelButton { _, _ ->
                breakRequest.run()
                false
            }
    }
}
