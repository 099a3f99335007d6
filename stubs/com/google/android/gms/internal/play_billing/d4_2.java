package com.google.android.gms.internal.play_billing;

/** Stand-in for the builder of the billing library's log event message. */
public final class d4_2 {
    private int responseCode;
    private String debugMessage;
    private int eventType;

    public d4_2 m(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public d4_2 k(String debugMessage) {
        this.debugMessage = debugMessage;
        return this;
    }

    public d4_2 o(int eventType) {
        this.eventType = eventType;
        return this;
    }

    f4_2 build() {
        return new f4_2(responseCode, debugMessage, eventType);
    }
}
