package com.norbelia.total.activity.login;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ComponentManager;

/**
 * Stand-in for the maker SDK's WeChat login callback activity (a Hilt entry point). There is no
 * WeChat sign-in here: the callback intent is taken and the activity closes.
 */
public abstract class BaseWXLoginEntryActivity extends ComponentActivity implements ComponentManager {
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
