package com.norbelia.watermark;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.NoArgFunction;
import unnamed.ViewModelHost;

public final class CreationExtrasProvider implements NoArgFunction<CreationExtras> {
    final NoArgFunction<? extends CreationExtras> extrasProducer;
    final ViewModelHost owner;


    public CreationExtrasProvider(NoArgFunction<? extends CreationExtras> extrasProducer, ViewModelHost owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras producedExtras;
        NoArgFunction<? extends CreationExtras> producer = this.extrasProducer;
        // A producer that is absent or returns null falls back to the owner's default creation
        // extras. A non-null result is returned as is.
        if (producer != null && (producedExtras = producer.invoke()) != null) {
            return producedExtras;
        }
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
