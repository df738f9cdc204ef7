// Stand-in for an R8 outline of StringBuilder calls: concat(a, b, c) is a + b + c.
package support;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
