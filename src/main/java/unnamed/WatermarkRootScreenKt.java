/*
 * Builds the root screen with Compose: WatermarkRootScreen collects the view model's state,
 * remembers three picker launchers whose results go back into the view model, and hands eh9.f a
 * tab bar and a content area. The bar and the content both read the current EditorState through
 * getState; a tab click calls selectTab, and renderTabContent picks its screen from the state's
 * selected tab. Each composable here takes a changed-flags int last, runs its body only when
 * D(...) returns true and otherwise calls B(). Each cn2.d lambda uses the same key as the
 * traceEventStart call in its target.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norbelia.watermark.model.WatermarkTab;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class WatermarkRootScreenKt {
    /**
     * The int is the caller's changed-flags; bits 1-2 describe viewModel, and flags is i plus any
     * bits worked out here.
     */
    public static final void WatermarkRootScreen(StudioViewModel viewModel, f63 composer, int i) {
        int flags = i;
        f63 startRestartGroup = composer.q(-2103466637);
        // Bits 1-2 are filled in only when the caller left them clear, and bit 3 selects k over U
        // for the check. Worked case: i = 0 uses U, and flags becomes 4 if it returns true or 2 if
        // it returns false.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? startRestartGroup.U(viewModel) : startRestartGroup.k(viewModel)) ? 4 : 2) | i;
        }
        // The first argument is false only when the low two bits equal 2: flags = 2 gives (2 & 3)
        // == 2, so false, while flags = 4 gives 0, so true.
        if (startRestartGroup.D((flags & 3) != 2, flags & 1)) {
            // Trace calls are guarded by ComposerKt.isTraceInProgress() and are paired with ComposerKt.traceEventEnd() at the end of the
            // body. The key matches the one given to q() above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2103466637, flags, -1, "com.norbelia.watermark.ui.WatermarkRootScreen (WatermarkRootScreen.kt:41)");
            }
            // Every nested lambda reads this one holder through getState, so the bar and the
            // content see the same EditorState.
            u9a collectAsStateHolder = x4a.b(viewModel.getState(), null, startRestartGroup, 0, 1);
            WatermarkPalette rememberWatermarkPalette = WatermarkComponentsKt.rememberWatermarkPalette(startRestartGroup, 0);
            rp0 saver = new rp0();
            // i2 keeps bits 1-3, the viewModel field, and the three callbacks below all use the
            // same test: flags = 4 gives i2 = 4 and changed is true without calling k; flags = 2
            // with bit 3 clear gives false.
            int i2 = flags & 14;
            boolean changed = i2 == 4 || ((flags & 8) != 0 && startRestartGroup.k(viewModel));
            Object rememberedValue = startRestartGroup.f();
            // The value from f() is replaced and stored with L() only when the test is true or the
            // value equals the f63.a_4.a() sentinel, so the lambda keeps its identity while the
            // view model is unchanged.
            if (changed || rememberedValue == f63.a_4.a()) {
                rememberedValue = (Function1) given0 -> onStudioImagePicked(viewModel, (Uri) given0);
                startRestartGroup.L(rememberedValue);
            }
            // The image callback is paired with an rp0 saver through dq0.d; a null Uri result is
            // dropped by onStudioImagePicked.
            bv6 rememberSaveable = dq0.d(saver, (Function1) rememberedValue, startRestartGroup, 0);
            rp0 saver2 = new rp0();
            boolean changed2 = i2 == 4 || ((flags & 8) != 0 && startRestartGroup.k(viewModel));
            Object rememberedValue2 = startRestartGroup.f();
            if (changed2 || rememberedValue2 == f63.a_4.a()) {
                rememberedValue2 = (Function1) given0 -> onStudioUriPicked(viewModel, (Uri) given0);
                startRestartGroup.L(rememberedValue2);
            }
            bv6 rememberSaveable2 = dq0.d(saver2, (Function1) rememberedValue2, startRestartGroup, 0);
            // The batch picker uses a pp0 saver instead of rp0, and its callback receives a List
            // rather than one Uri.
            pp0 listSaver = new pp0(20);
            boolean changed3 = i2 == 4 || ((flags & 8) != 0 && startRestartGroup.k(viewModel));
            Object rememberedValue3 = startRestartGroup.f();
            if (changed3 || rememberedValue3 == f63.a_4.a()) {
                rememberedValue3 = (Function1) given0 -> onBatchSourcesPicked(viewModel, (List) given0);
                startRestartGroup.L(rememberedValue3);
            }
            bv6 rememberSaveable3 = dq0.d(listSaver, (Function1) rememberedValue3, startRestartGroup, 0);
            // Each launch lambda is keyed on its own bv6 rather than on the view model, so a new
            // bv6 rebuilds only the lambda that uses it.
            boolean changed4 = startRestartGroup.k(rememberSaveable);
            Object rememberedValue4 = startRestartGroup.f();
            if (changed4 || rememberedValue4 == f63.a_4.a()) {
                rememberedValue4 = (Function0) () -> launchStudioImagePicker(rememberSaveable);
                startRestartGroup.L(rememberedValue4);
            }
            Function0 function0 = (Function0) rememberedValue4;
            boolean changed5 = startRestartGroup.k(rememberSaveable2);
            Object rememberedValue5 = startRestartGroup.f();
            if (changed5 || rememberedValue5 == f63.a_4.a()) {
                rememberedValue5 = (Function0) () -> launchStudioUriPicker(rememberSaveable2);
                startRestartGroup.L(rememberedValue5);
            }
            Function0 function02 = (Function0) rememberedValue5;
            boolean changed6 = startRestartGroup.k(rememberSaveable3);
            Object rememberedValue6 = startRestartGroup.f();
            if (changed6 || rememberedValue6 == f63.a_4.a()) {
                rememberedValue6 = (Function0) () -> launchBatchPicker(rememberSaveable3);
                startRestartGroup.L(rememberedValue6);
            }
            Function0 function03 = (Function0) rememberedValue6;
            im5.a aVar = im5.a.a;
            // The bar shows tabs in this list order: studio, batch, templates, account. Each
            // TabItem pairs a WatermarkTab with a string resource and an icon built from im5.a.a.
            List tabs = CollectionsKt.listOf(new TabItem[]{new TabItem(WatermarkTab.STUDIO, Strings.tab_studio, zb4.a(aVar)),
                    new TabItem(WatermarkTab.BATCH, Strings.tab_batch, tg2.a(aVar)),
                    new TabItem(WatermarkTab.TEMPLATES, Strings.tab_templates, hk1.a(aVar)),
                    new TabItem(WatermarkTab.ACCOUNT, Strings.tab_account, da8.a(aVar))});
            // The background comes from the theme; the all-zero t7c.b value named insets is passed
            // next to it.
            long background = zx6.a.a(startRestartGroup, 6).a();
            v5c insets = t7c.b(0, 0, 0, 0);
            // The first cn2.d lambda (key -75856072) is renderTabs and the second (key 1592382978)
            // is renderTabContent, matching the keys their traceEventStart calls use; the content
            // lambda receives an e28 value from eh9.f as padding.
            eh9.f(null, null,
                    cn2.d(-75856072, true,
                    (Function2) (given0, given1) -> renderTabs(tabs, viewModel, rememberWatermarkPalette, collectAsStateHolder,
                    (f63) given0, (Integer) given1), startRestartGroup, 54), null,
                    null, 0, background, 0L, insets,
                    cn2.d(1592382978, true,
                    (Function3) (given0, given1, given2) -> renderTabContent(viewModel, function0, function02, function03,
                    collectAsStateHolder, (e28) given0, (f63) given1, (Integer) given2), startRestartGroup, 54),
                    startRestartGroup, 805306752, 187);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.B();
        }
        // y() may return null, and then no restart lambda is registered.
        ii9 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            // The lambda captures the original i rather than flags, so a restart works out the
            // viewModel bits again from scratch.
            endRestartGroup.a((given0, given1) -> updateWatermarkRootScreen(viewModel, i, (f63) given0, (Integer) given1));
        }
    }

    public static Unit updateWatermarkRootScreen(StudioViewModel viewModel, int i, f63 composer, int i2) {
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them, and the incoming
        // i2 is unused. Example: i = 0 is passed on as updateChangedFlags(1).
        WatermarkRootScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Only a non-null Uri reaches loadStudioImage; a null one leaves the view model untouched.
     */
    private static final Unit onStudioImagePicked(StudioViewModel studioViewModel, Uri uri) {
        if (uri != null) {
            studioViewModel.loadStudioImage(uri);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onStudioUriPicked(StudioViewModel studioViewModel, Uri uri) {
        if (uri != null) {
            studioViewModel.loadStudioUri(uri);
        }
        return Unit.INSTANCE;
    }

    /**
     * An empty list is ignored, so loadBatchSources only ever receives at least one source.
     */
    private static final Unit onBatchSourcesPicked(StudioViewModel studioViewModel, List list) {
        if (!list.isEmpty()) {
            studioViewModel.loadBatchSources(list);
        }
        return Unit.INSTANCE;
    }

    /**
     * All three launch helpers build the same nc8.b request; they differ only in which bv6
     * receives it, and so in which callback handles the result.
     */
    private static final Unit launchStudioImagePicker(bv6 launcher) {
        launcher.a(nc8.b(rp0.d.a, 0, false, null, 14, null));
        return Unit.INSTANCE;
    }

    private static final Unit launchStudioUriPicker(bv6 launcher) {
        launcher.a(nc8.b(rp0.d.a, 0, false, null, 14, null));
        return Unit.INSTANCE;
    }

    private static final Unit launchBatchPicker(bv6 launcher) {
        launcher.a(nc8.b(rp0.d.a, 0, false, null, 14, null));
        return Unit.INSTANCE;
    }

    /**
     * Passes two theme colors from zx6.a and a content lambda keyed -1643244513, which is
     * renderTabItems, to nk7.k.
     */
    public static Unit renderTabs(List list, StudioViewModel viewModel, WatermarkPalette palette, u9a stateHolder, f63 composer, int i) {
        if (composer.D((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-75856072, i, -1, "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous> (WatermarkRootScreen.kt:98)");
            }
            zx6 appTheme = zx6.a;
            nk7.k(null, appTheme.a(composer, 6).Z(), appTheme.a(composer, 6).I(), 0.0F, null,
                    cn2.d(-1643244513, true,
                    (Function3) (given0, given1, given2) -> renderTabItems(list, viewModel, palette, stateHolder, (g99) given0,
                    (f63) given1, (Integer) given2), composer, 54), composer, 196608, 25);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads and casts the holder's current value on every call instead of caching it.
     */
    private static final EditorState getState(u9a stateHolder) {
        return (EditorState) stateHolder.getValue();
    }

    /**
     * A click only forwards the item's WatermarkTab to selectTab; nothing here changes the
     * selection directly.
     */
    private static final Unit onTabClick(StudioViewModel studioViewModel, TabItem tabItem) {
        studioViewModel.selectTab(tabItem.getTab());
        return Unit.INSTANCE;
    }

    /**
     * function0 and function02 go to StudioScreen and function03 to BatchScreen; the templates and
     * account screens get no launcher.
     */
    public static Unit renderTabContent(StudioViewModel viewModel, Function0 function0, Function0 function02, Function0 function03, u9a stateHolder, e28 padding, f63 composer, int i) {
        if ((i & 6) == 0) {
            // When the caller left bits 1-2 clear, they come from U(padding): 4 if it returns
            // true, otherwise 2.
            i |= composer.U(padding) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and the body is skipped when they equal 18. Example: i = 2 |
        // 16 gives 18 and is skipped; i = 4 | 16 = 20 gives 20 & 0x13 = 16 and runs.
        if (composer.D((i & 0x13) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1592382978, i, -1, "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous> (WatermarkRootScreen.kt:147)");
            }
            // The l87.a_4 modifier goes through uz9.f and is then combined with the padding by
            // b28.l before e63.f receives it.
            l87 padding2 = b28.l(uz9.f(l87.a_4, 0.0F, 1, null), padding);
            oz6 rememberBoxMeasurePolicy = ry1.h(jt0.a_4.o(), false);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it
            // reaches hmb.
            int rootNodeKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            k73 currentCompositionLocalMap = composer.H();
            l87 modifier = e63.f(composer, padding2);
            r53.a companion = r53.u;
            Function0 constructor = companion.k();
            // ComposablesKt.invalidApplier() is called when v() returns null, before any node work
            // starts.
            if (composer.v() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.s();
            // When n() is true, the constructor from r53.u's k() is passed to l(); otherwise J()
            // is called and the constructor goes unused.
            if (composer.n()) {
                composer.l(constructor);
            } else {
                composer.J();
            }
            // The measure policy, local map, key hash and modifier are each given to hmb with
            // their own r53.u member; hmb.d with j() is the one call that takes no value.
            f63 constructor2 = hmb.b(composer);
            hmb.e(constructor2, rememberBoxMeasurePolicy, companion.m());
            hmb.e(constructor2, currentCompositionLocalMap, companion.o());
            hmb.e(constructor2, rootNodeKey, companion.l());
            hmb.d(constructor2, companion.j());
            hmb.e(constructor2, modifier, companion.n());
            xy1 boxScope = xy1.a;
            // The tab is read once to choose the branch, and each screen then receives its own
            // fresh getState value.
            WatermarkTab tab = getState(stateHolder).getSelectedTab();
            switch (tab) {
                case STUDIO:
                    // Each branch runs its screen between V() with a distinct key and K().
                    composer.V(-75996587);
                    StudioScreenKt.StudioScreen(getState(stateHolder), viewModel, function0, function02, composer,
                            EditorState.$stable | StudioViewModel.$stable << 3);
                    composer.K();
                    break;
                case BATCH:
                    composer.V(-75988410);
                    BatchScreenKt.BatchScreen(getState(stateHolder), viewModel, function03, composer,
                            EditorState.$stable | StudioViewModel.$stable << 3);
                    composer.K();
                    break;
                case TEMPLATES:
                    composer.V(-75981617);
                    TemplatesScreenKtKt.TemplatesScreen(getState(stateHolder), viewModel, composer,
                            EditorState.$stable | StudioViewModel.$stable << 3);
                    composer.K();
                    break;
                case ACCOUNT:
                    composer.V(-75976595);
                    AccountScreenKt.AccountScreen(getState(stateHolder), viewModel, composer,
                            EditorState.$stable | StudioViewModel.$stable << 3);
                    composer.K();
                    break;
                // The default branch still opens and closes a group before throwing
                // NoWhenBranchMatchedException, so V and K stay paired on that path too.
                default:
                    composer.V(-75998157);
                    composer.K();
                    throw new NoWhenBranchMatchedException();
            }
            // S() runs after whichever branch completes, matching the s() issued before the node
            // setup.
            composer.S();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    // The batch tab shows a badge with the number of batch sources once any are loaded.
    private static final Unit renderTabIcon(TabItem tabItem, u9a stateHolder, f63 composer, int i) {
        if (composer.D((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(731535334, i, -1,
                        "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatermarkRootScreen.kt:108)");
            }
            // The badge needs both conditions; the batch tab with zero sources and every other tab
            // take the plain-icon branch.
            if (tabItem.getTab() == WatermarkTab.BATCH && !getState(stateHolder).getBatchSources().isEmpty()) {
                composer.V(505199602);
                // ao1.g receives renderBatchBadge (key 1758312521) and renderBadgedIcon (key
                // -81243385), each keyed like the trace call in its target.
                ao1.g(cn2.d(1758312521, true,
                        (Function3) (given0, given1, given2) -> renderBatchBadge(stateHolder, (wy1) given0, (f63) given1,
                        (Integer) given2), composer, 54), null,
                        cn2.d(-81243385, true,
                        (Function3) (given0, given1, given2) -> renderBadgedIcon(tabItem, (wy1) given0, (f63) given1,
                        (Integer) given2), composer, 54), composer, 390, 2);
                composer.K();
            } else {
                composer.V(505837985);
                // The icon is passed with the label string from stringResource, the same call
                // renderBadgedIcon makes.
                em5.d(tabItem.getIcon(), StringResources_androidKt.stringResource(tabItem.getLabelRes(), composer, 0), null, 0L, composer, 0, 12);
                composer.K();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderBatchBadge(u9a stateHolder, wy1 boxScope, f63 composer, int i) {
        // 0x11 keeps bits 0 and 4, and the body is skipped only when they equal 16. Example: i =
        // 17 gives 17 & 0x11 = 17, so the badge is composed.
        if (composer.D((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758312521, i, -1,
                        "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatermarkRootScreen.kt:111)");
            }
            ao1.f(null, 0L, 0L,
                    cn2.d(-1361019082, true,
                    (Function3) (given0, given1, given2) -> renderBatchCount(stateHolder, (g99) given0, (f63) given1, (Integer) given2),
                    composer, 54), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderBatchCount(u9a stateHolder, g99 rowScope, f63 composer, int i) {
        if (composer.D((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1361019082, i, -1,
                        "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatermarkRootScreen.kt:112)");
            }
            // The text is the current number of batch sources, so three sources show 3; the state
            // is read again here rather than reusing the value checked in renderTabIcon.
            s3b.h(String.valueOf(getState(stateHolder).getBatchSources().size()), null, 0L, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderBadgedIcon(TabItem tabItem, wy1 boxScope, f63 composer, int i) {
        if (composer.D((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-81243385, i, -1,
                        "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatermarkRootScreen.kt:116)");
            }
            em5.d(tabItem.getIcon(), StringResources_androidKt.stringResource(tabItem.getLabelRes(), composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderTabHint(TabItem tabItem, f63 composer, int i) {
        if (composer.D((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924187049, i, -1,
                        "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatermarkRootScreen.kt:129)");
            }
            // The hint text is the tab's label from the same string resource the icon receives.
            s3b.h(StringResources_androidKt.stringResource(tabItem.getLabelRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    x4b.a.b(), false, 1, 0, null, null, composer, 0, 24960, 241662);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderTabItems(List tabs, StudioViewModel viewModel, WatermarkPalette palette, u9a stateHolder, g99 navigationBar, f63 composer, int i) {
        if ((i & 6) == 0) {
            // Same pattern as renderTabContent: bits 1-2 come from U(navigationBar) when the
            // caller left them clear.
            i |= composer.U(navigationBar) ? 4 : 2;
        }
        if (composer.D((i & 0x13) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1643244513, i, -1,
                        "com.norbelia.watermark.ui.WatermarkRootScreen.<anonymous>.<anonymous> (WatermarkRootScreen.kt:102)");
            }
            for (TabItem tabItem : (List<TabItem>) tabs) {
                // The four list entries have distinct tabs and the state holds one selected tab,
                // so at most one item is marked selected.
                boolean selected = getState(stateHolder).getSelectedTab() == tabItem.getTab();
                // The non-short-circuit | runs both k(viewModel) and U(tabItem) on every pass,
                // whereas || would skip U when k returned true.
                boolean changed = composer.k(viewModel) | composer.U(tabItem);
                Object rememberedValue = composer.f();
                if (changed || rememberedValue == f63.a_4.a()) {
                    rememberedValue = (Function0) () -> onTabClick(viewModel, tabItem);
                    composer.L(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                // The icon and label lambdas are rebuilt for each item with keys matching the
                // trace keys in renderTabIcon and renderTabHint.
                vm2 icon = cn2.d(731535334, true,
                        (Function2) (given0, given1) -> renderTabIcon(tabItem, stateHolder, (f63) given0, (Integer) given1), composer, 54);
                vm2 label = cn2.d(1924187049, true,
                        (Function2) (given0, given1) -> renderTabHint(tabItem, (f63) given0, (Integer) given1), composer, 54);
                bk7 itemDefaults = bk7.a;
                // Icon and text both use the palette's selected color and the indicator uses its
                // indicator color, while both unselected slots take the theme's J() color.
                long selectedColor = palette.getSelectedColor();
                long selectedTextColor = palette.getSelectedColor();
                long indicatorColor = palette.getIndicatorColor();
                zx6 appTheme = zx6.a;
                // i & 0xe forwards bits 1-3, the navigationBar field set above, to nk7.l along
                // with the fixed bits.
                nk7.l(navigationBar, selected, onClick, icon, null, false, label, false,
                        itemDefaults.b(selectedColor, selectedTextColor, indicatorColor, appTheme.a(composer, 6).J(),
                        appTheme.a(composer, 6).J(), 0L, 0L, composer, 12582912, 96), null, composer,
                        i & 0xe | 0x180c00, 344);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
