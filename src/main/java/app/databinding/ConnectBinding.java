package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;

/**
 * Views of activity_connect, looked up once after inflation.
 */
public final class ConnectBinding {
    public final FrameLayout root;
    public final View connectStatus;
    public final View connectBody;
    public final ConstraintLayout connectRipples;
    public final View connectRipple1;
    public final View connectRipple2;
    public final View connectRipple3;
    public final ImageView connectIcon;
    public final RecyclerView connectFoundRecycler;
    public final ViewGroup connectBottomDialog;

    private ConnectBinding(FrameLayout root) {
        this.root = root;
        // Every view is required; a layout without one of these ids cannot be bound.
        this.connectStatus = find(root, R.id.connect_status);
        this.connectBody = find(root, R.id.connect_body);
        this.connectRipples = find(root, R.id.connect_ripples);
        this.connectRipple1 = find(root, R.id.connect_ripple_1);
        this.connectRipple2 = find(root, R.id.connect_ripple_2);
        this.connectRipple3 = find(root, R.id.connect_ripple_3);
        this.connectIcon = find(root, R.id.connect_icon);
        this.connectFoundRecycler = find(root, R.id.connect_found_recycler);
        this.connectBottomDialog = find(root, R.id.connect_bottom_dialog);
    }

    public static ConnectBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from the XML. The cast throws if the
        // layout root is not a FrameLayout.
        return new ConnectBinding((FrameLayout) inflater.inflate(R.layout.activity_connect, null, false));
    }

    private static <T extends View> T find(View root, int id) {
        // T is taken from the caller's field type unchecked; a view of the wrong class throws
        // ClassCastException at the assignment.
        T view = root.findViewById(id);
        if (view == null) {
            // Fails at inflation, naming the missing id, instead of on first use.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
