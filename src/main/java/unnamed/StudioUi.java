/*
 * Gives Java callers static entry points to the watermark app's composable components and helpers.
 * Each method passes its arguments straight through to one Kotlin top-level function, including
 * the Composer and the changed and defaults bitmasks of Compose's calling convention.
 * PresetThumbnail is the exception and goes through ComposeFacadeAdapters. The class holds no
 * state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;

import com.norbelia.watermark.model.WatermarkPreset;

/** The app's own components as the templates screen names them; forwards to WatermarkComponents.kt. */
public final class StudioUi {
    /**
     * The private constructor keeps the class from being instantiated, so it only groups the
     * static forwarders.
     */
    private StudioUi() {
    }

    /** TemplateMiniPreviewBox, the height as a Float dp. */
    public static void PresetThumbnail(WatermarkPreset preset, float height, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // The float height is passed on unchanged; ComposeFacadeAdapters does the forwarding for
        // this one component.
        ComposeFacadeAdapters.presetThumbnail(preset, height, modifier, composer, changed, defaults);
    }

    /** FeatureTierBadge. */
    public static void PresetBadge(boolean isProFeature, boolean isVip, boolean trialAvailable, boolean compact,
            Modifier modifier, Composer composer, int changed, int defaults) {
        WatermarkComponentsKt.FeatureTierBadge(isProFeature, isVip, trialAvailable, compact, modifier, composer, changed,
                defaults);
    }

    /** rememberWatermarkPalette. */
    public static WatermarkPalette currentPalette(Composer composer, int changed) {
        // This takes the caller's Composer, so it can only be called during composition, like the
        // other composable forwarders.
        return WatermarkComponentsKt.rememberWatermarkPalette(composer, changed);
    }

    /** rememberVipStatus. */
    public static boolean isVipUser(Composer composer, int changed) {
        return WatermarkComponentsKt.rememberVipStatus(composer, changed);
    }

    /** watermarkFilterChipColors. */
    public static SelectableChipColors filterChipColors(WatermarkPalette palette, Composer composer, int changed) {
        return WatermarkComponentsKt.watermarkFilterChipColors(palette, composer, changed);
    }

    /** Context.findFragmentActivity. */
    public static FragmentActivity findActivity(Context context) {
        return WatermarkComponentsKt.findFragmentActivity(context);
    }
}
