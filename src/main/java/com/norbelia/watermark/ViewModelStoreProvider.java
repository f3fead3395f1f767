package com.norbelia.watermark;

import unnamed.NoArgFunction;
import unnamed.ViewModelHost;
import androidx.lifecycle.ViewModelStore;

/**
 * Returns the owner's ViewModelStore each time it is invoked.
 */
public final class ViewModelStoreProvider implements NoArgFunction<ViewModelStore> {
    final ViewModelHost owner;


    public ViewModelStoreProvider(ViewModelHost owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.owner.getViewModelStore();
    }
}
