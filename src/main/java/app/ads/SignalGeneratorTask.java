/*
 * Produces a signal generator for a context and adapter through the RemoteCreator hooks: from a
 * client API, from a named creator loaded out of a dynamically loaded module, or as a null
 * default. On the module route, a load failure, a missing binder, and the exceptions caught around
 * the creator call all end with null instead of an exception.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.sr;

import module.ModuleLoader;
import wrapper.BinderWrapper;

public final class SignalGeneratorTask extends RemoteCreator {
    public final Context context;
    public final rl adapter;

    public SignalGeneratorTask(Context context, ol adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public final Object createDefault() {
        return null;
    }

    @Override
    public final Object createFromApi(ClientApi api) {
        // Passes the context wrapped in a BinderWrapper, the adapter, and a fixed integer to the
        // API.
        return api.createSignalGenerator(new BinderWrapper(this.context), this.adapter, 233702000);
    }

    @Override
    public final Object createFromModule() {
        pr generator = null;
        // The wrapper is built before the try, so the same instance reaches the creator call after
        // the lookup.
        BinderWrapper wrapper = new BinderWrapper(this.context);
        sr creator;
        try {
            IBinder binder = ModuleLoader.forContext(this.context).loadBinder("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
            int ignored = rr.a;
            creator = null;
            if (binder != null) {
                // A creator living in this process is used directly when its local interface is an
                // sr; otherwise the binder is wrapped in a new qr.
                IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                if (iInterfaceQueryLocalInterface instanceof sr) {
                    creator = (sr) iInterfaceQueryLocalInterface;
                } else {
                    creator = new qr(binder);
                }
            }
        } catch (Exception e) {
            // a module that fails to load yields no generator
            return generator;
        }
        // A null creator throws NullPointerException in this call, which is caught, so a
        // missing binder also yields null.
        try {
            generator = creator.F3(wrapper, this.adapter);
        } catch (js | RemoteException | NullPointerException e) {
        }
        return generator;
    }
}
