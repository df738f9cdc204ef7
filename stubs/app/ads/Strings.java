// Stand-in for an R8 outline of StringBuilder calls: concat(a, b) is a + b, builder(a) is a new
// StringBuilder holding a.
package app.ads;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
