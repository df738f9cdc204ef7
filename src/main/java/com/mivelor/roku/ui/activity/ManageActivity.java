/*
 * Lists saved devices in a RecyclerView and keeps that list in step with device events. onCreate
 * binds the layout, sets up the title bar's right button and the new-device button, then loads all
 * devices from DatabaseManager into the adapter's list. Three EventBus handlers then edit the same
 * adapter list on the main thread. Added devices go to the top, updated ones replace matching
 * rows, and removed ones redraw the rows that share their id.
 */
package com.mivelor.roku.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.data.dao.entity.Device;

import app.event.DeviceUpdatedEvent;
import events.DeviceAddedEvent;
import events.DeviceRemovedEvent;

import app.ui.dialog.TitleBar;

import java.util.Collection;
import java.util.List;

import listing.ManageBinding;

import manage.DeviceAdapter;
import app.manage.NavigateAction;

import org.greenrobot.eventbus.ThreadMode;

import app.data.DatabaseManager;

import org.greenrobot.eventbus.Subscribe;

import app.ui.TitlebarActivity;

import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import app.util.MiscUtils;

import views.ViewLookup;

public final class ManageActivity extends TitlebarActivity {

    /**
     * Both fields are built when the activity object is constructed, before onCreate; the
     * adapter's devices list is the one onCreate fills and the handlers below edit.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    public final DeviceAdapter deviceAdapter = new DeviceAdapter(this);
    public ManageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View viewInflated = getLayoutInflater().inflate(R.layout.activity_manage, null, false);
        // i tracks the view being looked up, so the exception at the end names the first view
        // missing.
        int i = R.id.manage_device_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.manage_device_recycler, viewInflated);
        if (recyclerView != null) {
            i = R.id.manage_new_device_button;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.manage_new_device_button, viewInflated);
            if (constraintLayout != null) {
                // The root cast assumes the layout's top view is a LinearLayoutCompat.
                ManageBinding _binding = new ManageBinding((LinearLayoutCompat) viewInflated, recyclerView, constraintLayout);
                setContentView(_binding.root);
                binding = _binding;
                LinearLayoutCompat root = _binding.root;
                AppUtils.checkNotNullWithSuffix(root, "getRoot(...)");
                attachTitlebar(R.string.label_devices, root);
                TitleBar titleBar = titlebar;
                if (titleBar == null) {
                    AppUtils.throwUninitialized("titlebar");
                    throw null;
                } else {
                    // The right title-bar button shows ic_menu, runs NavigateAction with code 0
                    // when tapped, and is made visible.
                    NavigateAction navigateAction = new NavigateAction(this, 0);
                    titleBar.rightIcon.setImageResource(R.drawable.ic_menu);
                    View view = titleBar.rightButton;
                    AppUtils.checkNotNullWithSuffix(view, "right");
                    MiscUtils.setOnClick(view, navigateAction);
                    MiscUtils.show(view);
                    ManageBinding manageBinding = binding;
                    if (manageBinding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    } else {
                        // The new-device button is drawn at 90 percent opacity and runs
                        // NavigateAction with code 1.
                        manageBinding.newDeviceButton.setAlpha(0.9f);
                        ManageBinding manageBinding2 = binding;
                        if (manageBinding2 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        } else {
                            ConstraintLayout constraintLayout2 = manageBinding2.newDeviceButton;
                            AppUtils.checkNotNullWithSuffix(constraintLayout2, "manageNewDeviceButton");
                            MiscUtils.setOnClick(constraintLayout2, new NavigateAction(this, 1));
                            ManageBinding manageBinding3 = binding;
                            if (manageBinding3 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            } else {
                                RecyclerView recyclerView2 = manageBinding3.deviceRecycler;
                                DeviceAdapter deviceAdapter = this.deviceAdapter;
                                recyclerView2.setAdapter(deviceAdapter);
                                recyclerView2.setLayoutManager(layoutManager);
                                recyclerView2.setHasFixedSize(false);
                                // With no item animator, notifyItemChanged redraws a row in place
                                // without RecyclerView's default change animation.
                                recyclerView2.setItemAnimator(null);
                                List list = DatabaseManager.getAllDevices();
                                // The loaded devices are appended rather than replacing the list,
                                // so any rows already present stay; notifyListChanged then
                                // redraws.
                                deviceAdapter.devices.addAll((Collection) list);
                                deviceAdapter.notifyListChanged();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflated.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(DeviceAddedEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        DeviceAdapter deviceAdapter = this.deviceAdapter;
        Device device = event.device;
        AppUtils.checkParameterNotNull(device, "device");
        // Index 0 puts the new device first in the list.
        deviceAdapter.devices.add(0, device);
        deviceAdapter.notifyListChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(DeviceRemovedEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        DeviceAdapter deviceAdapter = this.deviceAdapter;
        Device device2 = event.device;
        AppUtils.checkParameterNotNull(device2, "device");
        // index counts positions by hand; it turns negative only after passing Integer.MAX_VALUE,
        // which is reported as an index overflow.
        int index = 0;
        for (Object next2 : deviceAdapter.devices) {
            int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (AppUtils.equalsNullable(device2.getId(), ((Device) next2).getId())) {
                deviceAdapter.notifyItemChanged(index);
            }
            index = i;
        }
    }

    /**
     * A renamed device: its row is given the saved entity and drawn again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(DeviceUpdatedEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        Device device = event.device;
        List<Device> devices = deviceAdapter.devices;
        // The loop is indexed because set keeps the list size, so replacing while iterating is
        // allowed; each matching row is replaced.
        for (int index = 0; index < devices.size(); index++) {
            if (AppUtils.equalsNullable(device.getId(), devices.get(index).getId())) {
                devices.set(index, device);
                deviceAdapter.notifyItemChanged(index);
            }
        }
    }
}
