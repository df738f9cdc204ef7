// Stand-in for the analytics SDK's measurement client (R8 name h1_2): f(Runnable) hands a task to
// its worker, here run at once. It only keeps whether collection is enabled; nothing is sent.
package com.google.android.gms.internal.measurement;

public class h1_2 {
    public volatile Boolean measurementEnabled;

    public void f(Runnable task) {
        task.run();
    }
}
