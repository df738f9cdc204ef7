// Stand-in for coil's Size under its R8 name: a is the width, b the height, each a real coil
// Dimension.
package y2;

import coil.size.Dimension;

public final class h_2 {
    public final Dimension a;
    public final Dimension b;

    public h_2(Dimension width, Dimension height) {
        this.a = width;
        this.b = height;
    }
}
