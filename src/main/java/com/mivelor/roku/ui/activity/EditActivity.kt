/*
 * Builds the rename screen by inflating the layout, checking that each listed child view exists,
 * and wrapping them in a binding. It then loads the device whose id comes in the intent, and
 * closes the screen with a toast if that load fails. The stored name fills the text field and the
 * length counter, and a text watcher and three indexed click listeners are attached. Finally it
 * asks for the keyboard on the name field, and updateNameCounter shows the name length against the
 * configured maximum.
 */
package com.mivelor.roku.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import databinding.ActivityEditBinding
import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText
import com.mivelor.lib.common.ui.typeface.MediumTextView
import com.mivelor.roku.R
import com.mivelor.roku.data.dao.entity.Device
import watchers.EditTextWatcher
import app.data.DatabaseManager
import app.manage.EditClickListener
import app.ui.TitlebarActivity
import app.ui.Navigator
import clicks.ClickBinder
import views.ViewLookup

/**
 * Screen for renaming a stored device.
 */
class EditActivity: TitlebarActivity() {

    /**
     * Assigned in onCreate before updateNameCounter first reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEditBinding

    /**
     * Null until onCreate loads it; if onCreate returns normally it is non-null.
     */
    @JvmField
    var device: Device? = null
    @JvmField
    var edited: Boolean = false

    /**
     * Attached only after the stored name has been set, so filling the field at startup does not
     * reach this watcher.
     */
    val nameWatcher = EditTextWatcher(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_edit, null, false)

        // Every child view of the layout is required
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing view gives null and goes to missing(), which throws with the resource name; a
        // view of another type makes the cast throw ClassCastException instead.
        val debugLayout = ViewLookup.findChildViewById(R.id.edit_debug_layout, view) as LinearLayoutCompat?
            ?: missing(R.id.edit_debug_layout)
        val bedroomButton = ViewLookup.findChildViewById(R.id.edit_device_button_bedroom, view) as LinearLayoutCompat?
            ?: missing(R.id.edit_device_button_bedroom)
        val livingButton = ViewLookup.findChildViewById(R.id.edit_device_button_living, view) as LinearLayoutCompat?
            ?: missing(R.id.edit_device_button_living)
        val saveButton = ViewLookup.findChildViewById(R.id.edit_device_button_save, view) as LinearLayoutCompat?
            ?: missing(R.id.edit_device_button_save)
        val counter = ViewLookup.findChildViewById(R.id.edit_device_counter, view) as MediumTextView?
            ?: missing(R.id.edit_device_counter)
        val inputArea = ViewLookup.findChildViewById(R.id.edit_device_input_area, view) as RelativeLayout?
            ?: missing(R.id.edit_device_input_area)
        val nameEdit = ViewLookup.findChildViewById(R.id.edit_device_name, view) as ImeDetectiveEditText?
            ?: missing(R.id.edit_device_name)
        val ethernetMac = ViewLookup.findChildViewById(R.id.edit_ethernet_mac, view) as ImeDetectiveEditText?
            ?: missing(R.id.edit_ethernet_mac)
        val ipAddr = ViewLookup.findChildViewById(R.id.edit_ip_addr, view) as ImeDetectiveEditText?
            ?: missing(R.id.edit_ip_addr)
        val stickSwitch = ViewLookup.findChildViewById(R.id.edit_is_stick_switch, view) as SwitchCompat?
            ?: missing(R.id.edit_is_stick_switch)
        val tvSwitch = ViewLookup.findChildViewById(R.id.edit_is_tv_switch, view) as SwitchCompat?
            ?: missing(R.id.edit_is_tv_switch)
        val quickNamingLabel = ViewLookup.findChildViewById(R.id.edit_quick_naming_label, view) as MediumTextView?
            ?: missing(R.id.edit_quick_naming_label)
        val wifiMac = ViewLookup.findChildViewById(R.id.edit_wifi_mac, view) as ImeDetectiveEditText?
            ?: missing(R.id.edit_wifi_mac)

        // Assumes the layout's root view is a LinearLayoutCompat; any other root type throws here.
        val root = view as LinearLayoutCompat
        val binding = ActivityEditBinding(root, debugLayout, bedroomButton, livingButton, saveButton, counter, inputArea,
            nameEdit, ethernetMac, ipAddr, stickSwitch, tvSwitch, quickNamingLabel, wifiMac)
        setContentView(root)
        this.binding = binding

        attachTitlebar(R.string.menu_rename, root)

        var ok = false
        if (intent != null) {
            // A missing extra gives id 0, and any exception from the load is treated the same as
            // no device found.
            val id = intent.getLongExtra("arg_record_id", 0L)
            device = try {
                DatabaseManager.deviceDao().load(id) as Device?
            } catch (e: Exception) {
                null
            }
            ok = device != null
        }
        // On failure the screen closes and returns early, so no listeners or keyboard setup
        // happen.
        if (!ok) {
            Navigator.showToast(this, R.string.toast_data_load_failure)
            Navigator.finishWithTransition(this)
            return
        }

        // A null device or null name becomes an empty string. For example, the name "Den" sets the
        // counter to 3 and places the cursor after its third character.
        val initText = device?.name?.ifEmpty { "" } ?: ""
        updateNameCounter(initText.length)
        val nameView = binding.nameEdit
        nameView.setText(initText)
        // Any exception from placing the cursor is ignored, so the screen still opens.
        try { nameView.setSelection(initText.length) } catch (e: Exception) {}
        binding.nameEdit.addTextChangedListener(nameWatcher)

        // The second argument tells the shared listener type which button was pressed: 0, 1 or 2.
        ClickBinder.setOnClick(binding.bedroomButton, EditClickListener(this, 0))
        ClickBinder.setOnClick(binding.livingButton, EditClickListener(this, 1))
        ClickBinder.setOnClick(binding.saveButton, EditClickListener(this, 2))

        binding.debugLayout.visibility = View.GONE

        if (binding.nameEdit.requestFocus()) {
            val method = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If the keyboard cannot be shown right away, the window is set to show it when it
            // next gains focus.
            if (!method.showSoftInput(binding.nameEdit, InputMethodManager.SHOW_IMPLICIT)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }
    }

    /**
     * The counter turns to the highlight color only when length equals the maximum. For example,
     * with a maximum of 20, a length of 20 is highlighted and 19 is not. A length above the
     * maximum keeps the normal color.
     */
    fun updateNameCounter(length: Int) {
        val max = resources.getInteger(R.integer.device_name_max_length)
        binding.counter.text = length.toString()
        binding.counter.setTextColor(getColor(if (max == length) R.color.highlight_color else R.color.white_30))
    }
}
