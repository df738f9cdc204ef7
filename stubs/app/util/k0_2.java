// Stand-in for an R8-merged static facade of kotlin.jvm.internal.Intrinsics: H is sanitizeStackTrace.
package app.util;

import java.util.Arrays;

public final class k0_2 {
    private k0_2() {
    }

    // Intrinsics.sanitizeStackTrace is package-private: drop the frames up to the named class here.
    public static void H(String classNameToDrop, Throwable throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
    }
}
