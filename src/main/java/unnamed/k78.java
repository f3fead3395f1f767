package unnamed;

/** androidx.compose.ui.graphics.PathMeasure under R8's names: a = setPath, b = getSegment. */
public interface k78 {
    void a(d78 path, boolean forceClosed);

    float getLength();

    boolean b(float startDistance, float stopDistance, d78 destination, boolean startWithMoveTo);
}
