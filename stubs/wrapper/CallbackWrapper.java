// Stand-in for a library callback wrapper: holds the callback it forwards to.
package wrapper;

public final class CallbackWrapper {
    public final Object a;

    public CallbackWrapper(Object callback) {
        this.a = callback;
    }
}
