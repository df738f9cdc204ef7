// Stand-in for a library reset callback interface.
package lifecycle;

public interface ResetListener {
    void onReset();
}
