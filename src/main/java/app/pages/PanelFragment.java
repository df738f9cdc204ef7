package app.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivelor.roku.R;
import com.mivelor.roku.ui.activity.ControlActivity;

import app.feedback.RokuKey;
import app.manage.PagerTab;
import app.ui.PageFragment;

/**
 * The remote pad. Tapping a key sends keypress/<key>; the direction, volume and scan keys also
 * repeat on the device while held (keydown/keyup, see PageFragment.bindKey). Power and volume are
 * shown only for TV devices, the same condition that adds the TV page.
 */
public final class PanelFragment extends PageFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel, container, false);
        rootView = view;

        // Uses the same page list as the pager, so the pad and the TV page always agree.
        boolean tv = ControlActivity.getVisiblePages().contains(PagerTab.TV);
        // GONE rather than INVISIBLE, so the hidden group takes no space in the layout.
        view.findViewById(R.id.panel_tv_group).setVisibility(tv ? View.VISIBLE : View.GONE);

        // Power is bound even when its group is hidden; a hidden view gets no taps.
        bindKeyToView(this, R.id.panel_key_power, RokuKey.POWER);
        bindKey(R.id.panel_key_volume_down, RokuKey.VOLUME_DOWN);
        bindKeyToView(this, R.id.panel_key_volume_mute, RokuKey.VOLUME_MUTE);
        bindKey(R.id.panel_key_volume_up, RokuKey.VOLUME_UP);

        bindKeyToView(this, R.id.panel_key_back, RokuKey.BACK);
        bindKeyToView(this, R.id.panel_key_home, RokuKey.HOME);

        bindKey(R.id.panel_key_up, RokuKey.UP);
        bindKey(R.id.panel_key_left, RokuKey.LEFT);
        // Select is tap only, so holding it does not repeat on the device.
        bindKeyToView(this, R.id.panel_key_select, RokuKey.SELECT);
        bindKey(R.id.panel_key_right, RokuKey.RIGHT);
        bindKey(R.id.panel_key_down, RokuKey.DOWN);

        bindKeyToView(this, R.id.panel_key_instant_replay, RokuKey.INSTANT_REPLAY);
        bindKeyToView(this, R.id.panel_key_info, RokuKey.INFO);

        bindKey(R.id.panel_key_rev, RokuKey.REV);
        // Play sits between the scan keys but is tap only, unlike them.
        bindKeyToView(this, R.id.panel_key_play, RokuKey.PLAY);
        bindKey(R.id.panel_key_fwd, RokuKey.FWD);
        return view;
    }
}
