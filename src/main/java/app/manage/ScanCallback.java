package app.manage;

import app.feedback.RokuListener;
import app.scan.ScanAdapter;

/**
 * Keeps a scan adapter and an int code, both fixed at construction.
 */
public final class ScanCallback implements RokuListener {
    public final int code;
    public final ScanAdapter adapter;

    public ScanCallback(ScanAdapter adapter, int code) {
        this.code = code;
        this.adapter = adapter;
    }
}
