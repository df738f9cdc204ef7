// Stand-in for coil's DecodeUtils under its R8 name: a is computeSizeMultiplier, handed on to coil.
package l7;

import coil.decode.DecodeUtils;
import coil.size.Scale;

public final class b_2 {
    private b_2() {
    }

    public static double a(int srcWidth, int srcHeight, int dstWidth, int dstHeight, y2.g_2 scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, Scale.valueOf(scale.name()));
    }
}
