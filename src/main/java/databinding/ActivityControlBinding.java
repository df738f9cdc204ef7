package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText;

/**
 * View binding of activity_control: its views, each under the name of its id.
 */
public final class ActivityControlBinding {
    /**
     * Every field is set once by the constructor and never changes.
     */
    public final ConstraintLayout root;
    public final LinearLayoutCompat bottomDialog;
    public final AppCompatImageView leftButtonIcon;
    public final LinearLayoutCompat panelLayout;
    public final LinearLayoutCompat rightButton;
    public final AppCompatImageView rightButtonIcon;
    public final ConstraintLayout controlRoot;
    public final LinearLayoutCompat searchBar;
    public final ImeDetectiveEditText searchInput;
    public final LinearLayoutCompat searchLayout;
    /**
     * Held as a plain View, so only View methods are available on it.
     */
    public final View status;

    /**
     * Argument order matches the field order; each view is stored as given and none is checked for
     * null, so callers must pass the views found under these ids.
     */
    public ActivityControlBinding(ConstraintLayout root, LinearLayoutCompat bottomDialog, AppCompatImageView leftButtonIcon,
                LinearLayoutCompat panelLayout, LinearLayoutCompat rightButton, AppCompatImageView rightButtonIcon,
                ConstraintLayout controlRoot, LinearLayoutCompat searchBar, ImeDetectiveEditText searchInput,
                LinearLayoutCompat searchLayout, View status) {
        this.root = root;
        this.bottomDialog = bottomDialog;
        this.leftButtonIcon = leftButtonIcon;
        this.panelLayout = panelLayout;
        this.rightButton = rightButton;
        this.rightButtonIcon = rightButtonIcon;
        this.controlRoot = controlRoot;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.status = status;
    }
}
