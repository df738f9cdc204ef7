package services

import app.ads.ConsentManager
import app.data.DeviceMapper
import app.feedback.RokuTarget
import com.mivelor.roku.data.dao.entity.Device

/**
 * Entry points the splash screen uses: the ad manager and the connection to a saved device.
 */
object Services {
    /**
     * Hands back whatever ConsentManager.getInstance() gives; no manager is created here.
     */
    @JvmStatic
    fun adManager(): ConsentManager = ConsentManager.getInstance()

    /** The target a saved device stores, through which its info is queried; null if none. */
    @JvmStatic
    fun connectionFor(device: Device?): RokuTarget? = DeviceMapper.toTarget(device)
}
