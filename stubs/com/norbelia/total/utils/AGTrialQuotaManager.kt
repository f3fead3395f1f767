package com.norbelia.total.utils

import com.norbelia.total.bean.TrialQuotaSnapshot

/** Stand-in for the maker SDK's trial quota cache: there is no trial here, so there is no snapshot. */
object AGTrialQuotaManager {
    fun getCachedSnapshot(): TrialQuotaSnapshot? = null
}
