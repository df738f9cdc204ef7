package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText;
import com.mivelor.lib.common.ui.typeface.MediumTextView;

/**
 * View binding of activity_edit: its views, each under the name of its id. The constructor takes
 * the views in id order.
 */
public final class ActivityEditBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat debugLayout;
    public final LinearLayoutCompat livingButton;
    public final LinearLayoutCompat saveButton;
    public final MediumTextView counter;
    public final RelativeLayout inputArea;
    public final ImeDetectiveEditText nameEdit;
    /**
     * ethernetMac, ipAddr, nameEdit and wifiMac share one type, so swapping two of them in the
     * constructor call still compiles.
     */
    public final ImeDetectiveEditText ethernetMac;
    public final ImeDetectiveEditText ipAddr;
    /**
     * stickSwitch and tvSwitch share a type; only their place in the call decides which is which.
     */
    public final SwitchCompat stickSwitch;
    public final SwitchCompat tvSwitch;
    public final MediumTextView quickNamingLabel;
    public final ImeDetectiveEditText wifiMac;
    /**
     * Declared last among the fields but passed third to the constructor.
     */
    public final LinearLayoutCompat bedroomButton;

    /**
     * Callers must follow this parameter order, not the field order: bedroomButton comes third,
     * and several neighbouring parameters share a type, so a shifted call still compiles.
     */
    public ActivityEditBinding(LinearLayoutCompat root, LinearLayoutCompat debugLayout, LinearLayoutCompat bedroomButton,
              LinearLayoutCompat livingButton, LinearLayoutCompat saveButton, MediumTextView counter,
              RelativeLayout inputArea, ImeDetectiveEditText nameEdit, ImeDetectiveEditText ethernetMac,
              ImeDetectiveEditText ipAddr, SwitchCompat stickSwitch, SwitchCompat tvSwitch,
              MediumTextView quickNamingLabel, ImeDetectiveEditText wifiMac) {
        this.root = root;
        this.debugLayout = debugLayout;
        this.bedroomButton = bedroomButton;
        this.livingButton = livingButton;
        this.saveButton = saveButton;
        this.counter = counter;
        this.inputArea = inputArea;
        this.nameEdit = nameEdit;
        this.ethernetMac = ethernetMac;
        this.ipAddr = ipAddr;
        this.stickSwitch = stickSwitch;
        this.tvSwitch = tvSwitch;
        this.quickNamingLabel = quickNamingLabel;
        this.wifiMac = wifiMac;
    }
}
