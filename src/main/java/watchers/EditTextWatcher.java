package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivelor.roku.ui.activity.ControlActivity;
import com.mivelor.roku.ui.activity.EditActivity;

/**
 * Text watcher of a screen's input field, by kind: 1 the control screen's search field, whose text
 * becomes the search queue's query after each change; 2 the rename screen's name field, whose
 * counter shows the new length after each change.
 */
public final class EditTextWatcher implements TextWatcher {
    public final Object activity;
    public final int kind;

    /**
     * The constructor only records the activity. kind alone decides the cast in afterTextChanged,
     * so it has to match the activity's type.
     */
    public EditTextWatcher(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public EditTextWatcher(ControlActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any kind other than 1 takes the rename path. A ControlActivity passed with such a kind
        // fails on the cast.
        switch (kind) {
            // A null Editable sets the query to "" rather than null.
            case 1:
                ((ControlActivity) activity).getSearchController().query = s == null ? "" : s.toString();
                break;
            // A null Editable counts as length 0.
            default:
                ((EditActivity) activity).updateNameCounter(s == null ? 0 : s.length());
                break;
        }
    }
}
