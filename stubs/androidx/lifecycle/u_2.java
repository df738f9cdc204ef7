// Stand-in for androidx.lifecycle.LifecycleRegistry under its R8 name; it extends the real one.
// F(method) is enforceMainThreadIfNeeded (private in the library; setCurrentState checks the
// thread itself).
package androidx.lifecycle;

public class u_2 extends LifecycleRegistry {
    public u_2(LifecycleOwner provider) {
        super(provider);
    }

    /**
     * Checks nothing; LifecycleRegistry's throws off the main thread.
     */
    public void F(String methodName) {
    }
}
