package unnamed;

/** ExoPlayer's TrackGroupArray under its R8 name. */
public class bcb {
}
