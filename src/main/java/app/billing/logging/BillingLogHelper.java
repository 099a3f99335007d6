/*
 * Builds a single a4_2 payload from an event type, a result code and an a_2 result, using
 * generated builders. A d4_2 event builder is filled and nested into a z3_2 payload builder, which
 * then produces the payload. Any exception thrown while building is handed to u_2.i with the
 * exception, and the method then returns null instead of throwing.
 */
package app.billing.logging;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.a4_2;
import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.f4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.z3_2;

/**
 * Helper class for creating a billing logging payload.
 */
public final class BillingLogHelper {

    /**
     * Callers must handle a null return, which happens whenever any builder step throws; a null
     * billingResult also ends there, because its first use throws inside the try.
     */
    public static a4_2 createLogPayload(int logEventType,
                                                                  int logEventResultCode,
                                                                  a_2 billingResult) {
        try {
            z3_2 payloadBuilder = a4_2.w();
            d4_2 logEventBuilder = f4_2.w();
            logEventBuilder.m(billingResult.b());
            logEventBuilder.k(billingResult.a());
            logEventBuilder.o(logEventType);
            payloadBuilder.k(logEventBuilder);
            payloadBuilder.m(logEventResultCode);
            return (a4_2) payloadBuilder.f();
        } catch (Exception e) {
            u_2.i("BillingLogger", "Unable to create logging payload", e);
        }
        return null;
    }
}
