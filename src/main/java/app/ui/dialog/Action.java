/*
 * Value holder for one dialog entry: a label, a mutable enabled flag and a callback. equals and
 * hashCode cover all three fields, and the callback is compared through its own equals.
 */
package app.ui.dialog;

import app.manage.DeviceAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Action {
    public final String name;
    public boolean enable;
    public final Function0 callback;

    /**
     * The DeviceAction is stored in a Function0 field, so anything reading the action sees only
     * the zero-argument callback type.
     */
    public Action(String name, boolean enable, DeviceAction callback) {
        this.name = name;
        this.enable = enable;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Action)) {
            return false;
        } else {
            Action action = (Action) other;
            // Null-safe for name and callback, but hashCode dereferences both, so both must be
            // non-null for hashing.
            return !Intrinsics.areEqual(this.name, action.name) ? false
                    : (this.enable != action.enable ? false : Intrinsics.areEqual(this.callback, action.callback));
        }
    }

    @Override
    public final int hashCode() {
        // Fold with multiplier 31: (name * 31 + enable) * 31 + callback, where Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        int nameHash = this.name.hashCode();
        int result = nameHash * 31;
        result = (Boolean.hashCode(this.enable) + result) * 31;
        result += this.callback.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Action(name=" + this.name + ", enable=" + this.enable + ", callback=" + this.callback + ")";
    }
}
