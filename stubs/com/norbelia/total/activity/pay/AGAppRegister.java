package com.norbelia.total.activity.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the maker SDK's WeChat app-registration receiver: nothing is registered here. */
public class AGAppRegister extends BroadcastReceiver {
    public static final int $stable = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
