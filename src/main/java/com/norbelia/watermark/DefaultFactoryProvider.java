package com.norbelia.watermark;

import androidx.lifecycle.ViewModelProvider;

import unnamed.NoArgFunction;
import unnamed.ViewModelHost;

/**
 * Returns the owner's default ViewModel factory each time it is invoked; it keeps no state.
 */
public final class DefaultFactoryProvider implements NoArgFunction<ViewModelProvider.Factory> {
    final ViewModelHost owner;


    public DefaultFactoryProvider(ViewModelHost owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
