// Stand-in for ProfileInstaller.DiagnosticsCallback under a renamed name: it extends the real
// interface, reportResult being onResultReceived.
package profile;

import androidx.profileinstaller.ProfileInstaller;

public interface ResultCallback extends ProfileInstaller.DiagnosticsCallback {
    void reportResult(int code, Object data);

    /**
     * Both defaults exist only here; the library declares these two methods abstract.
     */
    @Override
    default void onResultReceived(int code, Object data) {
        reportResult(code, data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
    }
}
