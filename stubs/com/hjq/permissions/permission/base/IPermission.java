package com.hjq.permissions.permission.base;

/** Stand-in for XXPermissions' permission type: one Android permission by its manifest name. */
public interface IPermission {
    String getPermissionName();
}
