package com.norbelia.total.activity.pay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ComponentManager;

/**
 * Stand-in for the maker SDK's WeChat payment callback activity (a Hilt entry point). There is no
 * payment here: the callback intent is taken and the activity closes.
 */
public abstract class BaseWXPayActivity extends ComponentActivity implements ComponentManager {
    public static final int $stable = 0;

    @Override
    public Object generatedComponent() {
        return ((ComponentManager) getApplication()).generatedComponent();
    }

    protected void inject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
