// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (an IObjectWrapper binder): wraps an
// object in a local binder; fromBinder is IObjectWrapper.Stub.asInterface, unwrap the reverse.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public class BinderWrapper extends Binder {
    private final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static BinderWrapper fromBinder(IBinder binder) {
        return binder instanceof BinderWrapper ? (BinderWrapper) binder : null;
    }

    public static Object unwrap(Object wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof BinderWrapper) {
            return ((BinderWrapper) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap " + wrapper);
    }
}
