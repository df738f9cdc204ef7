/*
 * Sits between an ad source and a replaceable listener: each ad event is forwarded to the current
 * delegate, which is read under a private lock, and the event is dropped while no delegate is set.
 * Load and load-failure events first refresh the owner's binder holder from the owner's service,
 * falling back to null, and only then forward, so the delegate runs after the holder has been
 * updated.
 */
package app.ads;

import android.os.RemoteException;

import adlog.AdLogger;
import sdk.BaseAdListener;
import sdk.LoadError;
import state.BinderHolder;

public final class AdListenerDelegate extends BaseAdListener {
    public final AdManager owner;
    /**
     * Every callback reads delegate while holding this monitor, so a writer that synchronizes on
     * it cannot swap the listener in the middle of a forward.
     */
    public final Object lock;
    /**
     * Null until assigned from outside; while it is null, events are discarded.
     */
    public BaseAdListener delegate;

    public AdListenerDelegate(AdManager owner) {
        this.lock = new Object();
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        // A missing service and a RemoteException both leave the binder null, and that null is
        // still stored, which clears any earlier binder.
        BinderHolder binderHolder = this.owner.binderHolder;
        AdManagerService service = this.owner.service;
        AdManagerBinder adManagerBinder = null;
        if (service != null) {
            try {
                adManagerBinder = service.getManagerBinder();
            } catch (RemoteException e) {
                AdLogger.warn("#007 Could not call remote method.", e);
            }
        }
        binderHolder.setBinder(adManagerBinder);
        // Forwarding still runs when the remote call failed; the failure is only logged.
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        AdManager manager = this.owner;
        BinderHolder binderHolder = manager.binderHolder;
        AdManagerService service = manager.service;
        AdManagerBinder adManagerBinder = null;
        if (service != null) {
            try {
                adManagerBinder = service.getManagerBinder();
            } catch (RemoteException e) {
                AdLogger.warn("#007 Could not call remote method.", e);
            }
        }
        binderHolder.setBinder(adManagerBinder);
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    }
}
