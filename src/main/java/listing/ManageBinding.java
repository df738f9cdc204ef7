package listing;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the manage screen (activity_manage): the root, the saved-device list and the new device
 * button.
 */
public final class ManageBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView deviceRecycler;
    public final ConstraintLayout newDeviceButton;

    /**
     * All three are stored as given; the caller passes the views found in activity_manage, and
     * none is checked for null.
     */
    public ManageBinding(LinearLayoutCompat root, RecyclerView deviceRecycler, ConstraintLayout newDeviceButton) {
        this.root = root;
        this.deviceRecycler = deviceRecycler;
        this.newDeviceButton = newDeviceButton;
    }
}
