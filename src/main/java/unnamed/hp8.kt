/*
 * Adapts material3's indeterminate CircularProgressIndicator to callers that pass colours as
 * packed Longs, dp sizes as Floats and the stroke cap as an index into strokeCaps. The defaults
 * are ProgressIndicatorDefaults' values converted into those forms.
 */
@file:JvmName("hp8")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.StrokeCap

/**
 * material3 indeterminate CircularProgressIndicator (CircularProgressIndicator-4lLiAd8) under its R8
 * name: colours as Longs, dps as Floats, the StrokeCap as its Int (Butt 0, Round 1, Square 2).
 */
@Composable
fun j(
    modifier: l87? = l87.a_4,
    color: Long = ProgressIndicatorDefaults.circularColor.asLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.asLong(),
    strokeCap: Int = strokeCaps.indexOf(ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    // strokeCaps[strokeCap] throws for an index outside 0..2, and a null modifier fails at the !!.
    CircularProgressIndicator(
        unwrapModifier(modifier!!), color.asColor(), strokeWidth.asDp(), trackColor.asColor(), strokeCaps[strokeCap],
        gapSize.asDp(),
    )
}

/**
 * Order fixes the Int encoding; for example, Round encodes as 1.
 */
private val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
