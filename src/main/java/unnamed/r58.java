package unnamed;

import kotlin.Pair;

/** kotlin.Pair as a Java type: holds the real pair; a()/b() are component1()/component2(). */
public final class r58<A, B> {
    public final Pair<A, B> real;

    public r58(Pair<A, B> real) {
        this.real = real;
    }

    public A a() {
        return real.component1();
    }

    public B b() {
        return real.component2();
    }
}
