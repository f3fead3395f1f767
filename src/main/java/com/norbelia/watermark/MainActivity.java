/*
 * Hosts the watermark studio screen and feeds it images shared from other apps. The
 * StudioViewModel is built lazily through the three provider objects, so it is kept in this
 * activity's own view-model store. onCreate hides the action bar, handles the launching share
 * intent only on a fresh start, then sets Compose content that wraps WatermarkRootScreen in the
 * app theme. onNewIntent sends later shares through the same handler, and both paths pass any
 * collected URIs to handleSelectedUris.
 */
package com.norbelia.watermark;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.ComposerKt;

import com.norbelia.total.activity.base.AGBaseMainActivity;
import com.norbelia.total.ui.compose.components.AGThemeComponentsKt;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityCompose;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.StudioViewModel;
import unnamed.WatermarkRootScreenKt;
import unnamed.f63;

public final class MainActivity extends MainActivityBase {
    public static final int $stable = AGBaseMainActivity.$stable;
    /**
     * Nothing is built until getValue is first called; the providers then read the store, factory
     * and extras from this activity, so first access belongs in onCreate or later.
     */
    private final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StudioViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(null, this)
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme supplies no action bar, hence the check
        // before hiding it.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // A non-null bundle means the activity is being recreated, so the launching share is not
        // handed to the view model a second time.
        if (savedInstanceState == null) {
            handleShareIntent(getIntent());
        }

        // Installs the Compose content with no parent composition; the mask 1 marks that first
        // argument as defaulted, and the lambda key 1270818675 matches the trace key used in
        // MainContent$lambda$1.
        ActivityCompose.setContent$default(
                this,
                null,
                ComposableLambdas.composableLambdaInstance(1270818675, true, (Function2) (innerComposer, innerChanged) -> {
                    return MainContent$lambda$1(this, (Composer) innerComposer, (Integer) innerChanged);
                }),
                1,
                null
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent rather than the launching
        // one.
        setIntent(intent);
        // Unlike onCreate there is no saved-state guard here; every delivered intent is processed.
        handleShareIntent(intent);
    }

    // Collects URIs shared via SEND / SEND_MULTIPLE and passes them to the view model.
    private void handleShareIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // An intent with a null action skips the whole block and is left unmodified; any action
        // other than SEND or SEND_MULTIPLE returns before the intent is touched.
        if (action != null) {
            if (!Intrinsics.areEqual(action, "android.intent.action.SEND") && !Intrinsics.areEqual(
                    action, "android.intent.action.SEND_MULTIPLE"
            )) {
                return;
            }

            // Gathers URIs first from the STREAM extra, then from clip data only if the extra gave
            // none.
            ArrayList list = new ArrayList();
            if (Intrinsics.areEqual(action, "android.intent.action.SEND")) {
                // API 33 added the typed getParcelableExtra overload; older releases use the
                // untyped call with a cast to Uri.
                Uri streamUri = (Build.VERSION.SDK_INT >= 33)
                        ? intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class)
                        : (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                if (streamUri != null) {
                    list.add(streamUri);
                }
            } else {
                // Repeats the action test so this branch handles SEND_MULTIPLE only.
                if (!Intrinsics.areEqual(action, "android.intent.action.SEND_MULTIPLE")) {
                    return;
                }

                ArrayList streamUris = (Build.VERSION.SDK_INT >= 33)
                        ? intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class)
                        : intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                // A null or empty list adds nothing, which leaves the collection empty and lets
                // the clip-data fallback run.
                if (streamUris != null && !streamUris.isEmpty()) {
                    list.addAll(streamUris);
                }
            }

            // Fall back to the clip data when no stream extra was provided
            if (list.isEmpty()) {
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // Items without a URI are skipped; e.g. three clip items where one carries
                    // only text yield two URIs.
                    int itemCount = clipData.getItemCount();

                    for (int i = 0; i < itemCount; ++i) {
                        ClipData.Item item = clipData.getItemAt(i);
                        if (item != null) {
                            Uri uri = item.getUri();
                            if (uri != null) {
                                list.add(uri);
                            }
                        }
                    }
                }
            }

            // Clear the share payload so it is not handled again
            intent.setAction("android.intent.action.MAIN");
            intent.removeExtra("android.intent.extra.STREAM");
            intent.setClipData(null);
            // The view model is called only when at least one URI was found, so a share with no
            // usable URI is consumed silently; this may also be the first access that creates the
            // view model, since onCreate runs it before setContent.
            if (!list.isEmpty()) {
                this.getViewModel().handleSelectedUris(list);
            }
        }
    }

    private StudioViewModel getViewModel() {
        // The first call triggers creation through the ViewModelLazy; later calls return the same
        // instance.
        return (StudioViewModel) this.viewModel.getValue();
    }

    /**
     * Inner composable body that draws WatermarkRootScreen bound to the activity's view model.
     */
    private static final Unit MainContent$lambda$1$lambda$0(MainActivity activity, Composer composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2 (e.g. 6 & 3 =
        // 2), and changed & 1 passes the lowest bit; when shouldExecute returns false the group is
        // skipped with skipToGroupEnd and nothing is drawn.
        if (!composer.shouldExecute(
                (changed & 3) != 2,
                changed & 1
        )) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by the same check so they stay paired around
            // the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        528741938,
                        changed,
                        -1,
                        "com.norbelia.watermark.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:28)"
                );
            }

            WatermarkRootScreenKt.WatermarkRootScreen(activity.getViewModel(), (f63) composer, StudioViewModel.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Root composable body, using the same skip test as the inner one, that places the remembered
     * inner lambda inside AGThemeCompose.
     */
    public static Unit MainContent$lambda$1(MainActivity activity, Composer composer, int changed) {
        if (!composer.shouldExecute(
                (changed & 3) != 2,
                changed & 1
        )) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1270818675,
                        changed,
                        -1,
                        "com.norbelia.watermark.MainActivity.onCreate.<anonymous> (MainActivity.kt:27)"
                );
            }

            // The mask 7 (binary 111) marks the three leading null/false/false arguments as
            // defaulted and 3072 is passed as the changed flags; rememberComposableLambda with key
            // 528741938, the inner trace key, keeps the inner lambda across recompositions.
            AGThemeComponentsKt.AGThemeCompose(
                    null,
                    false,
                    false,
                    ComposableLambdas.rememberComposableLambda(
                            528741938,
                            true,
                            (Function2) (innerComposer, innerChanged) -> MainActivity.MainContent$lambda$1$lambda$0(activity, (Composer) innerComposer,
                                    (Integer) innerChanged),
                            composer,
                            54),
                    composer,
                    3072,
                    7
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
