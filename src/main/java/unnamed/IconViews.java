package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector) as the Kotlin screens call it (real ImageVector and Modifier); forwards to {@link em5#d}. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        em5.d(new yn5(imageVector), contentDescription, modifier == null ? null : l87.wrap(modifier), tint, composer,
                changed, defaults);
    }
}
