/*
 * Collects permissions on a context and, once the optional description hook lets the request go
 * on, asks for all of them together through one runtime-permission dialog from the activity's
 * result registry. The library instead sends special permissions to their settings pages.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the XXPermissions library (not on Maven Central): checks and requests permissions
 * through Android's own calls, the request through the activity's result registry.
 */
public final class XXPermissions {
    private static final AtomicInteger requestCount = new AtomicInteger();

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionDescription description;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * This only reads checkSelfPermission. The library checks special permissions through their
     * own system calls.
     */
    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return ContextCompat.checkSelfPermission(context, permission.getPermissionName()) == PackageManager.PERMISSION_GRANTED;
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Context current = context;
        while (!(current instanceof ComponentActivity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        ComponentActivity activity = (ComponentActivity) current;
        Runnable launch = () -> launch(activity, callback);
        if (description == null) {
            launch.run();
        } else {
            description.askWhetherRequestPermission(activity, permissions, launch,
                    () -> callback.onResult(new ArrayList<>(), new ArrayList<>(permissions)));
        }
    }

    private void launch(ComponentActivity activity, OnPermissionCallback callback) {
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = permissions.get(i).getPermissionName();
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register(
                "XXPermissions#" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    List<IPermission> granted = new ArrayList<>();
                    List<IPermission> denied = new ArrayList<>();
                    for (IPermission permission : permissions) {
                        (Boolean.TRUE.equals(result.get(permission.getPermissionName())) ? granted : denied).add(permission);
                    }
                    callback.onResult(granted, denied);
                }));
        launcher.get(0).launch(names);
    }
}
