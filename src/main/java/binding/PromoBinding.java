package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mivelor.roku.R;

/**
 * Views of the promo screen (layout measurement), looked up once after inflation.
 */
public final class PromoBinding {
    public final FrameLayout root;
    public final View mask;
    public final ImageView banner;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final View ctaHolder;
    public final TextView cta;
    public final CardView closeCard;

    private PromoBinding(FrameLayout root) {
        this.root = root;
        // Every view is required; the first missing id throws at inflation instead of failing
        // later in the screen.
        this.mask = find(root, R.id.mask);
        this.banner = find(root, R.id.banner);
        this.icon = find(root, R.id.icon);
        this.title = find(root, R.id.title);
        this.description = find(root, R.id.description);
        this.ctaHolder = find(root, R.id.cta_holder);
        this.cta = find(root, R.id.cta);
        this.closeCard = find(root, R.id.close_card);
    }

    public static PromoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied.
        return new PromoBinding((FrameLayout) inflater.inflate(R.layout.measurement, null, false));
    }

    /**
     * T is taken from the field assigned, so a view of another type fails there with
     * ClassCastException.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
