package com.norbelia.total.utils

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.Toaster
import com.norbelia.watermark.R

/**
 * Stand-in for the maker SDK's VIP state and paid-feature gate. Nothing can be bought here, so the
 * user is never VIP: the gate runs nothing and says the feature is paid. Only tests set the flags.
 */
object AGVipUtils {
    @VisibleForTesting
    @JvmStatic
    var vip: Boolean = false

    @VisibleForTesting
    @JvmStatic
    var permanentVip: Boolean = false

    fun isVip(): Boolean = vip

    fun isPermanentVip(): Boolean = permanentVip

    fun vipFunction(activity: FragmentActivity, credits: Int, featureName: String, onGranted: () -> Unit) {
        if (vip) {
            onGranted()
        } else {
            Toaster.show(activity.getString(R.string.vip_feature_paid, featureName, credits))
        }
    }
}
