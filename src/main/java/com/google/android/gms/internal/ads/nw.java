package com.google.android.gms.internal.ads;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText;
import com.mivelor.lib.common.ui.typeface.MediumTextView;

/**
 * View binding of activity_edit (the app's own binding under an R8 name). a is the root, b
 * edit_debug_layout, c edit_device_button_living, d edit_device_button_save, e edit_device_counter,
 * f edit_device_input_area, g edit_device_name, h edit_ethernet_mac, i edit_ip_addr, j
 * edit_is_stick_switch, k edit_is_tv_switch, l edit_quick_naming_label, m edit_wifi_mac and o
 * edit_device_button_bedroom. The constructor takes the views in id order.
 */
public final class nw {
    public final LinearLayoutCompat a;
    public final LinearLayoutCompat b;
    public final LinearLayoutCompat c;
    public final LinearLayoutCompat d;
    public final MediumTextView e;
    public final RelativeLayout f;
    public final ImeDetectiveEditText g;
    public final ImeDetectiveEditText h;
    public final ImeDetectiveEditText i;
    public final SwitchCompat j;
    public final SwitchCompat k;
    public final MediumTextView l;
    public final ImeDetectiveEditText m;
    public final LinearLayoutCompat o;

    public nw(LinearLayoutCompat root, LinearLayoutCompat debugLayout, LinearLayoutCompat bedroomButton,
              LinearLayoutCompat livingButton, LinearLayoutCompat saveButton, MediumTextView counter,
              RelativeLayout inputArea, ImeDetectiveEditText nameEdit, ImeDetectiveEditText ethernetMac,
              ImeDetectiveEditText ipAddr, SwitchCompat stickSwitch, SwitchCompat tvSwitch,
              MediumTextView quickNamingLabel, ImeDetectiveEditText wifiMac) {
        this.a = root;
        this.b = debugLayout;
        this.o = bedroomButton;
        this.c = livingButton;
        this.d = saveButton;
        this.e = counter;
        this.f = inputArea;
        this.g = nameEdit;
        this.h = ethernetMac;
        this.i = ipAddr;
        this.j = stickSwitch;
        this.k = tvSwitch;
        this.l = quickNamingLabel;
        this.m = wifiMac;
    }
}
