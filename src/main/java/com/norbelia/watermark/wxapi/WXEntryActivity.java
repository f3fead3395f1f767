/*
 * Concrete login entry activity whose behaviour comes from its bases, with $stable copied from
 * BaseWXLoginEntryActivity.
 */
package com.norbelia.watermark.wxapi;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

public final class WXEntryActivity extends WXEntryActivityBase {
    public static final int $stable = BaseWXLoginEntryActivity.$stable;
}
