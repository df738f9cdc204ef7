// Stand-in for an R8-merged class: P is kotlinx's Job context key (Job.Key); the same name is the
// media library's Id3Decoder.FramePredicate type, whose evaluate tells whether a frame of that ID3
// version and id is to be decoded.
package m8;

public abstract class d_2 {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> P = kotlinx.coroutines.Job.Key;

    public abstract boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
