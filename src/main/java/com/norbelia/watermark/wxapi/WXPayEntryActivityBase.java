/*
 * Gives WXPayEntryActivity one-time dependency injection on top of BaseWXPayActivity. The
 * constructor registers a listener that calls inject once the activity's context becomes
 * available, and the injected flag turns every later call into a no-op.
 */
package com.norbelia.watermark.wxapi;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

import unnamed.ComponentManager;
import unnamed.UnsafeCasts;
import unnamed.WXPayEntryActivityInjector;

public abstract class WXPayEntryActivityBase extends BaseWXPayActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    WXPayEntryActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WXPayEntryActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once per instance
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a throwing call is not retried; the
            // cast to WXPayEntryActivity means this base works only for that subclass.
            injected = true;
            ((WXPayEntryActivityInjector) ((ComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWXPayEntryActivity((WXPayEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
