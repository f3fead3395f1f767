/*
 * Lazily hands out the owning activity's default view-model factory, read on each invoke rather
 * than at construction, so a ViewModelLazy can use it.
 */
package com.norbelia.watermark;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity owner;


    public DefaultFactoryProvider(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
