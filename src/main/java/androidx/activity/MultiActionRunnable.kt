/*
 * Runs one of several unrelated actions on a single target, picked by the integer kind and applied
 * after casting target to the type that action needs. Most kinds make one call, such as redrawing
 * the options menu, showing the soft keyboard or queueing a callback. Kind 12 reads the
 * installation entry under two locks and upgrades it, then caches its id and queues a follow-up
 * job. Any kind not listed runs a multicast device search that blocks for up to 30 seconds per
 * reply and posts its result to the main thread.
 */
package androidx.activity

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.mivelor.lib.common.app.CommonLib

import app.task.ActionTask as ActionRunnable
import builders.EntryBuilder
import callbacks.CallbackRunnable
import app.feedback.DeviceScanner
import endicon.AnimatedIconDelegate
import endicon.DropdownIconDelegate
import entries.EntryStatus
import executors.TaskRunner
import installations.InstallationRegistry
import jobs.JobRunnable
import locks.ProcessFileLock
import threads.MainThread
import work.WorkDispatcher

import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketTimeoutException

/**
 * Runnable that performs one of several actions on [target], chosen by [kind].
 */
class MultiActionRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
	override fun run() {
		// Every cast is unchecked, so a kind paired with the wrong target type throws
		// ClassCastException, and any unlisted kind falls into the scanner branch.
		when(kind) {
			0 -> {
				(target as ComponentActivity).invalidateOptionsMenu()
			}
			1 -> {
				(target as m_2).also { pendingRunnable ->
					pendingRunnable.b?.run()
					pendingRunnable.b = null
				}
			}
			2 -> {
				p_2.c(target as p_2)
			}
			5 -> {
				(target as View).also { view ->
					(view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
						.showSoftInput(view, 0)
				}
			}
			7 -> {
				(target as WorkDispatcher).also { dispatcher ->
					val callback = CallbackRunnable(5, dispatcher)
					(dispatcher.taskExecutor as TaskRunner).submit(callback)
				}
			}
			10 -> {
				(target as AnimatedIconDelegate).also { iconDelegate ->
					iconDelegate.animateIcon(true)
				}
			}
			11 -> {
				(target as DropdownIconDelegate).also { dropdownDelegate ->
					val popupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing
					dropdownDelegate.setIconChecked(popupShowing)
					dropdownDelegate.popupDirty = popupShowing
				}
			}
			12 -> {
				(target as InstallationRegistry).also { registry ->
					val persistedInstallationEntry =
						synchronized(InstallationRegistry.LOCK) {
							val app = registry.app
							app.ensureActive()
							val lock = ProcessFileLock.acquire(app.context)
							try {
								var entry = registry.store.read()
								// Example: a NOT_GENERATED entry gets an id from readOrCreateId
								// and is stored as UNREGISTERED, so later runs skip this block and
								// write nothing.
								if (entry.status == EntryStatus.NOT_GENERATED ||
									entry.status == EntryStatus.ATTEMPT_MIGRATION
								) {
									val id = registry.readOrCreateId(entry)
									val builder = EntryBuilder(entry)
									builder.id = id
									builder.setStatus(EntryStatus.UNREGISTERED)
									entry = builder.build()
									registry.store.write(entry)
								}
								entry
							} finally {
								lock?.release()
							}
						}
					// This runs after both locks are released, using the entry that was read or
					// just written.
					registry.updateCachedId(persistedInstallationEntry)
					registry.executor.execute(JobRunnable(1, registry))
				}
			}
			// Multicasts an SSDP search for Roku ECP devices and collects replies until timeout or stop.
			else -> (target as DeviceScanner).run {
				var multicastSocket: MulticastSocket? = null
				var multicastLock: WifiManager.MulticastLock? = null
				try {
					// Replies come back to the sender's port, so any free port does.
					multicastSocket = MulticastSocket()
					// A timeout ends the receive loop normally by clearing scanning.
					multicastSocket.soTimeout = 30000
					// The discovery address comes from a setting (host:port) that defaults to SSDP's.
					val ssdpAddress = (System.getProperty("app.discovery.address") ?: "239.255.255.250:1900").split(":")
					val ssdpIp = InetAddress.getByName(ssdpAddress[0])
					val ssdpMessage = StringBuilder().run {
						appendLine("M-SEARCH * HTTP/1.1")
						appendLine("Host: 239.255.255.250:1900")
						appendLine("Man: \"ssdp:discover\"")
						appendLine("ST: roku:ecp")
						// The empty last line closes the request headers.
						appendLine()
					}
						.toString().toByteArray()
					val sendingPacket = DatagramPacket(
						ssdpMessage,
						ssdpMessage.size,
						ssdpIp,
						ssdpAddress[1].toInt(),
					)
					// This buffer is reused for every reply, so onPacketReceived sees each reply's
					// data only until the next receive.
					val receivingPacket = DatagramPacket(ByteArray(256), 256)

					val wifiManager =
						CommonLib.application()
							.applicationContext
							.getSystemService(Context.WIFI_SERVICE) as WifiManager
					// Holding this lock lets Wi-Fi deliver multicast replies; it is taken before
					// sending so that early replies are kept.
					multicastLock = wifiManager.createMulticastLock("remote_multicast_lock")
					multicastLock.acquire()
					multicastSocket.send(sendingPacket)
					// stopped is checked only between receives, so a stop can wait up to 30
					// seconds.
					while (scanning && !stopped) {
						try {
							multicastSocket.receive(receivingPacket)
							onPacketReceived(receivingPacket)
						} catch (e: SocketTimeoutException) {
							scanning = false
						}
					}
				} catch (e: Exception) {
				} finally {
					// Released and closed on every exit, errors included.
					if (multicastLock?.isHeld == true) multicastLock.release()
					multicastSocket?.close()
				}
				scanning = false
				// A stopped scan posts no completion.
				if (!stopped) {
					MainThread.post(ActionRunnable(4, this))
				}
			}
		}
	}
}
