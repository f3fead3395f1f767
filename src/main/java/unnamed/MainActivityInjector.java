/*
 * Declares the single call through which MainActivity receives injected dependencies.
 */
package unnamed;

import com.norbelia.watermark.MainActivity;

/** Hilt's generated MainActivity_GeneratedInjector. */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
