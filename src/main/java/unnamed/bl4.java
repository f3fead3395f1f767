package unnamed;

/** ExoPlayer's ExoTrackSelection under its R8 name. */
public interface bl4 {
}
