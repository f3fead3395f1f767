/*
 * Supplies the studio screen's composable content as shared function objects. At class
 * initialization INSTANCE is created first, then each static field is built by handing cn2.b a
 * key, false and a lambda that casts its arguments and forwards them to a static content method;
 * the getters hand those same objects out. Every content method passes bits of $changed to
 * $composer.D, brackets its work with Compose trace events when tracing is on, and emits text from
 * string resources through s3b.h, icons through em5.d and gaps through w6a.a; when D returns false
 * it only calls $composer.B. loadingRowContent also opens, fills and closes a node by hand between
 * $composer.s() and $composer.S(). No field is written after initialization.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Cached composable lambdas used by the studio screen. */
public final class StudioScreenComposables {
    /**
     * The getters are instance methods, so callers reach the static fields through this object;
     * because the fields are static, any other instance would return exactly the same function
     * objects.
     */
    public static final StudioScreenComposables INSTANCE = new StudioScreenComposables();
    /**
     * Each field wraps its content method with cn2.b under a fixed key. The same key is passed to
     * ComposerKt.traceEventStart inside that method, so a changed key has to be changed in both places. The fields are
     * assigned only here, so every getter call returns the same object.
     */
    private static Function3 boldIconLabel = cn2.b(-1772858787, false,
            (Function3) (obj, obj2, obj3) -> StudioScreenComposables.boldIconLabelContent((g99) obj, (f63) obj2, (Integer) obj3));
    /**
     * Each Function3 lambda casts its three arguments to g99, f63 and Integer, and the Integer is
     * auto-unboxed to int for the content method, so a null third argument throws
     * NullPointerException and an argument of another type throws ClassCastException before any
     * content runs.
     */
    private static Function3 firstCompactIconLabel = cn2.b(-1760034601, false,
            (Function3) (obj, obj2, obj3) -> StudioScreenComposables.firstCompactIconLabelContent((g99) obj, (f63) obj2, (Integer) obj3));
    /**
     * All nineteen fields pass false as the second argument to cn2.b; only the key and the target
     * method vary between them.
     */
    private static Function3 secondCompactIconLabel = cn2.b(-2042148169, false,
            (Function3) (obj, obj2, obj3) -> StudioScreenComposables.secondCompactIconLabelContent((g99) obj, (f63) obj2, (Integer) obj3));
    /**
     * Function2 lambdas take just the composer and the Integer change bits; the same unboxing rule
     * applies, so a null second argument fails with NullPointerException.
     */
    private static Function2 firstTintedIcon = cn2.b(1413165538, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.firstTintedIconContent((f63) obj, (Integer) obj2));
    private static Function2 secondTintedIcon = cn2.b(-1056300582, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.secondTintedIconContent((f63) obj, (Integer) obj2));
    /**
     * The only field whose target builds its own layout node instead of issuing a single text or
     * icon call.
     */
    private static Function2 loadingRow = cn2.b(709088523, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.loadingRowContent((f63) obj, (Integer) obj2));
    private static Function3 firstSingleLineIconLabel = cn2.b(-356563459, false,
            (Function3) (obj, obj2, obj3) -> StudioScreenComposables.firstSingleLineIconLabelContent((g99) obj, (f63) obj2, (Integer) obj3));
    /**
     * The dialog fields come in title, text and icon groups; the two title methods and the two
     * text methods differ only in their string resource and trace key.
     */
    private static Function2 firstDialogTitle = cn2.b(-842345570, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.firstDialogTitleContent((f63) obj, (Integer) obj2));
    private static Function2 firstDialogText = cn2.b(-832575009, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.firstDialogTextContent((f63) obj, (Integer) obj2));
    /**
     * firstDialogIcon and secondDialogIcon target methods whose bodies issue the identical em5.d
     * call, but they keep separate keys and separate trace names.
     */
    private static Function2 firstDialogIcon = cn2.b(-1877974566, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.firstDialogIconContent((f63) obj, (Integer) obj2));
    private static Function2 secondDialogTitle = cn2.b(-1446273849, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.secondDialogTitleContent((f63) obj, (Integer) obj2));
    private static Function2 secondDialogText = cn2.b(-646699320, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.secondDialogTextContent((f63) obj, (Integer) obj2));
    private static Function2 secondDialogIcon = cn2.b(-253326333, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.secondDialogIconContent((f63) obj, (Integer) obj2));
    private static Function3 secondSingleLineIconLabel = cn2.b(2124383486, false,
            (Function3) (obj, obj2, obj3) -> StudioScreenComposables.secondSingleLineIconLabelContent((g99) obj, (f63) obj2, (Integer) obj3));
    /**
     * The menu text methods pass only a string resource to s3b.h, while the menu icon methods draw
     * a 16.0f-sized icon with no string.
     */
    private static Function2 firstMenuItemText = cn2.b(942798686, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.firstMenuItemTextContent((f63) obj, (Integer) obj2));
    private static Function2 firstMenuItemIcon = cn2.b(2126416251, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.firstMenuItemIconContent((f63) obj, (Integer) obj2));
    private static Function2 secondMenuItemText = cn2.b(1183681607, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.secondMenuItemTextContent((f63) obj, (Integer) obj2));
    private static Function2 thirdMenuItemText = cn2.b(499451302, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.thirdMenuItemTextContent((f63) obj, (Integer) obj2));
    private static Function2 thirdMenuItemIcon = cn2.b(-210402173, false,
            (Function2) (obj, obj2) -> StudioScreenComposables.thirdMenuItemIconContent((f63) obj, (Integer) obj2));

    /**
     * Every content method follows one shape. It calls $composer.D with a flag taken from
     * $changed. If D returns false, it calls only $composer.B and emits nothing. Every path
     * returns Unit.INSTANCE.
     */
    public static Unit secondMenuItemTextContent(f63 $composer, int $changed) {
        // For the Function2 methods the flag is ($changed & 3) != 2: with $changed = 2 the masked
        // value is 2 and the flag is false, while 0, 1 or 3 make it true; the second argument
        // keeps only bit 0, so $changed = 3 passes 1 and $changed = 2 passes 0.
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            // traceEventStart runs only when ComposerKt.isTraceInProgress() is true, and the matching traceEventEnd below sits under the
            // same check. Any new early return inside this block must keep the pair together.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1183681607, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$1183681607.<anonymous> (StudioScreen.kt:1751)");
            // The string for nv8.f0, resolved through stringResource against this composer, is the
            // only non-default argument besides the composer; the 0, 0 and 262142 after it are the
            // same in every plain text call in this class.
            s3b.h(StringResources_androidKt.stringResource(nv8.f0, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            // Both branches return Unit.INSTANCE; this check only decides whether traceEventEnd
            // closes the event opened above, so the pairing relies on isTraceInProgress giving the
            // same answer at both checks.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Reached only when D returns false; nothing is emitted and no trace event was opened, so
        // no traceEventEnd is needed on this path.
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Draws one icon built by kg1.a(hm5.a), passing the string nv8.B as em5.d's second argument
     * where the dialog and menu icons pass null, and taking the fourth argument from .I() on
     * zx6.a.a($composer, 6).
     */
    public static Unit firstTintedIconContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1413165538, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$1413165538.<anonymous> (StudioScreen.kt:620)");
            // The closing 0 and 4 differ from the 432 and 8 of the sized icon calls, which pass a
            // uz9.p modifier and 0L where this call passes null and the zx6 value.
            em5.d(kg1.a(hm5.a), StringResources_androidKt.stringResource(nv8.B, $composer, 0), null, zx6.a.a($composer, 6).I(), $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Same shape as firstTintedIconContent, but the icon comes from o19.a(im5.a.a), the string
     * from nv8.L and the fourth argument from .J() instead of .I().
     */
    public static Unit secondTintedIconContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1056300582, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-1056300582.<anonymous> (StudioScreen.kt:670)");
            em5.d(o19.a(im5.a.a), StringResources_androidKt.stringResource(nv8.L, $composer, 0), null, zx6.a.a($composer, 6).J(), $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Emits one node by hand: it opens it with $composer.s(), writes five values through an
     * updater, emits an hp8.j call, a w6a.a gap and a styled s3b.h text as its children, and
     * closes it with $composer.S().
     */
    public static Unit loadingRowContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(709088523, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$709088523.<anonymous> (StudioScreen.kt:933)");
            // Passed to e63.f below, and the modifier that call returns is what the updater stores
            // through node.n().
            l87 modifier = b28.n(l87.a_4, k54.i(20.0f), k54.i(14.0f));
            jt0.c verticalAlignment = jt0.a_4.i();
            // Combines nf1.a.g() with the alignment from the line above into the policy written to
            // the node through node.m().
            oz6 measurePolicy = d99.b(nf1.a.g(), verticalAlignment, $composer, 48);
            // getCurrentCompositeKeyHashCode returns a long and Long.hashCode folds it to int as
            // the XOR of its high and low 32 bits, so 0x0000000100000002L becomes 1 ^ 2 = 3; the
            // int is written through node.l().
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            // Captured before the node is opened and written into it below through node.o().
            k73 localMap = $composer.H();
            l87 materializedModifier = e63.f($composer, modifier);
            r53.a node = r53.u;
            // Passed to $composer.l only when $composer.n() is true below; otherwise $composer.J()
            // runs instead and this constructor is not used in this call.
            Function0 nodeConstructor = node.k();
            // ComposablesKt.invalidApplier() is called only when $composer.v() returns null. Execution then continues to
            // the same steps.
            if ($composer.v() == null) {
                // Control then continues to s() whichever way the null check went.
                ComposablesKt.invalidApplier();
            }
            // Every path from here has to reach the $composer.S() after the children, since the
            // two calls bracket them.
            $composer.s();
            // n() chooses between handing nodeConstructor to l() and calling J(); in both cases
            // the updater steps that follow run.
            if ($composer.n()) {
                $composer.l(nodeConstructor);
            } else {
                $composer.J();
            }
            f63 updater = hmb.b($composer);
            // hmb.e pairs a value with a node member for the measure policy, the local map, the
            // hash code and the modifier, while hmb.d takes only node.j(); all five calls share
            // the updater from hmb.b($composer).
            hmb.e(updater, measurePolicy, node.m());
            hmb.e(updater, localMap, node.o());
            hmb.e(updater, hashCode, node.l());
            hmb.d(updater, node.j());
            hmb.e(updater, materializedModifier, node.n());
            h99 rowScope = h99.a;
            // The first child: hp8.j receives a 20.0f uz9.p modifier and 2.5f as its third
            // argument, with 390 and 58 closing the call.
            hp8.j(uz9.p(l87.a_4, k54.i(20.0f)), 0L, k54.i(2.5f), 0L, 0, 0.0f, $composer, 390, 58);
            // A 12.0f uz9.u gap sits between that child and the label.
            w6a.a(uz9.u(l87.a_4, k54.i(12.0f)), $composer, 6);
            String label = StringResources_androidKt.stringResource(nv8.c2, $composer, 0);
            w5b labelStyle = zx6.a.e($composer, 6).c();
            // Unlike the plain text calls, this one supplies a color from zx6.a.a($composer,
            // 6).I() and the style from the line above, and closes with 131066.
            s3b.h(label, null, zx6.a.a($composer, 6).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0, 131066);
            // Closes the node opened by s(); traceEventEnd runs after it, so the trace event spans
            // the whole node.
            $composer.S();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * The g99 rowScope parameter is not read in the body. The lambda still takes three arguments
     * because the field type is Function3.
     */
    public static Unit firstSingleLineIconLabelContent(g99 rowScope, f63 $composer, int $changed) {
        // Function3 methods test bits 0 and 4: ($changed & 17) != 16 is false only when bit 4 is
        // set and bit 0 is clear, e.g. $changed = 16 or 18 (18 & 17 = 16), and true for 0 or 17;
        // the second argument is still $changed & 1.
        if ($composer.D(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-356563459, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-356563459.<anonymous> (StudioScreen.kt:1124)");
            // An rr0.a(im5.a.a) icon at 17.0f, then a 5.0f gap, then the text nv8.E.
            em5.d(rr0.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(17.0f)), 0L, $composer, 432, 8);
            w6a.a(uz9.u(l87.a_4, k54.i(5.0f)), $composer, 6);
            // Passes 1 where the plain text calls pass 0, with 24576 and 245758 replacing their 0
            // and 262142.
            s3b.h(StringResources_androidKt.stringResource(nv8.E, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 0, 24576, 245758);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Plain text call for nv8.U0; the other dialog title and both dialog texts are identical apart
     * from resource and key.
     */
    public static Unit firstDialogTitleContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-842345570, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-842345570.<anonymous> (StudioScreen.kt:1306)");
            s3b.h(StringResources_androidKt.stringResource(nv8.U0, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Uses nv8.E0 and sits in the same group as firstDialogTitleContent and
     * firstDialogIconContent.
     */
    public static Unit firstDialogTextContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-832575009, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-832575009.<anonymous> (StudioScreen.kt:1307)");
            s3b.h(StringResources_androidKt.stringResource(nv8.E0, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Uses nv8.D0 and pairs with secondDialogTitleContent, which uses nv8.T0.
     */
    public static Unit secondDialogTextContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-646699320, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-646699320.<anonymous> (StudioScreen.kt:1328)");
            s3b.h(StringResources_androidKt.stringResource(nv8.D0, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Draws kf2.a(im5.a.a) at 18.0f with null as the string argument; secondDialogIconContent
     * issues the identical call, so a change meant for only one dialog icon belongs in only one of
     * the two methods.
     */
    public static Unit firstDialogIconContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1877974566, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-1877974566.<anonymous> (StudioScreen.kt:1311)");
            em5.d(kf2.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(18.0f)), 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Plain text call for nv8.T0 with the same arguments as firstDialogTitleContent.
     */
    public static Unit secondDialogTitleContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1446273849, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-1446273849.<anonymous> (StudioScreen.kt:1327)");
            s3b.h(StringResources_androidKt.stringResource(nv8.T0, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Body matches firstDialogIconContent apart from the trace key and name; editing one does not
     * affect the other.
     */
    public static Unit secondDialogIconContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-253326333, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-253326333.<anonymous> (StudioScreen.kt:1332)");
            em5.d(kf2.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(18.0f)), 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Same sequence as firstSingleLineIconLabelContent with sy3.a(im5.a.a) at 18.0f, a 4.0f gap
     * and the text nv8.F; rowScope is likewise unread.
     */
    public static Unit secondSingleLineIconLabelContent(g99 rowScope, f63 $composer, int $changed) {
        if ($composer.D(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(2124383486, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$2124383486.<anonymous> (StudioScreen.kt:1405)");
            em5.d(sy3.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(18.0f)), 0L, $composer, 432, 8);
            w6a.a(uz9.u(l87.a_4, k54.i(4.0f)), $composer, 6);
            s3b.h(StringResources_androidKt.stringResource(nv8.F, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 0, 24576, 245758);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Plain text call for nv8.c0 under the 3-mask check; the menu text methods differ from each
     * other only in resource and key.
     */
    public static Unit firstMenuItemTextContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(942798686, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$942798686.<anonymous> (StudioScreen.kt:1742)");
            s3b.h(StringResources_androidKt.stringResource(nv8.c0, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Draws g05.a(im5.a.a) at 16.0f; the 432 and 8 after the composer are shared by every sized
     * icon call in this class.
     */
    public static Unit firstMenuItemIconContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(2126416251, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$2126416251.<anonymous> (StudioScreen.kt:1744)");
            em5.d(g05.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(16.0f)), 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Plain text call for nv8.e0, otherwise identical to the other menu text methods.
     */
    public static Unit thirdMenuItemTextContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(499451302, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$499451302.<anonymous> (StudioScreen.kt:1757)");
            s3b.h(StringResources_androidKt.stringResource(nv8.e0, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Draws uk1.a(im5.a.a) at 16.0f, the same icon source and size that
     * firstCompactIconLabelContent uses.
     */
    public static Unit thirdMenuItemIconContent(f63 $composer, int $changed) {
        if ($composer.D(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-210402173, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-210402173.<anonymous> (StudioScreen.kt:1759)");
            em5.d(uk1.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(16.0f)), 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    public static Unit boldIconLabelContent(g99 rowScope, f63 $composer, int $changed) {
        if ($composer.D(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1772858787, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-1772858787.<anonymous> (StudioScreen.kt:397)");
            // The rr0.a icon at 20.0f followed by an 8.0f gap, larger than the 17.0f and 5.0f used
            // with the same icon source in firstSingleLineIconLabelContent.
            em5.d(rr0.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(20.0f)), 0L, $composer, 432, 8);
            w6a.a(uz9.u(l87.a_4, k54.i(8.0f)), $composer, 6);
            // The style comes from calling w5b.c on zx6.a.e($composer, 6).C() with oy4.b.a() as
            // the one replaced value and 16777211 as w5b.c's own trailing int; with a style
            // supplied, the text call ends in 131070 instead of 262142.
            s3b.h(StringResources_androidKt.stringResource(nv8.J, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w5b.c(zx6.a.e($composer, 6).C(), 0L, 0L, oy4.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * The icon, gap and text run in sequence: a 16.0f uk1.a icon, a 6.0f gap, then the string
     * nv8.S.
     */
    public static Unit firstCompactIconLabelContent(g99 rowScope, f63 $composer, int $changed) {
        if ($composer.D(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1760034601, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-1760034601.<anonymous> (StudioScreen.kt:424)");
            em5.d(uk1.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(16.0f)), 0L, $composer, 432, 8);
            w6a.a(uz9.u(l87.a_4, k54.i(6.0f)), $composer, 6);
            // Passes x4b.a.b() and 1 where plain texts pass 0, plus the style zx6.a.e($composer,
            // 6).s(), and closes with 24960 and 110590.
            s3b.h(StringResources_androidKt.stringResource(nv8.S, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, x4b.a.b(), false, 1, 0, null, zx6.a.e($composer, 6).s(), $composer, 0, 24960, 110590);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Matches firstCompactIconLabelContent except for the icon from tg2.a(im5.a.a) and the string
     * nv8.K.
     */
    public static Unit secondCompactIconLabelContent(g99 rowScope, f63 $composer, int $changed) {
        if ($composer.D(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-2042148169, $changed, -1, "com.example.watermark.ui.ComposableSingletons$StudioScreenKt.lambda$-2042148169.<anonymous> (StudioScreen.kt:445)");
            em5.d(tg2.a(im5.a.a), null, uz9.p(l87.a_4, k54.i(16.0f)), 0L, $composer, 432, 8);
            w6a.a(uz9.u(l87.a_4, k54.i(6.0f)), $composer, 6);
            s3b.h(StringResources_androidKt.stringResource(nv8.K, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, x4b.a.b(), false, 1, 0, null, zx6.a.e($composer, 6).s(), $composer, 0, 24960, 110590);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.B();
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field as is, so repeated calls and different callers share
     * one object per field; nothing here rebuilds or replaces it.
     */
    public final Function2 getSecondMenuItemText() {
        return secondMenuItemText;
    }

    public final Function2 getFirstTintedIcon() {
        return firstTintedIcon;
    }

    public final Function2 getSecondTintedIcon() {
        return secondTintedIcon;
    }

    /**
     * Function3 objects need a g99 or null as their first argument; a null passes the cast and is
     * never read by any of the five targets.
     */
    public final Function3 getFirstCompactIconLabel() {
        return firstCompactIconLabel;
    }

    public final Function3 getBoldIconLabel() {
        return boldIconLabel;
    }

    public final Function2 getFirstDialogIcon() {
        return firstDialogIcon;
    }

    public final Function2 getSecondDialogTitle() {
        return secondDialogTitle;
    }

    public final Function2 getFirstDialogTitle() {
        return firstDialogTitle;
    }

    public final Function2 getFirstDialogText() {
        return firstDialogText;
    }

    public final Function2 getSecondDialogText() {
        return secondDialogText;
    }

    public final Function2 getSecondDialogIcon() {
        return secondDialogIcon;
    }

    public final Function2 getThirdMenuItemIcon() {
        return thirdMenuItemIcon;
    }

    public final Function3 getFirstSingleLineIconLabel() {
        return firstSingleLineIconLabel;
    }

    public final Function3 getSecondCompactIconLabel() {
        return secondCompactIconLabel;
    }

    /**
     * The returned Function2 expects an f63 and an Integer; a null Integer fails in the lambda's
     * unboxing before loadingRowContent runs.
     */
    public final Function2 getLoadingRow() {
        return loadingRow;
    }

    public final Function2 getFirstMenuItemText() {
        return firstMenuItemText;
    }

    public final Function2 getThirdMenuItemText() {
        return thirdMenuItemText;
    }

    public final Function2 getFirstMenuItemIcon() {
        return firstMenuItemIcon;
    }

    /**
     * Like every getter here, it reads a field set once during class initialization, so the result
     * is the same on every call.
     */
    public final Function3 getSecondSingleLineIconLabel() {
        return secondSingleLineIconLabel;
    }
}
