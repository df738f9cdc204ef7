package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivelor.roku.R;

/**
 * Views of the splash screen (layout activity_splash), looked up once after inflation.
 */
public final class ActivitySplashBinding {
   public final ConstraintLayout root;
   public final ImageView splashIcon;
   public final TextView splashAppName;
   public final View splashSpinIcon;
   public final TextView splashSpinText;

   private ActivitySplashBinding(ConstraintLayout root) {
      this.root = root;
      this.splashIcon = find(root, R.id.splash_icon);
      this.splashAppName = find(root, R.id.splash_app_name);
      this.splashSpinIcon = find(root, R.id.splash_spin_icon);
      this.splashSpinText = find(root, R.id.splash_spin_text);
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent, so the root's layout_ attributes aren't applied until the screen
      // attaches it; the cast throws if the layout's root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
   }

   private static <T extends View> T find(View root, int id) {
      T view = root.findViewById(id);
      // A missing view fails when the binding is built and names the resource, instead of failing
      // on first use.
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
      return view;
   }
}
