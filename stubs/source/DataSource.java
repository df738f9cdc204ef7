// Stand-in for the flow that the suspend frames in app.core keep across a suspension (nothing is
// called on it).
package source;

public interface DataSource {
}
