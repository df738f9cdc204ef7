// Stand-in for okio.Sink under its R8 name, extending the real interface.
package ib;

public interface c0_2 extends okio.Sink {
}
