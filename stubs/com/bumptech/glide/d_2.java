// Stand-in for an R8-merged static facade (not Glide): X/I are kotlinx ThreadContextKt's
// updateThreadContext/restoreThreadContext, v its NO_THREAD_ELEMENTS, B kotlin's mapCapacity.
// Each member hands on to the real library. c is the app's main-thread postDelayed
// (threads.MainThread), b the app-wide coroutine scope on the main thread (kotlinx MainScope).
package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class d_2 {
    public static final Object v = ThreadContextKt.NO_THREAD_ELEMENTS;

    private static CoroutineScope appScope;

    private d_2() {
    }

    public static void c(long delayMillis, kotlin.jvm.functions.Function0<?> block) {
        threads.MainThread.postDelayed(delayMillis, block);
    }

    public static synchronized CoroutineScope b() {
        if (appScope == null) {
            appScope = CoroutineScopeKt.MainScope();
        }
        return appScope;
    }

    public static Object X(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void I(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static int B(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** Guava's Ascii.toLowerCase as shaded into the ad library. */
    public static String b0(String text) {
        int length = text.length();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            chars[i] = c >= 'A' && c <= 'Z' ? (char) (c ^ 0x20) : c;
        }
        return new String(chars);
    }

    /** The ad library's manual-impression switch for a context; the ad stand-ins keep none. */
    public static void c0(android.content.Context context, boolean manualImpressions) {
    }

    /** The ad library's request id of a built request (for its trace); none is kept. */
    public static Object A0(com.google.android.gms.internal.ads.uq0 request) {
        return null;
    }
}
