// Stand-in for okio.Source under its R8 name, extending the real interface.
package ib;

public interface e0_2 extends okio.Source {
}
