// Stand-in for an R8-merged string facade: i appends an int to a string, m joins three strings
// (the StringBuilder chains R8 outlined).
package a5;

public final class g0_2 {
    private g0_2() {
    }

    public static String i(String prefix, int value) {
        return prefix + value;
    }

    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}
