/*
 * Returns the CompositionLocal holding the Android Context of the current composition, for Java
 * code that reads it through the composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** AndroidCompositionLocals_androidKt under its R8 name: h = LocalContext. */
public final class wz0 {
    public static ProvidableCompositionLocal<Context> h() {
        return AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
