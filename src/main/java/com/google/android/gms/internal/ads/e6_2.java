package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText;

/**
 * View binding of activity_control (the app's own binding under an R8 name). a is the root,
 * b control_bottom_dialog, c control_left_button_icon, d control_panel_layout, e
 * control_right_button, f_3 control_right_button_icon, g control_root (the root again), h
 * control_search_bar, i control_search_input, j control_search_layout, k control_status.
 */
public final class e6_2 {
    public final ConstraintLayout a;
    public final LinearLayoutCompat b;
    public final AppCompatImageView c;
    public final LinearLayoutCompat d;
    public final LinearLayoutCompat e;
    public final AppCompatImageView f_3;
    public final ConstraintLayout g;
    public final LinearLayoutCompat h;
    public final ImeDetectiveEditText i;
    public final LinearLayoutCompat j;
    public final View k;

    public e6_2(ConstraintLayout root, LinearLayoutCompat bottomDialog, AppCompatImageView leftButtonIcon,
                LinearLayoutCompat panelLayout, LinearLayoutCompat rightButton, AppCompatImageView rightButtonIcon,
                ConstraintLayout controlRoot, LinearLayoutCompat searchBar, ImeDetectiveEditText searchInput,
                LinearLayoutCompat searchLayout, View status) {
        this.a = root;
        this.b = bottomDialog;
        this.c = leftButtonIcon;
        this.d = panelLayout;
        this.e = rightButton;
        this.f_3 = rightButtonIcon;
        this.g = controlRoot;
        this.h = searchBar;
        this.i = searchInput;
        this.j = searchLayout;
        this.k = status;
    }
}
