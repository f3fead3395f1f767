package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/** Stand-in for XXPermissions' permission list: the permissions the app asks for. */
public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getWriteExternalStoragePermission() {
        return () -> Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }
}
