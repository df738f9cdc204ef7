package app.manage;

/**
 * How the connect screen was opened: AUTO connects to a single found device by itself, MANUAL waits
 * for a tap.
 */
public enum LaunchMode {
    /**
     * AUTO acts only when the scan finds exactly one device.
     */
    AUTO,
    MANUAL
}
