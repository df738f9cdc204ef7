// Stand-in for kotlinx.coroutines.Job as a field type of the StateFlow collect frame.
package app.async;

public interface JobHandle {
}
