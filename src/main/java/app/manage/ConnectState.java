package app.manage;

/**
 * What the connect screen shows: the scan with ripples, the no-Wi-Fi sheet or the nothing-found sheet.
 */
public enum ConnectState {
    /**
     * One state at a time; only SCANNING shows the ripples.
     */
    SCANNING,
    NO_WIFI,
    NOTHING_FOUND
}
