/*
 * Hands out the node factory and setter functions of ComposeUiNode.Companion through the shared
 * instance u. Java code uses them to build a layout node and apply its measure policy, composition
 * locals, composite key hash and modifier.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode under its R8 name; {@link #u} is ComposeUiNode.Companion. */
public final class r53 {
    public static final a u = new a();

    /** ComposeUiNode.Companion: k = Constructor, m = SetMeasurePolicy, o = SetResolvedCompositionLocals,
     *  l = SetCompositeKeyHash, j = ApplyOnDeactivatedNodeAssertion, n = SetModifier. */
    public static final class a {
        /**
         * Created once per instance, so k returns the same Function0 on every call, and each
         * invocation asks the library's constructor for a fresh node.
         */
        private final Function0<ComposeUiNode> constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();

        /**
         * This is the only getter that returns a lambda of its own; the others return the
         * library's function objects as they are.
         */
        public Function0<ComposeUiNode> k() {
            return constructor;
        }

        public Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> m() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> o() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        /**
         * The key hash arrives as a boxed Integer because the Function2 generic cannot take a
         * primitive int.
         */
        public Function2<ComposeUiNode, Integer, kotlin.Unit> l() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        /**
         * Unlike the other setters, this one takes only the node.
         */
        public Function1<ComposeUiNode, kotlin.Unit> j() {
            return ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        }

        public Function2<ComposeUiNode, Modifier, kotlin.Unit> n() {
            return ComposeUiNode.Companion.getSetModifier();
        }
    }
}
