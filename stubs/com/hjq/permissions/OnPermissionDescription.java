package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Stand-in for XXPermissions' explanation hook: shown before the request, it continues or stops it. */
public interface OnPermissionDescription {
    void askWhetherRequestPermission(Activity activity, List<IPermission> permissions, Runnable continueRequest, Runnable breakRequest);
}
