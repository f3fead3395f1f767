/*
 * Returns the owning activity's view-model store on each invoke, so a ViewModelLazy keeps its view
 * model in that store.
 */
package com.norbelia.watermark;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0<ViewModelStore> {
    final ComponentActivity owner;


    public ViewModelStoreProvider(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.owner.getViewModelStore();
    }
}
