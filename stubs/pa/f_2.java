// Stand-in for an unrecognised R8 singleton class (a no-op callback value). Only constructed.
package pa;

public final class f_2 {
}
