// Stand-in for an R8-merged class: P is the Job context key (kotlinx Job.Key) under the R8 key
// type; the same name is the media library's Id3Decoder.FramePredicate type.
package m8;

public class d_2 {
    public static final w9.g_2<na.v0_2> P = new w9.g_2<na.v0_2>() {
    };
}
