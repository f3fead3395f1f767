package unnamed;

/**
 * ExoPlayer's SequenceableLoader under R8's names: a = getBufferedPositionUs, g = getNextLoadPositionUs,
 * d = continueLoading, h = reevaluateBuffer, e = isLoading.
 */
public interface zs9 {
    long a();

    long g();

    boolean d(long positionUs);

    void h(long positionUs);

    boolean e();

    /** SequenceableLoader.Callback. */
    interface a {
    }
}
