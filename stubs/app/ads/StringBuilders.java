// Stand-in for an R8 outline of StringBuilder calls: finish(sb, a, b) appends a and b and returns the text.
package app.ads;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
