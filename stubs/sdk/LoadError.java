// Stand-in for the ad SDK's com.google.android.gms.ads.LoadAdError (the name the app uses for it):
// the code, message and domain of a failed ad load. noFill() is the one failure the stand-ins report.
package sdk;

public class LoadError {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String SDK_DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;
    private final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public static LoadError noFill() {
        return new LoadError(ERROR_CODE_NO_FILL, "No fill.", SDK_DOMAIN);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
