package unnamed;

/** ExoPlayer's SeekParameters under its R8 name. */
public class tk9 {
}
