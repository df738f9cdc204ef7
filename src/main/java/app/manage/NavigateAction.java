/*
 * Opens screens from the manage activity based on the action code. Code 0 opens settings through
 * Navigator.startActivityIfAbsent. Any other code opens the connect screen with LaunchMode.MANUAL
 * passed under "arg_launch_mode". invoke runs perform and returns Unit, so instances act as
 * no-argument Kotlin functions.
 */
package app.manage;

import android.os.Bundle;

import com.mivelor.roku.ui.activity.ConnectActivity;
import com.mivelor.roku.ui.activity.ManageActivity;
import com.mivelor.roku.ui.activity.SettingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.Navigator;
import kotlin.Unit;

public final class NavigateAction extends Lambda implements Function0 {
    public final int action;
    public final ManageActivity activity;

    public NavigateAction(ManageActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        ManageActivity activity = this.activity;
        switch (action) {
            case 0:
                Navigator.startActivityIfAbsent(activity, SettingActivity.class);
                break;
            default:
                Bundle bundle = new Bundle();
                // The launch mode is stored as a Serializable, so the connect screen must read it
                // back with the same key and enum type.
                bundle.putSerializable("arg_launch_mode", LaunchMode.MANUAL);
                Navigator.startActivityWithExtras(activity, ConnectActivity.class, bundle);
                break;
        }
    }

    @Override // Function0
    public final Object invoke() {
        int current = this.action;
        switch (current) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
