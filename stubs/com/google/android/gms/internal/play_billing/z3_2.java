package com.google.android.gms.internal.play_billing;

/** Stand-in for the builder of the billing library's log payload message. */
public final class z3_2 {
    private f4_2 logEvent;
    private int resultCode;

    public z3_2 k(d4_2 logEvent) {
        this.logEvent = logEvent.build();
        return this;
    }

    public z3_2 m(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public Object f() {
        return new a4_2(logEvent, resultCode);
    }
}
