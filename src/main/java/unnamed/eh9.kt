/*
 * Adapts material3 Scaffold to callers that pass colours as packed Longs, the FAB position as an
 * index, and each slot as a nullable lambda returning Any?. The defaults mirror Scaffold's own:
 * empty slots, End position, the theme background and its content colour.
 */
@file:JvmName("eh9")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable

/**
 * material3 Scaffold (Scaffold-TvnljyQ) under its R8 name: colours as Longs, the FAB position as
 * its Int (Start 0, Center 1, End 2, EndOverlay 3); the slots are the screens' lambdas.
 */
@Composable
fun f(
    modifier: l87? = l87.a_4,
    topBar: (@Composable () -> Any?)? = {},
    bottomBar: (@Composable () -> Any?)? = {},
    snackbarHost: (@Composable () -> Any?)? = {},
    floatingActionButton: (@Composable () -> Any?)? = {},
    floatingActionButtonPosition: Int = fabPositions.indexOf(FabPosition.End),
    containerColor: Long = MaterialTheme.colorScheme.background.asLong(),
    contentColor: Long = contentColorFor(containerColor.asColor()).asLong(),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Any?,
) {
    // The modifier and insets are force-unwrapped at the call. A null slot throws only when
    // Scaffold invokes that slot. The position is looked up in fabPositions, so an index outside
    // 0..3 throws IndexOutOfBoundsException.
    Scaffold(
        unwrapModifier(modifier!!), { topBar!!() }, { bottomBar!!() }, { snackbarHost!!() }, { floatingActionButton!!() },
        fabPositions[floatingActionButtonPosition], containerColor.asColor(), contentColor.asColor(),
        contentWindowInsets!!,
    ) { content(it) }
}

/**
 * List order defines the Int encoding; the default End encodes as 2 through indexOf.
 */
private val fabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
