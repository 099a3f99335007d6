package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's log event message: response code, debug message and event type. */
public final class f4_2 {
    final int responseCode;
    final String debugMessage;
    final int eventType;

    f4_2(int responseCode, String debugMessage, int eventType) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.eventType = eventType;
    }

    public static d4_2 w() {
        return new d4_2();
    }
}
