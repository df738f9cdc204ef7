// Stand-in for an R8-merged string facade: d joins three strings (the StringBuilder chain R8
// outlined).
package f;

public final class d0_2 {
    private d0_2() {
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
