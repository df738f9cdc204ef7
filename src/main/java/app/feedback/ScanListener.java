package app.feedback;

/**
 * Receiver of a DeviceScanner's results; the scanner's reply handlers cast it to its implementation.
 */
public interface ScanListener {
}
