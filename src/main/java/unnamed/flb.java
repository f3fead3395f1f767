package unnamed;

/** kotlin.Unit under its R8 name: what the decompiled lambdas return. */
public final class flb {
    public static final flb a = new flb();

    private flb() {
    }
}
