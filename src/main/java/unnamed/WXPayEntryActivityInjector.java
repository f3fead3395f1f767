/*
 * Hilt component interface whose single method injects a WXPayEntryActivity instance.
 */
package unnamed;

import com.norbelia.watermark.wxapi.WXPayEntryActivity;

/** Hilt's generated WXPayEntryActivity_GeneratedInjector. */
public interface WXPayEntryActivityInjector {
    void injectWXPayEntryActivity(WXPayEntryActivity activity);
}
