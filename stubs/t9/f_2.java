// Stand-in for kotlin.LazyThreadSafetyMode under its R8 name (an enum cannot extend the real one).
package t9;

public enum f_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
