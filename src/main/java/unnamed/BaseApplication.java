package unnamed;

import android.app.Application;

import com.norbelia.watermark.MainActivity;
import com.norbelia.watermark.wxapi.WXEntryActivity;
import com.norbelia.watermark.wxapi.WXPayEntryActivity;

/**
 * Hilt's generated application base (Hilt_MyApp): holds the application's component, which the
 * activities' inject() steps use.
 */
public abstract class BaseApplication extends Application implements ComponentManager {
    private final AppComponent component = new AppComponent();

    @Override
    public Object generatedComponent() {
        return component;
    }

    /** The singleton component: the injected classes have no fields to fill today. */
    static final class AppComponent implements MainActivityInjector, WXEntryActivityInjector, WXPayEntryActivityInjector {
        @Override
        public void injectMainActivity(MainActivity activity) {
        }

        @Override
        public void injectWXEntryActivity(WXEntryActivity activity) {
        }

        @Override
        public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
        }
    }
}
