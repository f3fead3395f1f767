/*
 * Launch screen that, after its base setup, asks AnGuo.INSTANCE.startMain to continue to
 * MainActivity.
 */
package com.norbelia.watermark.activity;

import android.os.Bundle;

import com.norbelia.total.AnGuo;
import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.watermark.MainActivity;

public final class SplashActivity extends AGBaseActivity {
    public static final int $stable = AGBaseActivity.$stable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the base class has finished its own initialisation first.
        AnGuo.INSTANCE.startMain(this, MainActivity.class);
    }
}
