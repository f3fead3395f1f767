/*
 * Adds nothing to AGAppRegister except a $stable constant copied from it.
 */
package com.norbelia.watermark.wxapi;

import com.norbelia.total.activity.pay.AGAppRegister;

public final class AppRegister extends AGAppRegister {
    public static final int $stable = AGAppRegister.$stable;
}
