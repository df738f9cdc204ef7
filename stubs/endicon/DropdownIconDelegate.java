// Stand-in for Material's dropdown end-icon delegate under a renamed name; only an unreached library
// branch of androidx.activity.MultiActionRunnable uses it.
package endicon;

import android.widget.AutoCompleteTextView;

public final class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupDirty;

    public void setIconChecked(boolean checked) {
    }
}
