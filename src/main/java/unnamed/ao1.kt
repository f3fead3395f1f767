/*
 * Adapts material3 Badge and BadgedBox to callers that pass colours as packed Longs, a nullable
 * modifier and receiver lambdas returning Any?. Each function unwraps the modifier, turns the
 * Longs back into Colors and rewraps the slots as Unit-returning lambdas.
 */
@file:JvmName("ao1")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable

/** material3 Badge (Badge-eopBjH0) under its R8 name: colours as packed Longs. */
@Composable
fun f(
    modifier: l87? = l87.a_4,
    containerColor: Long = BadgeDefaults.containerColor.asLong(),
    contentColor: Long = contentColorFor(containerColor.asColor()).asLong(),
    content: (@Composable RowScope.() -> Any?)? = null,
) {
    // A null content stays null, so Badge draws its small content-less form. The modifier must be
    // non-null despite its nullable type, or the !! throws.
    Badge(
        unwrapModifier(modifier!!), containerColor.asColor(), contentColor.asColor(),
        if (content != null) { { content() } } else null,
    )
}

/** material3 BadgedBox under its R8 name. */
@Composable
fun g(badge: @Composable BoxScope.() -> Any?, modifier: l87? = l87.a_4, content: @Composable BoxScope.() -> Any?) {
    BadgedBox({ badge() }, unwrapModifier(modifier!!)) { content() }
}
