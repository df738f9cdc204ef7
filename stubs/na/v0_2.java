// Stand-in for kotlinx.coroutines.Job under its R8 name, extending the real interface.
package na;

public interface v0_2 extends kotlinx.coroutines.Job {
}
