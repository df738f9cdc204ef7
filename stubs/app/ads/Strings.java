// Stand-in for the R8 outlines of StringBuilder calls: concat(a, b) is a + b, concat(a, b, c) is
// a + b + c, builder(a) is a new StringBuilder holding a, and finish(sb, a, b) appends a and b
// and returns the text.
package app.ads;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
