package about;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mivelor.lib.common.ui.typeface.MediumTextView;
import com.mivelor.lib.common.ui.typeface.SemiBoldTextView;

/**
 * Views of the about screen (activity_about): the app icon and name, the privacy entry and the
 * version line.
 */
public final class AboutBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final SemiBoldTextView name;
    public final SemiBoldTextView privacy;
    public final MediumTextView version;

    /**
     * Only stores the given views. Every field is final, so a binding always refers to the views
     * it was built with.
     */
    public AboutBinding(LinearLayoutCompat root, AppCompatImageView icon, SemiBoldTextView name,
            SemiBoldTextView privacy, MediumTextView version) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.privacy = privacy;
        this.version = version;
    }
}
