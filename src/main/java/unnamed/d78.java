package unnamed;

/** androidx.compose.ui.graphics.Path under its R8 name. */
public interface d78 {
}
