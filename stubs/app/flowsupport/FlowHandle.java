// Stand-in for a kotlinx.coroutines.flow type held by a collect frame (nothing is called on it).
package app.flowsupport;

public interface FlowHandle {
}
