// Stand-in for okio.Timeout under its R8 name, extending the real class.
package ib;

public class g0_2 extends okio.Timeout {
}
