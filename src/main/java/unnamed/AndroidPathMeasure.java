package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class AndroidPathMeasure implements k78 {
    private final PathMeasure measure;

    public AndroidPathMeasure(PathMeasure measure) {
        this.measure = measure;
    }

    @Override
    public void a(d78 path, boolean forceClosed) {
        PathMeasure measure = this.measure;
        Path androidPath;
        // A null path is passed through and clears the measured path.
        if (path != null) {
            // Any other path type throws UnsupportedOperationException and leaves the
            // previously measured path in place.
            if (!(path instanceof q31)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            androidPath = ((q31) path).v();
        } else {
            androidPath = null;
        }
        measure.setPath(androidPath, forceClosed);
    }

    @Override
    public float getLength() {
        return this.measure.getLength();
    }

    @Override
    public boolean b(float startD, float stopD, d78 destination, boolean startWithMoveTo) {
        PathMeasure measure = this.measure;
        // Only a q31 destination can receive a segment. Otherwise the call throws
        // UnsupportedOperationException with nothing written.
        if (destination instanceof q31) {
            return measure.getSegment(startD, stopD, ((q31) destination).v(), startWithMoveTo);
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
