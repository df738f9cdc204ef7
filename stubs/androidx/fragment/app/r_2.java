// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name; it extends the real exception.
package androidx.fragment.app;

public class r_2 extends kotlin.NoWhenBranchMatchedException {
    public r_2() {
        super();
    }

    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
