/*
 * Supplies the creation extras a lazily built view model receives: a caller-given producer wins
 * when it yields a non-null value, otherwise the owning activity's default extras are used.
 */
package com.norbelia.watermark;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0<CreationExtras> {
    final Function0<? extends CreationExtras> extrasProducer;
    final ComponentActivity owner;


    public CreationExtrasProvider(Function0<? extends CreationExtras> extrasProducer, ComponentActivity owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras producedExtras;
        Function0<? extends CreationExtras> producer = this.extrasProducer;
        // A null producer and a null result both fall through to the defaults; MainActivity passes
        // a null producer, so it gets the defaults.
        if (producer != null && (producedExtras = producer.invoke()) != null) {
            return producedExtras;
        }
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
