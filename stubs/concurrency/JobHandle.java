// Stand-in for kotlinx.coroutines.Job as the decompiled code calls it (isActive as a method).
package concurrency;

public interface JobHandle {
    boolean isActive();
}
