// Stand-in for kotlinx.coroutines.DisposableHandle under its R8 name, extending the real interface.
package na;

public interface g0_2 extends kotlinx.coroutines.DisposableHandle {
}
