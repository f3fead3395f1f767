/*
 * Gives WXEntryActivity one-time dependency injection on top of BaseWXLoginEntryActivity. The
 * constructor registers a listener that calls inject once the activity's context becomes
 * available, and the injected flag turns every later call into a no-op.
 */
package com.norbelia.watermark.wxapi;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

import unnamed.ComponentManager;
import unnamed.UnsafeCasts;
import unnamed.WXEntryActivityInjector;

public abstract class WXEntryActivityBase extends BaseWXLoginEntryActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    WXEntryActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WXEntryActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once per instance
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a throwing call is not retried; the
            // cast to WXEntryActivity means this base works only for that subclass.
            injected = true;
            ((WXEntryActivityInjector) ((ComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWXEntryActivity((WXEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
