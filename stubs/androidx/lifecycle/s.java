// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name; it extends the real one.
package androidx.lifecycle;

public interface s extends LifecycleOwner {
}
