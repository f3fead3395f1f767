/*
 * Compose pieces and Android helpers for a watermark editor: a theme-driven colour palette with
 * button and chip colour helpers, status hooks that re-read VIP and trial data whenever the screen
 * resumes, tier badges, a template preview tile, colour and anchor pickers, a saved-image banner
 * and a draggable preview canvas. Badges and the banner take their colours from
 * rememberWatermarkPalette. The template tile and the preview canvas both hand the actual drawing
 * to WatermarkRenderer.INSTANCE.drawWatermark on the platform canvas. The preview canvas shares
 * imageRect between its draw pass and its drag handler, and it only reports positions through a
 * callback, so the caller must pass the updated config back for the mark to move. The plain
 * functions at the end gate saving behind a storage permission on older Android, find the hosting
 * FragmentActivity, and open or share a saved image by URI.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.norbelia.total.bean.TrialQuotaSnapshot
import com.norbelia.total.utils.AGTrialQuotaManager
import com.norbelia.total.utils.AGVipUtils
import com.norbelia.total.xxpermission.XXPermissionDescription
import com.norbelia.watermark.model.SavedImageResult
import com.norbelia.watermark.model.StampStyle
import com.norbelia.watermark.model.WatermarkAnchor
import com.norbelia.watermark.model.WatermarkConfig
import com.norbelia.watermark.model.WatermarkContentType
import com.norbelia.watermark.model.WatermarkMode
import com.norbelia.watermark.model.WatermarkPreset
import com.norbelia.watermark.R
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Preset watermark text colours (ARGB). */
private val SwatchColors =
    listOf<Long>(
        0xFFFFFFFF,
        0xFF1F2937,
        0xFFDC2626,
        0xFF2563EB,
        0xFFD97706,
        0xFF059669,
        0xFF64748B,
        0xFF7C3AED,
    )

/**
 * Picks light or dark colours by testing the theme background. A luminance under 0.5 counts as
 * dark, so a background of luminance 0.3 gets the dark set and one of 0.9 gets the light set. The
 * resulting CardColors is remembered and rebuilt only when that dark flag or the theme surface
 * colour changes, so badges and banners in the same theme get equal values without rebuilding them
 * on each recomposition.
 */
@Composable
fun rememberWatermarkPalette(): CardColors {
    val scheme = MaterialTheme.colorScheme
    val dark = scheme.background.luminance() < 0.5f
    val surface = scheme.surface
    return remember(dark, surface) {
        // The accent feeds several slots below, each at a different alpha, so those tints follow
        // the accent in both modes.
        val accent = Color(if (dark) 0xFF60A5FA else 0xFF2563EB)
        CardColors(
            dark,
            accent,
            if (dark) Color(0xFF0B1120) else Color.White,
            Color(if (dark) 0xFF1E324F else 0xFFEFF6FF),
            if (dark) Color(0xFFBFDBFE) else Color(0xFF1D4ED8),
            accent.copy(alpha = if (dark) 0.22f else 0.12f),
            accent.copy(alpha = if (dark) 0.72f else 0.6f),
            if (dark) Color(0xFF93C5FD) else Color(0xFF1D4ED8),
            Color(if (dark) 0xFF3F2B0C else 0xFFFFF3D6),
            Color(if (dark) 0xFFFBBF24 else 0xFFB45309),
            Color(if (dark) 0xFF3B2809 else 0xFFFEF3C7),
            Color(if (dark) 0xFFFDE68A else 0xFF92400E),
            Color(if (dark) 0xFF12362B else 0xFFE4F7F0),
            Color(if (dark) 0xFF34D399 else 0xFF047857),
            Color(if (dark) 0xFF132E24 else 0xFFECFDF5),
            Color(0xFF10B981).copy(alpha = if (dark) 0.45f else 0.35f),
            Color(if (dark) 0xFF6EE7B7 else 0xFF065F46),
            accent.copy(alpha = if (dark) 0.14f else 0.08f),
        )
    }
}

/**
 * Filled button colours from the palette accent. The disabled states reuse the same accent and
 * content colours at 45 % and 70 % alpha rather than the theme's disabled colours.
 */
@Composable
fun watermarkPrimaryButtonColors(palette: CardColors): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor = palette.accent,
        contentColor = palette.onAccent,
        disabledContainerColor = palette.accent.copy(alpha = 0.45f),
        disabledContentColor = palette.onAccent.copy(alpha = 0.7f),
    )

/**
 * Only the enabled container and content colours are overridden; every other tonal button colour
 * keeps the Material default.
 */
@Composable
fun watermarkTonalButtonColors(palette: CardColors): ButtonColors =
    ButtonDefaults.filledTonalButtonColors(
        containerColor = palette.tonalContainer,
        contentColor = palette.onTonalContainer,
    )

/**
 * Only the selected state is themed; unselected chips keep the FilterChipDefaults colours.
 */
@Composable
fun watermarkFilterChipColors(palette: CardColors): SelectableChipColors =
    FilterChipDefaults.filterChipColors(
        selectedContainerColor = palette.chipSelectedContainer,
        selectedLabelColor = palette.chipSelectedContent,
        selectedLeadingIconColor = palette.chipSelectedContent,
    )

/**
 * Returns the VIP flag as Compose state, so the caller recomposes when it changes. The flag is
 * read once on first composition and again on every ON_RESUME of the current lifecycle owner. A
 * purchase finished on another screen therefore shows up when the user comes back, while a change
 * made between resumes goes unnoticed.
 */
@Composable
fun rememberVipStatus(): Boolean {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Kept in remember so the value survives recomposition; the ON_RESUME observer writes into
    // this same state object.
    val isVip = remember { mutableStateOf(AGVipUtils.isVip()) }

    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer and a
    // new one is added to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    isVip.value = AGVipUtils.isVip()
                }
            }
        // A newly added observer is brought up to the owner's current state by the lifecycle
        // registry. Adding it while the owner is already resumed therefore also delivers ON_RESUME
        // and re-reads the flag at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops the lifecycle from holding on to this
        // composition's state after it leaves the screen.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    return isVip.value
}

/**
 * Same pattern as rememberVipStatus, but for AGVipUtils.isPermanentVip, re-read on first
 * composition and on each ON_RESUME.
 */
@Composable
fun rememberPermanentVipStatus(): Boolean {
    val lifecycleOwner = LocalLifecycleOwner.current
    val isPermanent = remember { mutableStateOf(AGVipUtils.isPermanentVip()) }

    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    isPermanent.value = AGVipUtils.isPermanentVip()
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    return isPermanent.value
}

/** 试用剩余次数，页面回到前台时刷新。 */
@Composable
fun rememberTrialRemainingCount(): Int {
    // Same resume-refresh pattern as the VIP hooks, applied to the count from
    // currentTrialRemaining.
    val lifecycleOwner = LocalLifecycleOwner.current
    val remaining = remember { mutableStateOf(currentTrialRemaining()) }
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    remaining.value = currentTrialRemaining()
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    return remaining.value
}

/** 当前可用的试用次数；未开启或已用完时为 0。 */
private fun currentTrialRemaining(): Int {
    // Only the cached snapshot is read, so nothing is fetched here. With no cached snapshot the
    // result stays 0 until the cache is filled and the screen resumes.
    val snapshot: TrialQuotaSnapshot = AGTrialQuotaManager.getCachedSnapshot() ?: return 0
    // Both checks must pass. An enabled snapshot with remainingCount 3 returns 3. A disabled one
    // with 5 left, or an enabled one with 0 or a negative count, returns 0, so callers need only
    // test for a value above zero.
    if (snapshot.enabled && snapshot.remainingCount > 0) {
        return snapshot.remainingCount
    }
    return 0
}

/**
 * Pill badge for a paid feature that is still locked. The 999 dp corner radius exceeds any badge
 * height, so both ends come out fully round, and compact shrinks the padding and font size for
 * tight rows.
 */
@Composable
fun ProPillBadge(
    text: String = stringResource(R.string.badge_pro),
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val palette = rememberWatermarkPalette()
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(999.dp),
        color = palette.pro,
    ) {
        Text(
            text = text,
            modifier =
                Modifier.padding(
                    horizontal = if (compact) 5.dp else 7.dp,
                    vertical = if (compact) 1.5.dp else 2.dp,
                ),
            color = palette.proText,
            maxLines = 1,
            style =
                MaterialTheme.typography.labelSmall.copy(
                    fontSize = if (compact) 9.5.sp else 10.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
        )
    }
}

/**
 * Pill badge for an unlocked paid feature. Unlike the other pills, it draws a thin 0.8 dp border
 * in its own text colour at 32 % alpha.
 */
@Composable
fun VipUnlockedPillBadge(
    text: String = stringResource(R.string.badge_vip_unlocked),
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val palette = rememberWatermarkPalette()
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(999.dp),
        color = palette.vipUnlocked,
        border = BorderStroke(0.8.dp, palette.vipUnlockedText.copy(alpha = 0.32f)),
    ) {
        Text(
            text = text,
            modifier =
                Modifier.padding(
                    horizontal = if (compact) 5.dp else 6.dp,
                    vertical = if (compact) 1.5.dp else 2.dp,
                ),
            color = palette.vipUnlockedText,
            maxLines = 1,
            style =
                MaterialTheme.typography.labelSmall.copy(
                    fontSize = if (compact) 9.5.sp else 10.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
        )
    }
}

/**
 * Chooses one pill. The checks run in order and the first match wins: trial, then free, then VIP
 * unlocked, then pro. For example, a pro feature for a non-VIP user shows the trial badge when
 * trialAvailable is true and the pro badge when it is false. A free feature shows the free badge
 * whenever no trial is offered.
 */
@Composable
fun FeatureTierBadge(
    isProFeature: Boolean,
    isVip: Boolean,
    trialAvailable: Boolean = false,
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    if (trialAvailable) {
        // The trial badge reuses the free pill's colours with a different label.
        FreePillBadge(text = stringResource(R.string.badge_trial), compact = compact, modifier = modifier)
    } else if (!isProFeature) {
        FreePillBadge(compact = compact, modifier = modifier)
    } else if (isVip) {
        VipUnlockedPillBadge(compact = compact, modifier = modifier)
    } else {
        ProPillBadge(compact = compact, modifier = modifier)
    }
}

/**
 * Pill badge for features that need no purchase. It uses medium rather than semibold weight, so it
 * reads lighter than the paid badges.
 */
@Composable
fun FreePillBadge(
    text: String = stringResource(R.string.badge_free),
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val palette = rememberWatermarkPalette()
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(999.dp),
        color = palette.free,
    ) {
        Text(
            text = text,
            modifier =
                Modifier.padding(
                    horizontal = if (compact) 5.dp else 7.dp,
                    vertical = if (compact) 1.5.dp else 2.dp,
                ),
            color = palette.freeText,
            maxLines = 1,
            style =
                MaterialTheme.typography.labelSmall.copy(
                    fontSize = if (compact) 9.5.sp else 10.sp,
                    fontWeight = FontWeight.Medium,
                ),
        )
    }
}

/** Compact preview tile for a watermark template. */
@Composable
fun TemplateMiniPreviewBox(
    preset: WatermarkPreset,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // Draws a small card showing how a template looks. The logo is decoded off the main thread,
    // and the backdrop switches to a dark gradient for the cases picked out below. The config is
    // enlarged so marks stay distinct at tile size before WatermarkRenderer paints it.
    val context = LocalContext.current
    val logoUriString = preset.config.logoUriString
    val contentType = preset.config.contentType
    // produceState starts at null and restarts when the logo URI or the content type changes. The
    // tile first draws without a logo and redraws once decoding finishes.
    val logoBitmap by produceState<Bitmap?>(null, logoUriString, contentType) {
        val uri = preset.config.logoUriString
        value =
            if (preset.config.contentType == WatermarkContentType.LOGO && !uri.isNullOrBlank()) {
                // Opening and decoding run on the IO dispatcher. Any exception from parsing,
                // opening or decoding is swallowed by runCatching, and the tile simply draws with
                // no logo, as it also does when openInputStream returns null.
                withContext(Dispatchers.IO) {
                    runCatching {
                        // use closes the stream after decoding, even when decoding throws.
                        context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
                    }.getOrNull()
                }
            } else {
                // Templates that are not LOGO, or that have a blank URI, never touch the content
                // resolver.
                null
            }
    }
    // 白色文字或磨砂胶囊印章用深色底，其余用浅色底
    val darkBackdrop =
        preset.config.textColorArgb == 0xFFFFFFFF ||
            (preset.config.mode == WatermarkMode.STAMP && preset.config.stampStyle == StampStyle.FROSTED_PILL)
    // Both gradients run corner to corner, because linearGradient's default start and end span the
    // whole draw area.
    val backdrop =
        if (darkBackdrop) {
            Brush.linearGradient(listOf(Color(0xFF1E293B), Color(0xFF283B57), Color(0xFF172133)))
        } else {
            Brush.linearGradient(listOf(Color(0xFFF6F8FC), Color(0xFFEDF2F9), Color(0xFFE6EEF7)))
        }
    // 模板列表里就放大水印大小/覆盖效果，否则缩略图上水印太小看不清区分度。
    val miniConfig =
        remember(preset.config) {
            // Recomputed only when the preset's config changes. The copy feeds only this tile; the
            // stored preset keeps its own values.
            val base = preset.config
            when (base.mode) {
                // Tiled marks are scaled by 2.15 and then clamped. A size fraction of 0.05 becomes
                // 0.1075, while 0.03 becomes 0.0645 and is raised to 0.08. Spacing is lifted to at
                // least 1.55 so the repeats don't crowd the small tile.
                WatermarkMode.TILED ->
                    base.copy(
                        sizeFraction = (base.sizeFraction * 2.15f).coerceIn(0.08f, 0.145f),
                        spacingFactor = base.spacingFactor.coerceAtLeast(1.55f),
                    )
                // Single marks are scaled by 2.40 into 0.095..0.140, so 0.05 becomes 0.12. They
                // are also placed at the horizontal centre, slightly below the vertical centre,
                // whatever position the template stores.
                WatermarkMode.SINGLE -> {
                    base.copy(
                        sizeFraction = (base.sizeFraction * 2.40f).coerceIn(0.095f, 0.140f),
                        singlePosX = 0.50f,
                        singlePosY = 0.52f,
                    )
                }
                // Stamps ignore the stored size and get a fixed fraction per style. The when has
                // no else branch, so adding a StampStyle value fails to compile until it gets a
                // size here.
                WatermarkMode.STAMP -> {
                    val stampScale =
                        when (base.stampStyle) {
                            StampStyle.ROUND_SEAL -> 0.125f
                            StampStyle.FROSTED_PILL -> 0.135f
                            StampStyle.RECT_BORDER -> 0.145f
                        }
                    base.copy(
                        sizeFraction = stampScale,
                        singlePosX = 0.50f,
                        singlePosY = 0.52f,
                    )
                }
            }
        }
    // The clip keeps the decorative circles and the watermark inside the rounded card.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(12.dp))
                .background(backdrop),
    ) {
        // The decorative circles are drawn first so the watermark paints over them.
        Canvas(modifier = Modifier.fillMaxSize()) {
            if (darkBackdrop) {
                // Radii come from the shorter side. For a 300 × 120 tile the first circle gets
                // radius 62.4, so it stays in proportion to the height.
                drawCircle(
                    color = Color(0xFF60A5FA).copy(alpha = 0.14f),
                    radius = size.minDimension * 0.52f,
                    center = Offset(size.width * 0.18f, size.height * 0.22f),
                )
                drawCircle(
                    color = Color(0xFF34D399).copy(alpha = 0.1f),
                    radius = size.minDimension * 0.44f,
                    center = Offset(size.width * 0.84f, size.height * 0.84f),
                )
            } else {
                drawCircle(
                    color = Color(0xFF3B82F6).copy(alpha = 0.06f),
                    radius = size.minDimension * 0.46f,
                    center = Offset(size.width * 0.16f, size.height * 0.25f),
                )
            }
            // Paints on the platform canvas behind the Compose DrawScope at the tile's full size,
            // using the enlarged miniConfig and whatever logo has loaded so far (null until
            // decoding ends).
            WatermarkRenderer.INSTANCE.drawWatermark(drawContext.canvas.nativeCanvas, size.width, size.height, miniConfig, logoBitmap, WatermarkRenderer.INSTANCE.todayString())
        }
    }
}

/**
 * Swatch row of the watermark colour palette.
 */
@Composable
fun ColorSwatchRow(
    selected: Long,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Draws one circle per SwatchColors entry. The entry equal to selected gets a thicker primary
    // ring and a check mark; a selected value not in the list leaves every circle plain.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SwatchColors.forEach { color ->
            val selectedState =
                (selected == color)
            // The swatch that isWhite matches gets a dark check and all others get a light one, so
            // the mark contrasts with the fill.
            val isWhite = color == 0xFFFFFFFF
            // Color(Int) takes packed ARGB. Converting the Long keeps its low 32 bits, which hold
            // the whole ARGB value.
            Box(
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(Color(color.toInt()))
                        .border(
                            if (selectedState) 2.5.dp else 1.dp,
                            if (selectedState) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.outline.copy(alpha = 0.45f)
                            },
                            CircleShape,
                        ).clickable { onSelect(color) },
                contentAlignment = Alignment.Center,
            ) {
                if (selectedState) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (isWhite) Color(0xFF1F2937) else Color.White,
                    )
                }
            }
        }
    }
}

/** 3×3 grid for picking the watermark anchor. */
@Suppress("LongMethod")
@Composable
fun NineGridPositionPicker(
    posX: Float,
    posY: Float,
    onSelect: (WatermarkAnchor) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lays out a 3 × 3 grid of anchors, row by row from the top. The picker keeps no state of its
    // own. It highlights cells near the current posX and posY and reports a tapped anchor through
    // onSelect, leaving the move to the caller.
    val grid =
        listOf(
            listOf(
                WatermarkAnchor.TOP_LEFT,
                WatermarkAnchor.TOP_CENTER,
                WatermarkAnchor.TOP_RIGHT,
            ),
            listOf(
                WatermarkAnchor.CENTER_LEFT,
                WatermarkAnchor.CENTER,
                WatermarkAnchor.CENTER_RIGHT,
            ),
            listOf(
                WatermarkAnchor.BOTTOM_LEFT,
                WatermarkAnchor.BOTTOM_CENTER,
                WatermarkAnchor.BOTTOM_RIGHT,
            ),
        )

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceContainerHigh.copy(alpha = 0.55f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            for (row in grid) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    for (anchor in row) {
                        // A cell counts as selected when both axes are within 0.09 of the anchor's
                        // normalised point. For example, posX 0.55 and posY 0.47 against an anchor
                        // at 0.5, 0.5 differ by 0.05 and 0.03, so that cell lights up. A mark
                        // dragged far from every anchor highlights no cell.
                        val selected =
                            abs(posX - anchor.normX) < 0.09f &&
                                abs(posY - anchor.normY) < 0.09f
                        // weight(1f) splits the row's width evenly across the three cells.
                        Surface(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .height(24.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable { onSelect(anchor) },
                            shape = RoundedCornerShape(8.dp),
                            color =
                                if (selected) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.surface
                                },
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                // The inner dot grows from 6 to 8 dp and switches to onPrimary
                                // when selected, so the choice shows in more than the fill colour
                                // alone.
                                Box(
                                    modifier =
                                        Modifier
                                            .size(if (selected) 8.dp else 6.dp)
                                            .clip(CircleShape)
                                            .background(
                                                if (selected) {
                                                    MaterialTheme.colorScheme.onPrimary
                                                } else {
                                                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.45f)
                                                },
                                            ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Banner shown after a save, forwarding open, share and dismiss to the caller's callbacks. A
 * non-null title replaces the saved_title heading, and the hint row appears only when onHintClick
 * is given.
 */
@Composable
fun SavedResultBanner(
    result: SavedImageResult,
    onShare: () -> Unit,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    onHintClick: (() -> Unit)? = null,
) {
    val palette = rememberWatermarkPalette()
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = palette.saved,
        border = BorderStroke(1.dp, palette.savedBorder),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = palette.onSaved,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) gives the text column whatever width the fixed-size buttons leave, so
                // a long title ends in an ellipsis instead of pushing the buttons off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title ?: stringResource(R.string.saved_title),
                        color = palette.onSaved,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // Fills saved_details with the saved width, height and format label, in that
                    // argument order.
                    Text(
                        text =
                            stringResource(
                                R.string.saved_details,
                                result.width,
                                result.height,
                                result.formatLabel,
                            ),
                        color = palette.onSaved.copy(alpha = 0.80f),
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // Open and Share are text buttons with tight 6 × 4 dp padding, so both fit beside
                // the text column on one row.
                TextButton(
                    onClick = onOpen,
                    contentPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp),
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = palette.onSaved,
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = stringResource(R.string.saved_action_open),
                        color = palette.onSaved,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Medium),
                    )
                }
                TextButton(
                    onClick = onShare,
                    contentPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Share,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = palette.onSaved,
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = stringResource(R.string.saved_action_share),
                        color = palette.onSaved,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Medium),
                    )
                }
                // The close button is shrunk to 26 dp to fit the single-row layout.
                IconButton(onClick = onDismiss, modifier = Modifier.size(26.dp)) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = palette.onSaved.copy(alpha = 0.72f),
                    )
                }
            }
            // Without a hint callback the row is left out entirely rather than drawn disabled.
            if (onHintClick != null) {
                // clickable comes before padding, so the whole padded row is the touch target.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onHintClick)
                            .padding(start = 12.dp, end = 12.dp, bottom = 7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = palette.proText,
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // Joins the two hint strings with a middle dot into a single line, which ends
                    // in an ellipsis when it is too long.
                    Text(
                        text =
                            stringResource(R.string.saved_hint_primary) + " \u00b7 " +
                                stringResource(R.string.saved_hint_secondary),
                        color = palette.proText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Normal),
                    )
                }
            }
        }
    }
}

/**
 * Preview of the image with the watermark drawn on top. Outside tiled mode the mark can be
 * dragged when [draggable] is set and [onPositionChange] receives the new normalised position.
 */
@Suppress("LongMethod")
@Composable
fun WatermarkPreviewCanvas(
    bitmap: Bitmap,
    config: WatermarkConfig,
    logoBitmap: Bitmap?,
    showOriginal: Boolean = false,
    draggable: Boolean = true,
    onPositionChange: ((Float, Float) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Draws the bitmap letterboxed into the canvas, then the watermark over it unless showOriginal
    // is set, then the centre guides while dragging. The draw pass records where the image sits in
    // imageRect, and the drag handler reads that rect to turn pixel moves into normalised
    // positions. Drags therefore do nothing until a frame has been drawn.
    val imageBitmap = remember(bitmap) { bitmap.asImageBitmap() }
    // pointerInput is keyed on Unit and is not restarted when inputs change. The gesture code
    // therefore reads the latest config and callback through these updated states instead of
    // values captured on first composition.
    val currentConfig by rememberUpdatedState(config)
    val currentOnPositionChange by rememberUpdatedState(onPositionChange)
    // Written by the draw pass and read by the drag handler. It starts at Rect.Zero, which the
    // handler's size check rejects.
    var imageRect by remember { mutableStateOf(Rect.Zero) }
    // True only from drag start until end or cancel; it gates the centre guides.
    var dragging by remember { mutableStateOf(false) }

    // Tiled mode has no single position to move, and without a callback a drag has nowhere to
    // report. Both cases get a plain Modifier with no gesture detector.
    val dragModifier =
        if (draggable && config.mode != WatermarkMode.TILED && onPositionChange != null) {
            Modifier.pointerInput(Unit) {
                // The unsnapped position during a drag, so that slow steps can leave the centre line.
                var dragX = 0f
                var dragY = 0f
                detectDragGestures(
                    onDragStart = {
                        dragging = true
                        dragX = currentConfig.singlePosX
                        dragY = currentConfig.singlePosY
                    },
                    onDragEnd = { dragging = false },
                    onDragCancel = { dragging = false },
                ) { change, dragAmount ->
                    change.consume()
                    // Reading imageRect once per event makes both axes use the same rect.
                    val rect = imageRect
                    // Ignores moves while either side of the image area is 10 px or less, as
                    // before the first draw or on a tiny canvas. This also avoids dividing by
                    // zero.
                    if (rect.width > 10f && rect.height > 10f) {
                        // Dividing the pixel delta by the drawn image size gives a normalised
                        // step. For example, a 48 px drag on a 960 px wide image adds 0.05. The
                        // steps add up from the config's position at the drag's start, unsnapped,
                        // and the result is clamped to 0.06..0.94.
                        dragX = (dragX + dragAmount.x / rect.width).coerceIn(0.06f, 0.94f)
                        dragY = (dragY + dragAmount.y / rect.height).coerceIn(0.06f, 0.94f)
                        // Snapping works on copies, so dragX and dragY keep the raw position and a
                        // slow drag can still leave the centre line.
                        var finalX = dragX
                        var finalY = dragY

                        // 双轴磁吸对齐：靠近中线时吸到 0.5。
                        if (abs(finalX - 0.5f) < 0.02f) {
                            // For example, a raw x of 0.515 is within 0.02 of 0.5 and is reported
                            // as 0.5, while 0.53 is reported unchanged.
                            finalX = 0.5f
                        }
                        if (abs(finalY - 0.5f) < 0.02f) {
                            finalY = 0.5f
                        }
                        // Only the callback changes the position. The mark moves on screen once
                        // the caller passes back a config with the new values.
                        currentOnPositionChange?.invoke(finalX, finalY)
                    }
                }
            }
        } else {
            Modifier
        }

    val guideColor = MaterialTheme.colorScheme.primary
    Canvas(modifier = modifier.fillMaxSize().then(dragModifier)) {
        // A recycled bitmap cannot be drawn, and a canvas of one pixel or less leaves nothing to
        // fit, so the frame is skipped and imageRect keeps its last value.
        if (bitmap.isRecycled || size.width <= 1f || size.height <= 1f) return@Canvas
        val bw = bitmap.width.toFloat()
        val bh = bitmap.height.toFloat()
        // The scale is the smaller of the two fit ratios, so the whole image fits and is centred.
        // For a 1080 × 1200 canvas and a 4000 × 3000 bitmap, s = min(0.27, 0.4) = 0.27, which
        // gives a 1080 × 810 image at ox 0 and oy 195.
        val s = min(size.width / bw, size.height / bh)
        val dw = bw * s
        val dh = bh * s
        val ox = (size.width - dw) / 2f
        val oy = (size.height - dh) / 2f
        val right = ox + dw
        val bottom = oy + dh
        imageRect = Rect(ox, oy, right, bottom)
        // Offset and size are rounded to whole pixels, and each size is kept at 1 or more so a
        // tiny scale never yields a zero size.
        drawImage(
            image = imageBitmap,
            dstOffset = IntOffset(ox.roundToInt(), oy.roundToInt()),
            dstSize = IntSize(dw.roundToInt().coerceAtLeast(1), dh.roundToInt().coerceAtLeast(1)),
        )

        if (!showOriginal) {
            // The renderer works in image coordinates, so the canvas is clipped to the image rect,
            // moved to its top-left corner and given the drawn size dw × dh. save and restore undo
            // the clip and translation before the guides are drawn in canvas coordinates.
            val canvas = drawContext.canvas.nativeCanvas
            canvas.save()
            canvas.clipRect(ox, oy, right, bottom)
            canvas.translate(ox, oy)
            WatermarkRenderer.INSTANCE.drawWatermark(canvas, dw, dh, config, logoBitmap, WatermarkRenderer.INSTANCE.todayString())
            canvas.restore()
        }

        // 拖动时在中线处画辅助线
        if (dragging && config.mode != WatermarkMode.TILED) {
            // The guides test the config's position, not the raw drag value, so they appear only
            // once the caller has applied the snapped 0.5. The 0.005 tolerance absorbs float
            // error.
            if (abs(config.singlePosX - 0.50f) < 0.005f) {
                val magneticCx = dw / 2f + ox
                drawLine(
                    guideColor.copy(alpha = 0.75f),
                    Offset(magneticCx, oy),
                    Offset(magneticCx, bottom),
                    strokeWidth = 2f,
                )
            }
            if (abs(config.singlePosY - 0.50f) < 0.005f) {
                val magneticCy = oy + dh / 2f
                drawLine(
                    guideColor.copy(alpha = 0.75f),
                    Offset(ox, magneticCy),
                    Offset(right, magneticCy),
                    strokeWidth = 2f,
                )
            }
        }
    }
}

/**
 * Runs onGranted once saving may go ahead. Below Android 10, with an activity, it checks the write
 * permission and asks for it with a title and message when missing. On newer versions, or when
 * context is null, onGranted runs at once with no check.
 */
fun requestSavePermission(
    context: FragmentActivity?,
    onGranted: () -> Unit,
) {
    // Android 10 及以上无需存储写权限；只有 Android 9 及以下需要 WRITE_EXTERNAL_STORAGE。
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && context != null) {
        val writePerm: IPermission = PermissionLists.getWriteExternalStoragePermission()
        // An already granted permission skips the request dialog entirely.
        if (XXPermissions.isGrantedPermission(context, writePerm)) {
            onGranted()
            return
        }
        // The result arrives in a callback. onGranted runs only when nothing was denied; otherwise
        // a failure toast is shown and the save does not proceed.
        XXPermissions
            .with(context)
            .permission(writePerm)
            .description(
                XXPermissionDescription(
                    requireNotNull(context.getString(R.string.permission_title)),
                    requireNotNull(context.getString(R.string.permission_message)),
                ),
            )
            .request { _, deniedList ->
                // 有被拒绝的权限时提示保存失败。
                if (deniedList.isEmpty()) {
                    onGranted()
                } else {
                    Toaster.show(R.string.toast_permission_save_failed)
                }
            }
        // Returns here so the request path never falls through to the unconditional onGranted
        // below.
        return
    }
    onGranted()
}

/** 把 Context 解包成它底下的 FragmentActivity（找不到就 null）。 */
fun Context.findFragmentActivity(): FragmentActivity? {
    // Walks the ContextWrapper chain through baseContext until it meets a FragmentActivity. A
    // context that is neither a FragmentActivity nor a wrapper ends the walk with null, so a plain
    // application context yields null.
    var ctx: Context? = this
    while (ctx != null) {
        if (ctx is FragmentActivity) return ctx
        ctx = (ctx as? ContextWrapper)?.baseContext
    }
    return null
}

/** 用系统看图器打开保存好的图。 */
fun openImage(
    context: Context,
    uriString: String,
) {
    // Uri.parse and startActivity both sit inside the try. A failure such as having no app that
    // can view images sends the user to the share sheet instead.
    try {
        val uri = Uri.parse(uriString)
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "image/*")
                // The read grant lets the receiving app open a content URI it could not read on
                // its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            },
        )
    } catch (_: Exception) {
        // 打开失败时退回分享面板。
        shareImage(context, uriString)
    }
}

/** 调系统分享面板把已保存好的图分享出去。 */
fun shareImage(
    context: Context,
    uriString: String,
) {
    // Sends the URI as EXTRA_STREAM with a read grant through a chooser titled from share_chooser.
    // If anything throws, a toast is shown and nothing else happens.
    try {
        val uri = Uri.parse(uriString)
        val send =
            Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_chooser)))
    } catch (_: Exception) {
        Toaster.show(context.getString(R.string.share_failed))
    }
}
