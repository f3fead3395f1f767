package unnamed;

/** ExoPlayer's SampleStream under its R8 name. */
public interface wb9 {
}
