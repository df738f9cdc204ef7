/*
 * Drives a remote-control screen that binds its views, then either shows the device held in
 * RemoteApp.sharedState or opens the connect screen. Each time a device is shown or updated, it
 * rebuilds a pager of TV, panel and channel pages. A toolbar switches between a normal mode and a
 * search mode, where typed or spoken text is URL-encoded and sent to the current device while a
 * loading spinner shows. Main-thread event-bus handlers react to device list changes, device
 * selection and updates, ad clicks and impressions, and restart requests. The stored
 * "app_current_is_tv" flag is shared by the page list that showDevice builds and by every
 * visiblePages index lookup, so both must read the same value. onCreate must finish before other
 * methods run, since nearly all of them use the lateinit bindings, dialog and spinner it sets.
 */
package com.mivelor.roku.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.mivelor.lib.common.app.CommonLib
import databinding.ActivityControlBinding
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText
import com.mivelor.roku.R
import com.mivelor.roku.RemoteApp

import ad.AdEvent
import ad.AdEventType

import ads.Ads

import analytics.initMeasurement

import base.BaseActivity

import callback.ResultCallback

import common.ConnectivityCallback
import common.SearchController

import control.ControlAction
import control.ControlPagerAdapter
import control.EditorActionHandler
import control.KeyHandler
import control.KeyPreImeHandler
import control.Page
import control.PageChangeListener

import core.Delays
import core.FontWeight
import core.RestartEvent

import device.Command
import device.Device
import device.SearchRunnable

import eventbus.EventMainThread

import events.DeviceSelectedEvent
import events.DeviceUpdatedEvent
import events.DevicesChangedEvent
import events.ShowPanelEvent

import ext.hide
import ext.onClick
import ext.readBoolean
import ext.readInt
import ext.readString
import ext.show
import ext.writeBoolean
import ext.writeInt

import format.BannerAd
import format.BaseAd
import format.InterstitialAd

import keyboard.KeyboardObserver

import kotlinx.coroutines.launch

import loader.LoadingSpinner

import nav.exit
import nav.navigateTo
import nav.toast

import org.greenrobot.eventbus.ThreadMode

import pages.ChannelFragment
import pages.PanelFragment
import pages.TvFragment

import panel.PanelBinding

import registry.DeviceRegistry

import remote.Connection

import store.DeviceStore

import text.SearchTextWatcher

import views.Views

import viewtree.LayoutWatcher

import app.ui.dialog.BottomDialog

import java.net.URLEncoder
import java.util.concurrent.ExecutorService

class ControlActivity : BaseActivity() {

    /**
     * View binding assembled by hand in onCreate; every toolbar, search and device method reads
     * views through it, so it must be set before they run.
     */
    lateinit var binding: ActivityControlBinding

    /**
     * Holds the pager and tab strip found under the root view; showDevice swaps the pager's
     * adapter on every call.
     */
    lateinit var panel: PanelBinding

    /**
     * Wraps the search button found in onCreate, where its click action is attached.
     */
    lateinit var search: Connection

    /**
     * Loading overlay shown by performSearch and dismissed in onDestroy.
     */
    lateinit var spinner: LoadingSpinner

    /**
     * Bottom dialog placed into the binding's bottom container in onCreate; showDevice throws if
     * it was never marked attached.
     */
    lateinit var dialog: BottomDialog

    /**
     * True from enterSearchMode until exitSearchMode; handleBack uses it to leave search mode
     * instead of going back.
     */
    @JvmField
    var searchMode = false

    /**
     * Read by hideKeyboard, enterSearchMode and exitSearchMode to decide whether to show or hide
     * the soft keyboard; no method in this class assigns it.
     */
    @JvmField
    var keyboardVisible: Boolean = false

    /**
     * Set by performSearch to refuse a second request; no method in this class clears it.
     */
    @JvmField
    var searchInProgress = false

    val searchController = SearchController(22)

    /**
     * The device last shown; showDevice replaces it only when isSameDevice reports a different
     * device.
     */
    var currentDevice: Device? = null

    /**
     * Makes the onPostCreate work run once per activity instance.
     */
    var postCreateDone = false

    /**
     * Set only after registration succeeds, so a failed attempt is retried on the next showDevice
     * and onDestroy unregisters only a registered callback.
     */
    var networkCallbackRegistered = false

    val layoutListener = KeyboardObserver(this)

    val networkCallback = ConnectivityCallback(6, this)

    companion object {

        // Page order must match the fragments showDevice adds: with the flag true, which is also
        // the default when unset, TV is index 0, PANEL 1 and CHANNEL 2; with it false, PANEL is 0
        // and CHANNEL 1.
        @JvmStatic
        val visiblePages: List<Page>
            get() = if (readBoolean("app_current_is_tv", true)) {
                listOf(Page.TV, Page.PANEL, Page.CHANNEL)
            } else {
                listOf(Page.PANEL, Page.CHANNEL)
            }

        // Puts the toolbar back in its non-search state: panel shown, search layout hidden, search
        // and settings icons with their actions, input emptied and default hint restored.
        @JvmStatic
        fun resetToolbar(activity: ControlActivity) {
            activity.binding.panelLayout.show()
            activity.binding.searchLayout.hide()
            activity.binding.leftButtonIcon.setImageResource(R.drawable.ic_search)
            activity.binding.leftButtonIcon.onClick(ControlAction(activity, 1))
            activity.binding.rightButtonIcon.setImageResource(R.drawable.ic_settings)
            activity.binding.rightButton.onClick(ControlAction(activity, 2))
            activity.binding.searchInput.setText("")
            activity.binding.searchInput.setHint(activity.getString(R.string.search_hint))
        }

    }

    @EventMainThread(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DevicesChangedEvent) {
        // Only an empty device store is handled: all bars are hidden and the bottom dialog offers
        // a connect button; a non-empty store changes nothing here.
        if (DeviceStore.all().count().toInt() == 0) {
            binding.searchBar.visibility = View.GONE
            binding.panelLayout.visibility = View.GONE
            binding.searchLayout.visibility = View.GONE
            dialog.setHeadline(getString(R.string.no_device_found_title))
            dialog.setMessage(getString(R.string.no_device_found_message))
            val button = dialog.button
            button.buttonView.mViewText.text = getString(R.string.button_connect_to_roku)
            button.bindClick(ControlAction(this, 5))
            dialog.show()
        }
    }

    @EventMainThread(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: RestartEvent) {
        // The current screen is left before the splash screen is opened.
        exit()
        navigateTo(SplashActivity::class.java)
    }

    @EventMainThread(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceUpdatedEvent) {
        // An id the registry does not know is ignored, so the pages stay as they are.
        val currentDevice = DeviceRegistry.find(event.deviceId)
        if (currentDevice != null) {
            showDevice(currentDevice)
        }
    }

    @EventMainThread(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceSelectedEvent) {
        showDevice(event.device)
    }

    @EventMainThread(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AdEvent) {
        // Each click or impression adds one to its stored counter, starting from 0 when unset;
        // other event types change nothing.
        when (event.event) {
            AdEventType.CLICK -> {
                val oldValue = readInt(0, "ad_click_count")
                writeInt(oldValue + 1, "ad_click_count")
            }
            AdEventType.IMPRESSION -> {
                val oldValue = readInt(0, "ad_shown_count")
                writeInt(oldValue + 1, "ad_shown_count")
            }
            else -> {
            }
        }
    }

    /**
     * The panel index depends on the stored flag: 1 when the TV page is present, 0 when it is not.
     */
    @EventMainThread(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShowPanelEvent) {
        (panel.pager as ViewPager).setCurrentItem(ControlActivity.visiblePages.indexOf(Page.PANEL))
    }

    /**
     * Returns early when keyboardVisible is false; otherwise the input loses focus before the
     * input method is asked to hide the keyboard for its window.
     */
    fun hideKeyboard() {
        if (!keyboardVisible) {
            return
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.searchInput.clearFocus()
        imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
    }

    fun showDevice(device: Device) {
        binding.searchBar.show()
        binding.panelLayout.show()
        binding.searchLayout.visibility = View.GONE

        val bottomDialog = dialog
        // Guards against showing a device before onCreate has attached the dialog; hiding its root
        // then removes any no-device message left by an earlier event.
        if (!bottomDialog.attached) {
            throw IllegalStateException("forget to attach your dialog?")
        }
        bottomDialog.root.hide()

        searchController.device = device

        // Written before the pages are built so that visiblePages and the adapter agree: a device
        // whose tv field is the string "true" gets three pages, any other value two.
        writeBoolean("app_current_is_tv", device.tv == "true")

        // Remove the fragments of the previous adapter before replacing it
        ((panel.pager as ViewPager).adapter as ControlPagerAdapter?)?.let { old ->
            val fragmentManager = supportFragmentManager
            // Committing now, even after state was saved, finishes the removal before the new
            // adapter is set, so old fragments are not left in the manager.
            val transaction = fragmentManager.beginTransaction()
            old.fragments.forEach {
                transaction.remove(it)
            }
            transaction.commitNowAllowingStateLoss()
        }

        // A fresh adapter is built on each call; its fragment list follows visiblePages order,
        // with TV first only when the flag is true.
        val adapter = ControlPagerAdapter(this, supportFragmentManager)
        val pages = adapter.fragments
        if (readBoolean("app_current_is_tv", true)) {
            pages.add(TvFragment())
        }
        pages.add(PanelFragment())
        pages.add(ChannelFragment())

        (panel.pager as ViewPager).adapter = adapter
        val pager = panel.pager as ViewPager
        // Clearing listeners first keeps repeated showDevice calls from stacking
        // PageChangeListeners on the same pager.
        pager.clearOnPageChangeListeners()
        // A limit of size minus one keeps every page alive offscreen: three pages give a limit of
        // 2, two pages a limit of 1.
        pager.setOffscreenPageLimit(ControlActivity.visiblePages.size - 1)
        pager.setCurrentItem(
            try {
                ControlActivity.visiblePages.indexOf(
                    Page.valueOf(
                        readString("app_last_visible_page", "PANEL")
                    )
                )
            } catch (e: Exception) {
                ControlActivity.visiblePages.indexOf(Page.PANEL)
            }
        )

        val pagerListener = PageChangeListener(this)
        pager.addOnPageChangeListener(pagerListener)

        (panel.tabs as SmartTabLayout).setViewPager(panel.pager as ViewPager)
        // Tab views exist only after setViewPager, so the semibold font is applied afterwards to
        // each of the adapter's pageCount tabs.
        val boldTypeface: Typeface = CommonLib.uiConfig().getTypeface(FontWeight.SEMIBOLD)
        val adapterViewPager = adapter
        val firstTabIndex = 0
        val tabCount = adapterViewPager.pageCount()
        for (i in firstTabIndex until tabCount) {
            val tv_tab = (panel.tabs as SmartTabLayout).getTabAt(i) as TextView
            tv_tab.setTypeface(boldTypeface)
        }

        // When isSameDevice reports the same device, the existing reference is kept.
        if (!device.isSameDevice(currentDevice)) {
            currentDevice = device
        }
        // Registration runs at most once per successful attempt; exceptions are swallowed and
        // leave the flag false.
        if (!networkCallbackRegistered) {
            try {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
                networkCallbackRegistered = true
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Swaps the panel for the search layout, switches the icons to back and microphone with new
     * actions, and requests focus plus the soft keyboard only when keyboardVisible is false.
     */
    fun enterSearchMode() {
        searchMode = true
        binding.panelLayout.hide()
        binding.searchLayout.let {
            (it as LinearLayoutCompat).show()
        }
        binding.leftButtonIcon.setImageResource(R.drawable.ic_search_back)
        binding.leftButtonIcon.onClick(ControlAction(this, 6))
        binding.rightButtonIcon.setImageResource(R.drawable.ic_mic)
        binding.rightButton.onClick(ControlAction(this, 7))
        binding.searchInput.setHint(getString(R.string.input_hint))
        if (!keyboardVisible) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.searchInput.requestFocus()
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * With the keyboard up, the keyboard is hidden first and a ControlAction is scheduled after
     * 320 ms; otherwise resetToolbar runs at once.
     */
    fun exitSearchMode() {
        searchMode = false
        if (keyboardVisible) {
            hideKeyboard()
            Delays.run(320L, ControlAction(this, 0))
        } else {
            resetToolbar(this)
        }
    }

    /**
     * Null or blank input only shows a toast; a search already in progress makes the call return
     * without effect.
     */
    fun performSearch() {
        val inputText = binding.searchInput.text
        if (inputText.isNullOrBlank()) {
            toast(R.string.toast_cant_search_empty_text)
            return
        }
        if (searchInProgress) {
            return
        }
        // The flag is set before the spinner shows, so further calls stop at the guard above while
        // this request is pending.
        searchInProgress = true
        val view = (spinner.dialog as Dialog).findViewById<TextView>(R.id.loader_message)
        view?.visibility = View.GONE
        (spinner.dialog as Dialog).show()
        val callback = ControlAction(this, 8)
        val device = searchController.device as Device?
        if (device != null) {
            // Encodes the controller's query rather than the input text; for example, URLEncoder
            // turns "hello world" into "hello+world" before it is placed in the search command
            // path.
            val search = URLEncoder.encode(searchController.query as String, "UTF-8")
            // The command goes to the device address through the shared cache, and its result
            // arrives through a ResultCallback wrapping the ControlAction built above.
            RemoteApp.memoryCache.send(
                device.address, Command.SEARCH.buildPath(search), ResultCallback(
                    4, callback
                )
            )
        } else {
            // Without a device nothing is sent, and the search ends at once.
            callback.invoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the voice input started from the microphone button
        if (requestCode == 9527) {
            // A cancelled result or missing data leaves the input and query unchanged.
            if (resultCode == RESULT_OK && data != null) {
                val voices = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!voices.isNullOrEmpty()) {
                    // Only the first recognition result is used; an empty list is ignored.
                    val voice = voices[0]
                    // The recognized text fills the input and becomes the controller's query, and
                    // the search runs on the controller's executor instead of through
                    // performSearch.
                    binding.searchInput.setText(voice)
                    val controller = searchController
                    controller.query = voice
                    (controller.executor as ExecutorService).execute(SearchRunnable(controller, 0))
                }
            }
        } else {
            // Any other request code is passed to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; it becomes the content view only after every required child
        // is found.
        val view = layoutInflater.inflate(R.layout.activity_control, null, false)
        // missingId always holds the id being looked up, so when a lookup returns null the throw
        // at the end names that view; for example, a missing control_search_bar produces a message
        // naming control_search_bar.
        var missingId = R.id.control_bottom_dialog
        val bottomContainer = Views.findChild(R.id.control_bottom_dialog, view) as LinearLayoutCompat?
        if (bottomContainer != null) {
            missingId = R.id.control_left_button_icon
            val leftIcon = Views.findChild(R.id.control_left_button_icon, view) as AppCompatImageView?
            if (leftIcon != null) {
                missingId = R.id.control_panel_layout
                val panelLayout = Views.findChild(R.id.control_panel_layout, view) as LinearLayoutCompat?
                if (panelLayout != null) {
                    missingId = R.id.control_right_button
                    val rightButton = Views.findChild(R.id.control_right_button, view) as LinearLayoutCompat?
                    if (rightButton != null) {
                        missingId = R.id.control_right_button_icon
                        val rightIcon = Views.findChild(R.id.control_right_button_icon, view) as AppCompatImageView?
                        if (rightIcon != null) {
                            val layout = view as ConstraintLayout
                            missingId = R.id.control_search_bar
                            val searchBar = Views.findChild(R.id.control_search_bar, view) as LinearLayoutCompat?
                            if (searchBar != null) {
                                missingId = R.id.control_search_input
                                val input = Views.findChild(R.id.control_search_input, view) as ImeDetectiveEditText?
                                if (input != null) {
                                    missingId = R.id.control_search_layout
                                    val searchLayout = Views.findChild(R.id.control_search_layout, view) as LinearLayoutCompat?
                                    if (searchLayout != null) {
                                        missingId = R.id.control_status
                                        val status = Views.findChild(R.id.control_status, view)
                                        if (status != null) {
                                            val binding = ActivityControlBinding(
                                                layout, bottomContainer, leftIcon, panelLayout, rightButton, rightIcon,
                                                layout, searchBar, input, searchLayout, status
                                            )
                                            // The content view is set before binding is stored,
                                            // and every later lookup searches under this root.
                                            setContentView(binding.root)
                                            this.binding = binding

                                            val root = binding.root
                                            // The panel lookups use their own id tracker, so a
                                            // missing pager or tab strip is reported by the throw
                                            // after this block.
                                            var panelMissingId = R.id.control_panel_pager
                                            val pager = Views.findChild(R.id.control_panel_pager, root) as ViewPager?
                                            if (pager != null) {
                                                panelMissingId = R.id.control_panel_tab
                                                val tabs = Views.findChild(R.id.control_panel_tab, root) as SmartTabLayout?
                                                if (tabs != null) {
                                                    panel = PanelBinding(root, pager, tabs)

                                                    val searchRoot = binding.root
                                                    // The search button has no fallback path; its
                                                    // absence throws at once with its resource name.
                                                    val searchButton = Views.findChild(R.id.control_search_button, searchRoot) as LinearLayoutCompat?
                                                    if (searchButton == null) {
                                                        val resourceName = searchRoot.resources
                                                            .getResourceName(R.id.control_search_button)
                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                    }
                                                    search = Connection(searchRoot, searchButton)

                                                    val barHeight = statusBarHeight()
                                                    // The status view takes the status bar height only
                                                    // when the height is positive; otherwise its layout
                                                    // height is left as inflated.
                                                    if (barHeight > 0) {
                                                        val statusView = binding.status
                                                        val layoutParams = statusView.layoutParams
                                                        layoutParams.height = barHeight
                                                        statusView.layoutParams = layoutParams
                                                    }

                                                    useEventBus = true

                                                    spinner = LoadingSpinner(this)
                                                    val bottomDialog = BottomDialog(this)
                                                    val container = binding.bottomDialog
                                                    // Marked attached before it is added, which is what
                                                    // showDevice checks; the container is emptied first
                                                    // so only this dialog sits in it.
                                                    bottomDialog.attached = true
                                                    container.removeAllViews()
                                                    container.addView(bottomDialog)
                                                    dialog = bottomDialog

                                                    // Text changes, pre-IME keys, editor actions and key
                                                    // presses of the search input each get their own
                                                    // handler bound to this activity.
                                                    binding.searchInput.addTextChangedListener(SearchTextWatcher(this, 1))

                                                    binding.searchInput.setKeyPreImeListener(KeyPreImeHandler(0, this))

                                                    binding.searchInput.setOnEditorActionListener(EditorActionHandler(this))

                                                    binding.searchInput.setOnKeyListener(KeyHandler(this))

                                                    // Starts the screen in non-search mode, after
                                                    // binding and dialog are set, since resetToolbar
                                                    // reads the binding.
                                                    exitSearchMode()

                                                    val rootView = binding.controlRoot
                                                    // Each global layout pass of the root view is
                                                    // forwarded through LayoutWatcher to layoutListener.
                                                    rootView.viewTreeObserver.addOnGlobalLayoutListener(LayoutWatcher(rootView, layoutListener))

                                                    (search.button as LinearLayoutCompat).onClick(ControlAction(this, 4))

                                                    val firstLaunch = getString(R.string.google_app_measurement_id)

                                                    // The measurement setup, using a value read from a
                                                    // string resource, is launched in a coroutine only
                                                    // while the activity is neither finishing nor
                                                    // destroyed.
                                                    if (!isFinishing && !isDestroyed) {
                                                        com.bumptech.glide.d_2.b().launch {
                                                            initMeasurement(this@ControlActivity, firstLaunch)
                                                        }
                                                    }
                                                    // The successful path ends here; every other path
                                                    // reaches a throw naming the first missing view.
                                                    return
                                                }
                                            }
                                            val resourceName = root.resources.getResourceName(panelMissingId)
                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        (spinner.dialog as Dialog).dismiss()

        // Only a callback that was registered is unregistered; errors are ignored and the flag is
        // not reset.
        if (networkCallbackRegistered) {
            try {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Later calls return here, so ad handling and device routing happen once.
        if (postCreateDone) {
            return
        }
        postCreateDone = true

        // Reuse the cached ad unless it is missing, expired or an already shown interstitial
        val manager = Ads.manager
        var ad: BaseAd? = null
        // A cached ad is kept unless it is missing, expired or an already shown interstitial; with
        // an expiry of 60 000 ms, an ad loaded 70 000 ms ago is reloaded, while one loaded 10 000
        // ms ago is kept. An ad that is not loaded or has loadedAt 0 never counts as expired.
        if (!manager.disabled) {
            ad = manager.cachedAd
            if (ad == null) {
                ad = manager.load(this)
            } else if (!(ad.loaded && ad.loadedAt != 0L && System.currentTimeMillis() - ad.loadedAt > manager.expireMillis)) {
                if (ad is InterstitialAd && ad.shown) {
                    ad = manager.load(this)
                }
            } else {
                ad = manager.load(this)
            }
            // A banner's callback is cleared whether it was reused or freshly loaded.
            if (ad != null && ad is BannerAd) {
                ad.callback = null
            }
        }

        // Only a ready interstitial is shown here; banners and other ad types are left alone.
        if (ad != null && ad.isReady()) {
            if (ad is InterstitialAd) {
                if (ad.isReady()) {
                    ad.handle?.show(this)
                }
            }
        }

        val lastDevice = RemoteApp.sharedState
        // The shared device is shown only when the store holds devices; an empty store or a null
        // shared state opens the connect screen instead.
        if (DeviceStore.all().count().toInt() != 0 && lastDevice != null) {
            showDevice(lastDevice)
        } else {
            navigateTo(ConnectActivity::class.java)
        }
    }

    override fun handleBack() {
        // In search mode, back only leaves search mode; otherwise the default back handling runs.
        if (searchMode) {
            exitSearchMode()
        } else {
            super.handleBack()
        }
    }

}
