/*
 * Builds an account screen as composable functions. AccountScreen resolves a registration text
 * once per Context and hands AGMyAccountScreen a title, a list builder and card content;
 * addRegistrationNumberItem and registrationNumberRow add the tappable registration row, and
 * AccountCard with accountCardContent draw a card of four rows. Two rows hold switches whose
 * callbacks go to AccountActions. The other two open the invite page or a confirm-then-clear
 * dialog. Each lambda is cached in a composer slot and rebuilt only when the values it captures
 * change, so a callback always sees the uiState, actions, unlocked flag and Context of its last
 * rebuild.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norbelia.total.activity.ui.screen.AGMyAccountScreenKt;
import com.norbelia.total.utils.AGPageUtils;
import com.norbelia.total.utils.AGWebPageUtils;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public abstract class AccountScreenKt {
    /**
     * Card content passed to AGMyAccountScreen. It draws a card that fills the width, with padding
     * values 16 and 4, a corner value of 16, a container colour from the theme's Z(), and a border
     * of width 1 in the theme's P() colour passed through eh2.p with 0.55. The body is
     * accountCardContent, wrapped by cn2.d under key -1971899623, which is also the trace id that
     * accountCardContent uses.
     */
    public static Unit AccountCard(Context context, AccountUiState uiState, AccountActions actions, BatchThemeColors colors, boolean unlocked, f63 composer, int changed) {
        // When the low two bits of changed equal 2, D receives false as its first argument. For
        // example, changed = 2 gives (2 & 3) = 2, which makes the test false; changed = 0 or 1
        // makes it true. The else branch calls B and builds no card.
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1917911463, changed, -1, "com.norbelia.watermark.ui.AccountScreen.<anonymous> (AccountScreen.kt:77)");
            }
            l87 cardModifier = b28.n(uz9.h(l87.a_4, 0.0F, 1, null), k54.i(16.0F), k54.i(4.0F));
            r89 cardShape = s89.c(k54.i(16.0F));
            l82 cardDefaults = l82.a;
            zx6 theme = zx6.a;
            // The numbers 24576, 14, 196614, 8 and 54 are flag and mask arguments forwarded
            // unchanged to q82.d, cdefaults.b and cn2.d.
            q82.d(cardModifier, cardShape, cardDefaults.b(theme.a(composer, 6).Z(), 0L, 0L, 0L, composer, 24576, 14), null,
                    sx1.a(k54.i(1.0F), eh2.p(theme.a(composer, 6).P(), 0.55F, 0.0F, 0.0F, 0.0F, 14, null)),
                    cn2.d(-1971899623, true,
                    (Function3) (cardScope, innerComposer, innerChanged) -> accountCardContent(context, uiState, actions, colors, unlocked,
                    (dk2) cardScope, (f63) innerComposer, (Integer) innerChanged), composer, 54), composer, 196614, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered at the end of AccountScreen. It calls AccountScreen again with the
     * original changed value after passing changed | 1 through
     * RecomposeScopeImplKt.updateChangedFlags. The force argument is not read.
     */
    public static Unit AccountScreenRestart(AccountUiState uiState, AccountActions actions, int changed, f63 composer, int force) {
        AccountScreen(uiState, actions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top-level screen entry. It computes dirty flags for uiState and actions, resolves and caches
     * the registration text, caches the list builder, and calls AGMyAccountScreen with AccountCard
     * as its content. It then registers AccountScreenRestart with the restart scope returned by
     * y().
     */
    public static final void AccountScreen(AccountUiState uiState, AccountActions actions, f63 composer, int changed) {
        int dirty = changed;
        f63 screenComposer = composer.q(11166074);
        // Bits 2 and 4 (mask 6) describe uiState. If both are clear, the code compares uiState
        // with U or k, choosing by bit 8, and ORs 4 into dirty on a change or 2 when there is
        // none. For example, changed = 0 with a changed uiState gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? screenComposer.U(uiState) : screenComposer.k(uiState)) ? 4 : 2) | changed;
        }
        // The same scheme for actions one field higher: mask 0x30, with bit 0x40 choosing U or k,
        // and 32 on a change or 16 when there is none. Continuing the example, dirty = 4 | 32 =
        // 36.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? screenComposer.U(actions) : screenComposer.k(actions)) ? 32 : 16;
        }
        // dirty & 0x13 equals 18 only when both inputs are marked unchanged (2 | 16) and bit 1 is
        // clear. For example, dirty = 18 makes the first argument false, while dirty = 36 gives 36
        // & 0x13 = 0, so the test is true.
        if (screenComposer.D((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(11166074, dirty, -1, "com.norbelia.watermark.ui.AccountScreen (AccountScreen.kt:55)");
            }
            // The Context is read from the composition local that wz0.h() returns. It is used for
            // resources, string lookups, navigation and toasts throughout this file.
            Context context = (Context) screenComposer.A(wz0.h());
            BatchThemeColors colors = WatermarkComponentsKt.rememberWatermarkPalette(screenComposer, 0);
            // The palette and the unlocked flag are read once per composition here and then passed
            // down as parameters. They are not read again inside the card.
            boolean unlocked = WatermarkComponentsKt.rememberVipStatus(screenComposer, 0);
            boolean contextChanged = screenComposer.U(context);
            Object remembered = screenComposer.f();
            // The registration text is recomputed only when the Context differs from the last call
            // or the slot still holds the f63.a_4.a() value. Otherwise the cached String is
            // reused, so the resource is not looked up again on every recomposition.
            if (contextChanged || remembered == f63.a_4.a()) {
                // Optional "registration_number" string resource; blank or "null" values fall back to the default text.
                String number;
                try {
                    // The resource is looked up by name at runtime, in the app's own package.
                    // getIdentifier returns 0 when no such string resource exists.
                    int identifier = context.getResources()
                            .getIdentifier("registration_number", "string", context.getPackageName());
                    // Example: if the resource exists with the value "  null  ", trim gives
                    // "null". The case-insensitive check on the next lines turns that into null,
                    // and the text then falls back to nv8.F0. A missing resource gives "" and
                    // takes the same fallback.
                    if (identifier != 0) {
                        String string = context.getString(identifier);
                        number = StringsKt.trim(string).toString();
                    } else {
                        number = "";
                    }
                    if (number.length() <= 0 || StringsKt.equals(number, "null", true)) {
                        number = null;
                    }
                    if (number == null) {
                        number = context.getString(nv8.F0);
                    }
                } catch (Exception e) {
                    number = context.getString(nv8.F0);
                }
                remembered = number;
                screenComposer.L(remembered);
            }
            // This cast holds because only the String assigned above is ever stored in this slot.
            String registrationNumber = (String) remembered;
            l87 screenModifier = h8c.o(uz9.f(l87.a_4, 0.0F, 1, null));
            String title = StringResources_androidKt.stringResource(nv8.a, screenComposer, 0);
            // The list builder captures registrationNumber, colors and context, so it is rebuilt
            // when any of the three changes. U is used for the String and k for the other two.
            boolean itemsChanged = screenComposer.U(registrationNumber) | screenComposer.k(colors) | screenComposer.k(context);
            Object itemsBuilder = screenComposer.f();
            if (itemsChanged || itemsBuilder == f63.a_4.a()) {
                itemsBuilder = (Function1) scope -> addRegistrationNumberItem(registrationNumber, colors, context, (sj6) scope);
                screenComposer.L(itemsBuilder);
            }
            // AGMyAccountScreen receives the full-size modifier, the title from nv8.a, the cached
            // builder, false, and the card content wrapped by cn2.d under key 1917911463. That key
            // matches the trace id used in AccountCard. The trailing 805306368 and 366 are flag
            // arguments forwarded as they are.
            AGMyAccountScreenKt.AGMyAccountScreen(screenModifier, null, null, null, title, null, null, (Function1) itemsBuilder, false,
                    cn2.d(1917911463, true,
                    (Function2) (innerComposer, innerChanged) -> AccountCard(context, uiState, actions, colors, unlocked, (f63) innerComposer,
                    ((Integer) innerChanged).intValue()), screenComposer, 54), screenComposer, 805306368, 366);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            screenComposer.B();
        }
        // y() may return null, in which case no restart lambda is registered. Otherwise the lambda
        // captures the original changed value, not dirty.
        ii9 restartScope = screenComposer.y();
        if (restartScope != null) {
            restartScope.a((restartComposer, force) -> AccountScreenRestart(uiState, actions, changed, (f63) restartComposer, (Integer) force));
        }
    }

    /**
     * Adds the registration row only when StringsKt.isBlank returns false for the text. Otherwise the list
     * gets no extra item and the method still returns normally.
     */
    private static final Unit addRegistrationNumberItem(String registrationNumber, BatchThemeColors colors, Context context, sj6 scope) {
        // A blank check, so text made only of whitespace is also skipped. The fallback from nv8.F0
        // reaches this check too.
        if (!StringsKt.isBlank(registrationNumber)) {
            sj6.f(scope, null, null,
                    cn2.b(-1375900203, true,
                    (Function3) (item, itemComposer, itemChanged) -> registrationNumberRow(registrationNumber, colors, context, (pf6) item,
                    (f63) itemComposer, (Integer) itemChanged)), 3, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one list item: a full-width column with top padding 10, holding the formatted
     * registration text as a clickable label, followed by a w6a.a element of height 4. Tapping the
     * label calls openBeianPage with the captured Context.
     */
    private static final Unit registrationNumberRow(String registrationNumber, BatchThemeColors colors, Context context, pf6 item, f63 composer, int changed) {
        // This skip test uses mask 0x11 against 16, unlike AccountCard's mask 3 against 2.
        // Example: changed = 16 makes the test false, and the else branch calls B.
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1375900203, changed, -1,
                        "com.norbelia.watermark.ui.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:274)");
            }
            l87.a modifierBase = l87.a_4;
            // The q call with 13 as its mask and the value k54.i(10.0F) in the second position
            // sets only the top padding; start, end and bottom stay 0.
            l87 itemModifier = b28.q(uz9.h(modifierBase, 0.0F, 1, null), 0.0F, k54.i(10.0F), 0.0F, 0.0F, 13, null);
            jt0.b horizontalAlignment = jt0.a_4.g();
            oz6 itemPolicy = ak2.a(nf1.a.h(), horizontalAlignment, composer, 48);
            // The same sequence sets up every layout node in this file: take the composite key
            // hash, the locals from H(), and the modifier from e63.f. If v() is null, call
            // invalidApplier. Call s(), then either l(factory) or J() depending on n(). Finally
            // write the policy, locals, hash and modifier through hmb.e against node members m, o,
            // l and n. Each node ends with a later S() call.
            int itemHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 itemLocals = composer.H();
            l87 itemMaterialized = e63.f(composer, itemModifier);
            r53.a node = r53.u;
            Function0 itemFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(itemFactory);
            } else {
                composer.J();
            }
            f63 itemUpdater = hmb.b(composer);
            hmb.e(itemUpdater, itemPolicy, node.m());
            hmb.e(itemUpdater, itemLocals, node.o());
            hmb.e(itemUpdater, itemHash, node.l());
            hmb.d(itemUpdater, node.j());
            hmb.e(itemUpdater, itemMaterialized, node.n());
            ek2 columnScope = ek2.a;
            // nv8.G0 is a format string that receives the registration text as its only argument.
            String text = StringResources_androidKt.stringResource(nv8.G0, new Object[]{registrationNumber}, composer, 0);
            w5b textStyle = w5b.c(zx6.a.e(composer, 6).w(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    gva.b.d(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
            // The label colour is the palette accent colour passed through eh2.p with 0.85. The
            // text style is the theme's w() style with only the value from gva.b.d() changed,
            // selected by mask 16773119.
            long textColor = eh2.p(colors.getAccentColor(), 0.85F, 0.0F, 0.0F, 0.0F, 14, null);
            // The click lambda depends only on context, so it is rebuilt only when the Context
            // changes.
            boolean contextChanged = composer.k(context);
            Object onClick = composer.f();
            if (contextChanged || onClick == f63.a_4.a()) {
                onClick = (Function0) () -> openBeianPage(context);
                composer.L(onClick);
            }
            s3b.h(text, b28.n(me2.l(modifierBase, false, null, null, null, (Function0) onClick, 15, null), k54.i(12.0F), k54.i(6.0F)), textColor, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            w6a.a(uz9.i(modifierBase, k54.i(4.0F)), composer, 6);
            composer.S();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    // Opens the page in the in-app web view, falling back to an external VIEW intent.
    private static final Unit openBeianPage(Context context) {
        // Failures are handled in two levels. The in-app page is tried first; if it throws
        // anything, an ACTION_VIEW intent for the same address is started. If that also throws,
        // the error is dropped, and the click handler always returns Unit without throwing.
        try {
            AGWebPageUtils.INSTANCE.openFullH5Activity(context, "https://beian.miit.gov.cn");
        } catch (Throwable e) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn")));
            } catch (Throwable th) {
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the card body as one column of four rows, separated by three m44.e dividers. The rows
     * are: a switch row tied to isOptionEnabled, a switch row tied to isLockedOptionEnabled with a
     * FeatureTierBadge, a clickable invite row, and a clickable clear row that shows the item
     * count. Icon rows share a size of 22, a 12-wide w6a.a gap and a text column with weight 1
     * that takes the remaining width.
     */
    private static final Unit accountCardContent(Context context, AccountUiState uiState, AccountActions actions, BatchThemeColors colors, boolean unlocked, dk2 cardScope, f63 composer, int changed) {
        // The skip test uses the same 0x11 against 16 rule as registrationNumberRow.
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1971899623, changed, -1,
                        "com.norbelia.watermark.ui.AccountScreen.<anonymous>.<anonymous> (AccountScreen.kt:85)");
            }
            l87.a modifierBase = l87.a_4;
            l87 columnModifier = uz9.h(modifierBase, 0.0F, 1, null);
            nf1 arrangement = nf1.a;
            nf1.n columnArrangement = arrangement.h();
            jt0.a alignment = jt0.a_4;
            oz6 columnPolicy = ak2.a(columnArrangement, alignment.k(), composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 columnLocals = composer.H();
            l87 columnMaterialized = e63.f(composer, columnModifier);
            r53.a node = r53.u;
            Function0 columnFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            f63 columnUpdater = hmb.b(composer);
            hmb.e(columnUpdater, columnPolicy, node.m());
            hmb.e(columnUpdater, columnLocals, node.o());
            hmb.e(columnUpdater, columnHash, node.l());
            hmb.d(columnUpdater, node.j());
            hmb.e(columnUpdater, columnMaterialized, node.n());
            ek2 columnScope = ek2.a;
            // First row: horizontal padding 14 and vertical padding 12, arranged with d99.b using
            // arrangement g() and alignment i(). Later rows repeat this setup.
            l87 optionRowModifier = b28.n(uz9.h(modifierBase, 0.0F, 1, null), k54.i(14.0F), k54.i(12.0F));
            jt0.c optionRowAlignment = alignment.i();
            oz6 optionRowPolicy = d99.b(arrangement.g(), optionRowAlignment, composer, 48);
            int optionRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 optionRowLocals = composer.H();
            l87 optionRowMaterialized = e63.f(composer, optionRowModifier);
            Function0 optionRowFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(optionRowFactory);
            } else {
                composer.J();
            }
            f63 optionRowUpdater = hmb.b(composer);
            hmb.e(optionRowUpdater, optionRowPolicy, node.m());
            hmb.e(optionRowUpdater, optionRowLocals, node.o());
            hmb.e(optionRowUpdater, optionRowHash, node.l());
            hmb.d(optionRowUpdater, node.j());
            hmb.e(optionRowUpdater, optionRowMaterialized, node.n());
            h99 rowScope = h99.a;
            im5.a icons = im5.a.a;
            yn5 optionIcon = yb9.a(icons);
            long optionIconTint = colors.getAccentColor();
            em5.d(optionIcon, null, uz9.p(modifierBase, k54.i(22.0F)), optionIconTint, composer, 432, 0);
            w6a.a(uz9.u(modifierBase, k54.i(12.0F)), composer, 6);
            // The text column gets weight 1.0 from g99.b inside the row scope, so the trailing
            // switch keeps its own size and the text takes the rest of the row.
            l87 optionTextModifier = g99.b(rowScope, modifierBase, 1.0F, false, 2, null);
            oz6 optionTextPolicy = ak2.a(arrangement.h(), alignment.k(), composer, 0);
            int optionTextHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 optionTextLocals = composer.H();
            l87 optionTextMaterialized = e63.f(composer, optionTextModifier);
            Function0 optionTextFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(optionTextFactory);
            } else {
                composer.J();
            }
            f63 optionTextUpdater = hmb.b(composer);
            hmb.e(optionTextUpdater, optionTextPolicy, node.m());
            hmb.e(optionTextUpdater, optionTextLocals, node.o());
            hmb.e(optionTextUpdater, optionTextHash, node.l());
            hmb.d(optionTextUpdater, node.j());
            hmb.e(optionTextUpdater, optionTextMaterialized, node.n());
            String optionTitle = StringResources_androidKt.stringResource(nv8.l1, composer, 0);
            zx6 theme = zx6.a;
            w5b bodyStyle = theme.e(composer, 6).c();
            oy4.a fontWeight = oy4.b;
            // Titles use the body style c() with only the font weight from oy4.b.d() replaced,
            // selected by mask 16777211. Subtitles use e() unchanged, with colour J() instead of
            // I().
            w5b optionTitleStyle = w5b.c(bodyStyle, 0L, 0L, fontWeight.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            s3b.h(optionTitle, null, theme.a(composer, 6).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, optionTitleStyle,
                    composer, 0, 0, 131066);
            String optionSubtitle = StringResources_androidKt.stringResource(nv8.m1, composer, 0);
            w5b optionSubtitleStyle = theme.e(composer, 6).e();
            s3b.h(optionSubtitle, null, theme.a(composer, 6).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, optionSubtitleStyle,
                    composer, 0, 0, 131066);
            composer.S();
            w6a.a(uz9.u(modifierBase, k54.i(8.0F)), composer, 6);
            // The switch shows uiState.isOptionEnabled(). Its callback only forwards the new value
            // to actions, with no unlocked check, so the displayed state changes only when uiState
            // does.
            boolean optionChecked = uiState.isOptionEnabled();
            // This callback captures only actions, so it is cached until the actions instance
            // changes.
            boolean optionChanged = composer.k(actions);
            Object onOptionChange = composer.f();
            if (optionChanged || onOptionChange == f63.a_4.a()) {
                onOptionChange = (Function1) checked -> setOptionEnabled(actions, (Boolean) checked);
                composer.L(onOptionChange);
            }
            nna.c(optionChecked, (Function1) onOptionChange, null, null, false, null, null, composer, 0, 124);
            composer.S();
            // Divider between rows: horizontal padding 14, coloured with the theme's P() passed
            // through eh2.p with 0.45. The two later dividers use the same values.
            m44.e(b28.o(modifierBase, k54.i(14.0F), 0.0F, 2, null), 0.0F,
                    eh2.p(theme.a(composer, 6).P(), 0.45F, 0.0F, 0.0F, 0.0F, 14, null), composer, 6, 2);
            l87 lockedRowModifier = b28.n(uz9.h(modifierBase, 0.0F, 1, null), k54.i(14.0F), k54.i(12.0F));
            jt0.c lockedRowAlignment = alignment.i();
            oz6 lockedRowPolicy = d99.b(arrangement.g(), lockedRowAlignment, composer, 48);
            int lockedRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 lockedRowLocals = composer.H();
            l87 lockedRowMaterialized = e63.f(composer, lockedRowModifier);
            Function0 lockedRowFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(lockedRowFactory);
            } else {
                composer.J();
            }
            f63 lockedRowUpdater = hmb.b(composer);
            hmb.e(lockedRowUpdater, lockedRowPolicy, node.m());
            hmb.e(lockedRowUpdater, lockedRowLocals, node.o());
            hmb.e(lockedRowUpdater, lockedRowHash, node.l());
            hmb.d(lockedRowUpdater, node.j());
            hmb.e(lockedRowUpdater, lockedRowMaterialized, node.n());
            yn5 lockedIcon = th5.a(icons);
            long lockedIconTint = colors.getAccentColor();
            em5.d(lockedIcon, null, uz9.p(modifierBase, k54.i(22.0F)), lockedIconTint, composer, 432, 0);
            w6a.a(uz9.u(modifierBase, k54.i(12.0F)), composer, 6);
            l87 lockedTextModifier = g99.b(rowScope, modifierBase, 1.0F, false, 2, null);
            oz6 lockedTextPolicy = ak2.a(arrangement.h(), alignment.k(), composer, 0);
            int lockedTextHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 lockedTextLocals = composer.H();
            l87 lockedTextMaterialized = e63.f(composer, lockedTextModifier);
            Function0 lockedTextFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(lockedTextFactory);
            } else {
                composer.J();
            }
            f63 lockedTextUpdater = hmb.b(composer);
            hmb.e(lockedTextUpdater, lockedTextPolicy, node.m());
            hmb.e(lockedTextUpdater, lockedTextLocals, node.o());
            hmb.e(lockedTextUpdater, lockedTextHash, node.l());
            hmb.d(lockedTextUpdater, node.j());
            hmb.e(lockedTextUpdater, lockedTextMaterialized, node.n());
            // The locked title row nests one more node inside the text column, so the title and
            // the badge sit side by side. This row's text column therefore ends with two S()
            // calls, one for the nested row and one for the column.
            jt0.c lockedTitleAlignment = alignment.i();
            oz6 lockedTitlePolicy = d99.b(arrangement.g(), lockedTitleAlignment, composer, 48);
            int lockedTitleHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 lockedTitleLocals = composer.H();
            l87 lockedTitleMaterialized = e63.f(composer, modifierBase);
            Function0 lockedTitleFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(lockedTitleFactory);
            } else {
                composer.J();
            }
            f63 lockedTitleUpdater = hmb.b(composer);
            hmb.e(lockedTitleUpdater, lockedTitlePolicy, node.m());
            hmb.e(lockedTitleUpdater, lockedTitleLocals, node.o());
            hmb.e(lockedTitleUpdater, lockedTitleHash, node.l());
            hmb.d(lockedTitleUpdater, node.j());
            hmb.e(lockedTitleUpdater, lockedTitleMaterialized, node.n());
            String lockedTitle = StringResources_androidKt.stringResource(nv8.p1, composer, 0);
            w5b lockedTitleStyle = w5b.c(theme.e(composer, 6).c(), 0L, 0L, fontWeight.d(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            s3b.h(lockedTitle, null, theme.a(composer, 6).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lockedTitleStyle,
                    composer, 0, 0, 131066);
            w6a.a(uz9.u(modifierBase, k54.i(6.0F)), composer, 6);
            // unlocked is passed through to FeatureTierBadge next to the locked title. The other
            // arguments are fixed.
            WatermarkComponentsKt.FeatureTierBadge(true, unlocked, false, false, null, composer, 6, 28);
            composer.S();
            String lockedSubtitle = StringResources_androidKt.stringResource(nv8.q1, composer, 0);
            w5b lockedSubtitleStyle = theme.e(composer, 6).e();
            s3b.h(lockedSubtitle, null, theme.a(composer, 6).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lockedSubtitleStyle,
                    composer, 0, 0, 131066);
            composer.S();
            w6a.a(uz9.u(modifierBase, k54.i(8.0F)), composer, 6);
            // The locked switch reads isLockedOptionEnabled. Its callback depends on actions,
            // unlocked and context, and c() is used to compare the boolean.
            boolean lockedChecked = uiState.isLockedOptionEnabled();
            boolean lockedChanged = composer.k(actions) | composer.c(unlocked) | composer.k(context);
            Object onLockedChange = composer.f();
            if (lockedChanged || onLockedChange == f63.a_4.a()) {
                onLockedChange = (Function1) checked -> onOptionToggled(actions, unlocked, context, (Boolean) checked);
                composer.L(onLockedChange);
            }
            nna.c(lockedChecked, (Function1) onLockedChange, null, null, false, null, null, composer, 0, 124);
            composer.S();
            m44.e(b28.o(modifierBase, k54.i(14.0F), 0.0F, 2, null), 0.0F,
                    eh2.p(theme.a(composer, 6).P(), 0.45F, 0.0F, 0.0F, 0.0F, 14, null), composer, 6, 2);
            // The whole invite row is clickable through me2.l. The click modifier is applied
            // before the padding of 14 on each side, so the padded area also responds to taps.
            l87 inviteClickArea = uz9.h(modifierBase, 0.0F, 1, null);
            boolean inviteChanged = composer.k(context);
            Object onInviteClick = composer.f();
            if (inviteChanged || onInviteClick == f63.a_4.a()) {
                onInviteClick = (Function0) () -> openInviteScreen(context);
                composer.L(onInviteClick);
            }
            l87 inviteRowModifier = b28.n(me2.l(inviteClickArea, false, null, null, null, (Function0) onInviteClick, 15, null), k54.i(14.0F), k54.i(14.0F));
            jt0.c inviteRowAlignment = alignment.i();
            oz6 inviteRowPolicy = d99.b(arrangement.g(), inviteRowAlignment, composer, 48);
            int inviteRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 inviteRowLocals = composer.H();
            l87 inviteRowMaterialized = e63.f(composer, inviteRowModifier);
            Function0 inviteRowFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(inviteRowFactory);
            } else {
                composer.J();
            }
            f63 inviteRowUpdater = hmb.b(composer);
            hmb.e(inviteRowUpdater, inviteRowPolicy, node.m());
            hmb.e(inviteRowUpdater, inviteRowLocals, node.o());
            hmb.e(inviteRowUpdater, inviteRowHash, node.l());
            hmb.d(inviteRowUpdater, node.j());
            hmb.e(inviteRowUpdater, inviteRowMaterialized, node.n());
            // Unlike the other icons, the invite icon uses the palette highlight colour. The
            // trailing arrow icon is smaller (18) and uses J() passed through eh2.p with 0.5.
            yn5 inviteIcon = n82.a(icons);
            long inviteIconTint = colors.getHighlightColor();
            em5.d(inviteIcon, null, uz9.p(modifierBase, k54.i(22.0F)), inviteIconTint, composer, 432, 0);
            w6a.a(uz9.u(modifierBase, k54.i(12.0F)), composer, 6);
            l87 inviteTextModifier = g99.b(rowScope, modifierBase, 1.0F, false, 2, null);
            oz6 inviteTextPolicy = ak2.a(arrangement.h(), alignment.k(), composer, 0);
            int inviteTextHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 inviteTextLocals = composer.H();
            l87 inviteTextMaterialized = e63.f(composer, inviteTextModifier);
            Function0 inviteTextFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(inviteTextFactory);
            } else {
                composer.J();
            }
            f63 inviteTextUpdater = hmb.b(composer);
            hmb.e(inviteTextUpdater, inviteTextPolicy, node.m());
            hmb.e(inviteTextUpdater, inviteTextLocals, node.o());
            hmb.e(inviteTextUpdater, inviteTextHash, node.l());
            hmb.d(inviteTextUpdater, node.j());
            hmb.e(inviteTextUpdater, inviteTextMaterialized, node.n());
            String inviteTitle = StringResources_androidKt.stringResource(nv8.r1, composer, 0);
            w5b inviteTitleStyle = w5b.c(theme.e(composer, 6).c(), 0L, 0L, fontWeight.d(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            s3b.h(inviteTitle, null, theme.a(composer, 6).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inviteTitleStyle,
                    composer, 0, 0, 131066);
            String inviteSubtitle = StringResources_androidKt.stringResource(nv8.s1, composer, 0);
            w5b inviteSubtitleStyle = theme.e(composer, 6).e();
            s3b.h(inviteSubtitle, null, theme.a(composer, 6).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inviteSubtitleStyle,
                    composer, 0, 0, 131066);
            composer.S();
            yn5 inviteArrow = nc2.a(icons);
            long inviteArrowTint = eh2.p(theme.a(composer, 6).J(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            em5.d(inviteArrow, null, uz9.p(modifierBase, k54.i(18.0F)), inviteArrowTint, composer, 432, 0);
            composer.S();
            m44.e(b28.o(modifierBase, k54.i(14.0F), 0.0F, 2, null), 0.0F,
                    eh2.p(theme.a(composer, 6).P(), 0.45F, 0.0F, 0.0F, 0.0F, 14, null), composer, 6, 2);
            l87 clearClickArea = uz9.h(modifierBase, 0.0F, 1, null);
            // The clear callback captures uiState, so the dialog shows the item count of the
            // uiState from the last rebuild. The lambda is rebuilt whenever uiState, actions or
            // context changes.
            boolean clearChanged = composer.k(uiState) | composer.k(actions) | composer.k(context);
            Object onClearClick = composer.f();
            if (clearChanged || onClearClick == f63.a_4.a()) {
                onClearClick = (Function0) () -> showClearDialog(uiState, actions, context);
                composer.L(onClearClick);
            }
            l87 clearRowModifier = b28.n(me2.l(clearClickArea, false, null, null, null, (Function0) onClearClick, 15, null), k54.i(14.0F), k54.i(14.0F));
            jt0.c clearRowAlignment = alignment.i();
            oz6 clearRowPolicy = d99.b(arrangement.g(), clearRowAlignment, composer, 48);
            int clearRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 clearRowLocals = composer.H();
            l87 clearRowMaterialized = e63.f(composer, clearRowModifier);
            Function0 clearRowFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(clearRowFactory);
            } else {
                composer.J();
            }
            f63 clearRowUpdater = hmb.b(composer);
            hmb.e(clearRowUpdater, clearRowPolicy, node.m());
            hmb.e(clearRowUpdater, clearRowLocals, node.o());
            hmb.e(clearRowUpdater, clearRowHash, node.l());
            hmb.d(clearRowUpdater, node.j());
            hmb.e(clearRowUpdater, clearRowMaterialized, node.n());
            yn5 clearIcon = vy3.a(icons);
            long clearIconTint = theme.a(composer, 6).s();
            em5.d(clearIcon, null, uz9.p(modifierBase, k54.i(22.0F)), clearIconTint, composer, 432, 0);
            w6a.a(uz9.u(modifierBase, k54.i(12.0F)), composer, 6);
            l87 clearTextModifier = g99.b(rowScope, modifierBase, 1.0F, false, 2, null);
            oz6 clearTextPolicy = ak2.a(arrangement.h(), alignment.k(), composer, 0);
            int clearTextHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 clearTextLocals = composer.H();
            l87 clearTextMaterialized = e63.f(composer, clearTextModifier);
            Function0 clearTextFactory = node.k();
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.l(clearTextFactory);
            } else {
                composer.J();
            }
            f63 clearTextUpdater = hmb.b(composer);
            hmb.e(clearTextUpdater, clearTextPolicy, node.m());
            hmb.e(clearTextUpdater, clearTextLocals, node.o());
            hmb.e(clearTextUpdater, clearTextHash, node.l());
            hmb.d(clearTextUpdater, node.j());
            hmb.e(clearTextUpdater, clearTextMaterialized, node.n());
            String clearTitle = StringResources_androidKt.stringResource(nv8.n1, composer, 0);
            w5b clearTitleStyle = w5b.c(theme.e(composer, 6).c(), 0L, 0L, fontWeight.d(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            s3b.h(clearTitle, null, theme.a(composer, 6).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, clearTitleStyle,
                    composer, 0, 0, 131066);
            // The subtitle is formatted from nv8.o1 with the current number of items, read when
            // the card is drawn.
            String clearSubtitle = StringResources_androidKt.stringResource(nv8.o1, new Object[]{uiState.getItems().size()}, composer, 0);
            w5b clearSubtitleStyle = theme.e(composer, 6).e();
            s3b.h(clearSubtitle, null, theme.a(composer, 6).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, clearSubtitleStyle,
                    composer, 0, 0, 131066);
            composer.S();
            yn5 clearArrow = nc2.a(icons);
            long clearArrowTint = eh2.p(theme.a(composer, 6).J(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            em5.d(clearArrow, null, uz9.p(modifierBase, k54.i(18.0F)), clearArrowTint, composer, 432, 0);
            // These three S() calls end the clear row's text column, then the clear row, then the
            // outer card column in that order. They pair with the nodes opened above, so adding or
            // removing a node means changing the matching S() count.
            composer.S();
            composer.S();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the first switch's new value to actions. No other check applies.
     */
    private static final Unit setOptionEnabled(AccountActions actions, boolean enabled) {
        actions.setOptionEnabled(enabled);
        return Unit.INSTANCE;
    }

    /**
     * Called by the locked switch. It always stores the new value, even when the feature is not
     * unlocked. A toast appears only when the switch is turned on while unlocked is false: checked
     * = true with unlocked = false shows the nv8.V1 message formatted with 500, while checked =
     * false or unlocked = true shows nothing.
     */
    private static final Unit onOptionToggled(AccountActions actions, boolean unlocked, Context context, boolean checked) {
        actions.setLockedOptionEnabled(checked);
        if (checked && !unlocked) {
            Toaster.show(context.getString(nv8.V1, Integer.valueOf(500)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the invite page through AGPageUtils with the composition's Context.
     */
    private static final Unit openInviteScreen(Context context) {
        AGPageUtils.INSTANCE.openInvite(context);
        return Unit.INSTANCE;
    }

    /**
     * The item count is read from the captured uiState when the row is tapped.
     */
    private static final Unit showClearDialog(AccountUiState uiState, AccountActions actions, Context context) {
        int size = uiState.getItems().size();
        // An empty list is cleared at once without a dialog. For example, size 0 calls clearItems
        // directly, while size 3 shows the dialog, whose message from nv8.g0 is formatted with 3.
        if (size == 0) {
            actions.clearItems();
        } else {
            // The dialog text comes from nv8.h0 (title), nv8.g0 with the count (message), nv8.H
            // and nv8.C (the two buttons). Only the OK button gets a listener; the other button
            // calls no action here.
            MessageDialog.show(context.getString(nv8.h0), context.getString(nv8.g0, Integer.valueOf(size)),
                    context.getString(nv8.H), context.getString(nv8.C))
                    .setOkButton((dialog, view) -> onDialogConfirm(actions, dialog, view));
        }
        return Unit.INSTANCE;
    }

    /**
     * OK button listener for the clear dialog. It clears the items through actions and returns
     * false to the dialog's listener. The dialog and view arguments are not read.
     */
    private static final boolean onDialogConfirm(AccountActions actions, MessageDialog dialog, View view) {
        actions.clearItems();
        return false;
    }
}
