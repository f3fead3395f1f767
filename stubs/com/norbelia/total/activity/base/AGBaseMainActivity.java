package com.norbelia.total.activity.base;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ComponentManager;

/**
 * Stand-in for the maker SDK's main-screen base activity: an AppCompatActivity that is a Hilt entry
 * point, so it hands out the application's component and declares the inject() step.
 */
public abstract class AGBaseMainActivity extends AppCompatActivity implements ComponentManager {
    public static final int $stable = 0;

    @Override
    public Object generatedComponent() {
        return ((ComponentManager) getApplication()).generatedComponent();
    }

    protected void inject() {
    }
}
