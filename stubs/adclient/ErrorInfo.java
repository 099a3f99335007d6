package adclient;

import android.os.IBinder;

/** Stand-in for the ads SDK's internal error parcel: code, message, domain and the underlying error. */
public final class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorInfo underlying;
    public final IBinder responseInfo;

    public ErrorInfo(int code, String message, String domain, ErrorInfo underlying, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.underlying = underlying;
        this.responseInfo = responseInfo;
    }
}
