/*
 * Lifecycle observer whose onStart, onStop and b methods each throw a NullPointerException through
 * throw null, so none of them returns normally when a lifecycle owner calls it.
 */
package com.mivelor.lib.common.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AppBooter$observer$1 implements DefaultLifecycleObserver {
    public final void b(LifecycleOwner owner) {
        throw null;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        throw null;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        throw null;
    }
}
