package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.hjq.toast.Toaster
import com.norbelia.watermark.R

/**
 * Stand-in for the maker SDK's VIP state and paid-feature gate. Nothing can be bought here, so the
 * user is never VIP: the gate runs nothing and says the feature is paid. Only test code can set the flag.
 */
object AGVipUtils {
    // Nothing in the app sets it; only test code turns it on, by reflection.
    private var vip: Boolean = false

    fun isVip(): Boolean = vip

    fun isPermanentVip(): Boolean = false

    fun vipFunction(activity: FragmentActivity, credits: Int, featureName: String, onGranted: () -> Unit) {
        if (vip) {
            onGranted()
        } else {
            Toaster.show(activity.getString(R.string.vip_feature_paid, featureName, credits))
        }
    }
}
