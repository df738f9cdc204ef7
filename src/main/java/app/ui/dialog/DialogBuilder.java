/*
 * Collects a context, an ordered list of named actions that are each enabled or disabled, plus an
 * anchor view and x and y offsets for a dialog to read.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.manage.DeviceAction;

public final class DialogBuilder {
    public final Context context;
    public final ArrayList<Action> actions;
    public View anchor;
    public float offsetX;
    public float offsetY;

    public DialogBuilder(Context context) {
        this.context = context;
        // Insertion order is kept, and duplicates are allowed.
        this.actions = new ArrayList();
    }

    public final void addAction(String name, boolean enable, DeviceAction callback) {
        this.actions.add(new Action(name, enable, callback));
    }
}
