// Stand-in for coil's Scale under its R8 name (an enum cannot extend the real one); l7.b_2 maps it
// onto coil's Scale by name.
package y2;

public enum g_2 {
    FILL,
    FIT
}
