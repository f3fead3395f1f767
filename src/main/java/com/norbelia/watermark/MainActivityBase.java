/*
 * Gives MainActivity one-time dependency injection: the constructor registers a listener that
 * calls inject once the activity's context becomes available. The injected flag turns any later
 * call into a no-op.
 */
package com.norbelia.watermark;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norbelia.total.activity.base.AGBaseMainActivity;

import unnamed.ComponentManager;
import unnamed.MainActivityInjector;
import unnamed.UnsafeCasts;

public abstract class MainActivityBase extends AGBaseMainActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    MainActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MainActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once per instance
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so even if that call throws, later calls
            // do not retry; the cast to MainActivity means this base works only for that subclass.
            injected = true;
            ((MainActivityInjector) ((ComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
