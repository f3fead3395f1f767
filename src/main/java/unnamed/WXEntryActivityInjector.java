/*
 * Hilt component interface whose single method injects a WXEntryActivity instance.
 */
package unnamed;

import com.norbelia.watermark.wxapi.WXEntryActivity;

/** Hilt's generated WXEntryActivity_GeneratedInjector. */
public interface WXEntryActivityInjector {
    void injectWXEntryActivity(WXEntryActivity activity);
}
