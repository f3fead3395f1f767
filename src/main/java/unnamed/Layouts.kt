@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.lazy.grid.GridCells as RealGridCells
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.Alignment as RealAlignment

/*
 * The layout, modifier, unit and node names the Kotlin screens (TemplatesScreenKt.kt and
 * its item lambdas) call, as plain functions onto the real Compose API. Where the Java screens have
 * the same thing under an R8 name, these forward to that adapter (named in each KDoc).
 * Package `unnamed` therefore has objects named Arrangement, Alignment, GridCells, Icons, Theme...:
 * other files of the package import the real ones explicitly.
 */

typealias Modifier = androidx.compose.ui.Modifier

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

typealias LazyGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** androidx.compose.foundation.layout.Arrangement; forwards to nf1 where it has the value. */
object Arrangement {
    typealias Vertical = RealArrangement.Vertical

    typealias HorizontalOrVertical = RealArrangement.HorizontalOrVertical

    fun top(): Vertical = nf1.a.h()

    fun start(): RealArrangement.Horizontal = nf1.a.g()

    fun spacedBy(space: Float): HorizontalOrVertical = RealArrangement.spacedBy(space.asDp())
}

/** androidx.compose.ui.Alignment; forwards to jt0 where it has the value. */
object Alignment {
    typealias Vertical = RealAlignment.Vertical

    typealias Horizontal = RealAlignment.Horizontal

    fun start(): Horizontal = jt0.a_4.k()

    fun centerVertically(): Vertical = jt0.a_4.i()

    fun centerHorizontally(): Horizontal = jt0.a_4.g()

    fun center(): RealAlignment = RealAlignment.Center
}

/** RowScopeInstance (internal to foundation-layout); the one h99 holds. */
val RowScopeInstance: g99 get() = h99.a

/** RowScope.weight; forwards to g99.b (fill left at true). */
object RowScopes {
    fun weight(scope: g99, modifier: Modifier, weight: Float): Modifier = g99.b(scope, modifier, weight, true, 2, null)
}

/** Dp.constructor-impl: a Dp crosses as its Float; forwards to k54.i. */
object Dimensions {
    fun dp(value: Float): Float = unnamed.i(value)
}

/** Int.sp: a TextUnit crosses as spLong (Units.kt). */
object TextUnits {
    fun sp(value: Int): Long = spLong(value.toFloat())
}

/** PaddingKt: Modifier.padding and PaddingValues; the symmetric padding forwards to b28.n. */
object Paddings {
    fun padding(modifier: Modifier, all: Float): Modifier = unwrapModifier(modifier).padding(all.asDp())

    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        unnamed.n(modifier, horizontal, vertical)

    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues =
        PaddingValues(horizontal = horizontal.asDp(), vertical = vertical.asDp())
}

/** SizeKt; forwards to uz9 (f, h, i, u, p). */
object Sizes {
    fun fillMaxSize(modifier: Modifier): Modifier = unnamed.f(modifier, 1f, 1, null)

    fun fillMaxWidth(modifier: Modifier): Modifier = unnamed.h(modifier, 1f, 1, null)

    fun height(modifier: Modifier, height: Float): Modifier = unnamed.i(modifier, height)

    fun width(modifier: Modifier, width: Float): Modifier = unnamed.u(modifier, width)

    fun size(modifier: Modifier, size: Float): Modifier = unnamed.p(modifier, size)
}

/** WindowInsetsPadding_androidKt.statusBarsPadding; forwards to h8c.o. */
object WindowInsetsPaddings {
    fun statusBarsPadding(modifier: Modifier): Modifier = unnamed.o(modifier)
}

/** Modifier.background(color) with the default RectangleShape. */
object Backgrounds {
    fun background(modifier: Modifier, color: Long): Modifier = unwrapModifier(modifier).background(color.asColor())
}

/** Modifier.clickable(onClick = ...); forwards to me2.l (enabled, label, role, source at their defaults). */
object Clickables {
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = unnamed.l(modifier, true, null, null, null, onClick, 15, null)
}

/** RoundedCornerShape(size); forwards to s89.c. */
object Shapes {
    fun roundedCorner(size: Float): Shape = unnamed.c(size)
}

/** BorderStroke(width, color); forwards to sx1.a. */
object BorderStrokes {
    fun borderStroke(width: Float, color: Long): BorderStroke = unnamed.a(width, color)
}

/** Color.copy(alpha = ...) on packed colours; forwards to eh2.p. */
object Colors {
    fun copy(color: Long, alpha: Float): Long = unnamed.p(color, alpha, 0f, 0f, 0f, 14, null)
}

/** androidx.compose.foundation.lazy.grid.GridCells. */
object GridCells {
    fun Fixed(count: Int): RealGridCells = RealGridCells.Fixed(count)
}

/** BoxKt.maybeCachedBoxMeasurePolicy; forwards to ry1.h. */
object BoxLayouts {
    fun boxMeasurePolicy(alignment: RealAlignment, propagateMinConstraints: Boolean): oz6 =
        ry1.h(alignment, propagateMinConstraints)
}

/** ComposedModifierKt.materializeModifier; forwards to e63.f. */
object ComposedModifiers {
    fun materializeModifier(composer: RealComposer, modifier: Modifier): Modifier = e63.f(composer, modifier)
}

/** Updater<ComposeUiNode>; forwards to hmb (b = init, e = set, d = reconcile). */
object NodeUpdater {
    fun init(composer: RealComposer): f63 = unnamed.b(composer)

    fun set(updater: RealComposer, value: Any?, setter: Function2<*, *, *>) = unnamed.e(updater, value, setter)

    fun set(updater: RealComposer, value: Int, setter: Function2<*, *, *>) = unnamed.e(updater, value, setter)

    fun reconcile(updater: RealComposer, block: Function1<*, *>) = unnamed.d(updater, block)
}

/** ComposeUiNode.Companion (published-internal to ui); forwards to r53.u. */
object ComposeUiNode {
    fun nodeFactory(): Function0<*> = r53.u.k()

    fun setMeasurePolicy(): Function2<*, *, *> = r53.u.m()

    fun setResolvedCompositionLocals(): Function2<*, *, *> = r53.u.o()

    fun setCompositeKeyHash(): Function2<*, *, *> = r53.u.l()

    fun applyOnDeactivatedNodeAssertion(): Function1<*, *> = r53.u.j()

    fun setModifier(): Function2<*, *, *> = r53.u.n()
}

/** AndroidCompositionLocals_androidKt.LocalContext; forwards to wz0.h. */
object CompositionLocals {
    fun localContext(): CompositionLocal<android.content.Context> = wz0.h()
}

/** LazyListScope.items(count, key, contentType, itemContent) taking the item content as a composable-lambda instance. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: vm2) =
    items(count, key, contentType, classCast<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/** LazyGridScope.items(count, key, span, contentType, itemContent) taking the item content as a composable-lambda instance. */
fun LazyGridScope.items(
    count: Int,
    key: ((Int) -> Any?)?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Int) -> Any?,
    itemContent: vm2,
) = items(count, key as ((Int) -> Any)?, span, contentType, classCast<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent))

/**
 * A cast checked by class only: Kotlin's own cast to a function type also checks the arity, and a
 * ComposableLambda, which is every FunctionN at once, reports 2.
 */
private fun <T> classCast(value: Any?): T = value as T
