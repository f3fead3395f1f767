/*
 * Concrete payment entry activity whose behaviour comes from its bases, with $stable copied from
 * BaseWXPayActivity.
 */
package com.norbelia.watermark.wxapi;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

public final class WXPayEntryActivity extends WXPayEntryActivityBase {
    public static final int $stable = BaseWXPayActivity.$stable;
}
