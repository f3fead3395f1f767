package com.norbelia.total.bean

/** Stand-in for the maker SDK's trial quota snapshot. */
data class TrialQuotaSnapshot(
    val enabled: Boolean,
    val remainingCount: Int,
)
