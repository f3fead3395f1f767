package com.norbelia.total.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the maker SDK's base activity: a plain AppCompatActivity. */
public class AGBaseActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
