// Stand-in for coil's Dimension.toPx(scale) under its R8 name (internal in coil): a pixel dimension gives its pixels,
// an undefined one the extreme value the scale asks for.
package b3;

import coil.size.Dimension;
import coil.size.Scale;

public final class e_2 {
    private e_2() {
    }

    public static int e(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
