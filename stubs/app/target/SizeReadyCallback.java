// Stand-in for com.bumptech.glide.request.target.SizeReadyCallback under a renamed name; it extends
// the real one.
package app.target;

public interface SizeReadyCallback extends com.bumptech.glide.request.target.SizeReadyCallback, ViewTargetListener {
}
