// Stand-in for the element type of Glide's ViewTarget.SizeDeterminer callback list (a marker).
package app.target;

public interface ViewTargetListener {
}
