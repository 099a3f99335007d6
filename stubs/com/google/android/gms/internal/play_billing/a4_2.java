package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's log payload message: one log event and a result code. */
public final class a4_2 {
    final f4_2 logEvent;
    final int resultCode;

    a4_2(f4_2 logEvent, int resultCode) {
        this.logEvent = logEvent;
        this.resultCode = resultCode;
    }

    public static z3_2 w() {
        return new z3_2();
    }
}
