package unnamed;

/** androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator under its R8 name. */
public class gg6 {
}
