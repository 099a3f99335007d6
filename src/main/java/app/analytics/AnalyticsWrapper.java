/*
 * Thin facade over a y2_2 instance: every instance method forwards its arguments to exactly one
 * y2_2 method and returns that result unchanged, adding no state or checks of its own. The static
 * create builds the y2_2 through u and returns whatever its r yields, so a wrapper comes either
 * from create or from the constructor given an existing y2_2.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.y2_2;

import java.util.List;
import java.util.Map;

import events.EventCallback;

public class AnalyticsWrapper
{
    public interface EventListener extends EventCallback { }

    /**
     * The five arguments go to y2_2.u in the same order, and nothing is validated here.
     */
    public static AnalyticsWrapper create(Context app, String vp, String cb, String id, Bundle options)
    {
        y2_2 service=y2_2.u(app,vp, cb, id, options);
        return service.r();
    }

    private final y2_2 measurement;

    public AnalyticsWrapper(y2_2 svc)
    {
        this.measurement =svc;
    }

    public void endSession(String s) {
        measurement.G(s);
    }

    public void logEvent(String s, String s2, Bundle bundle) {
         measurement.H(s, s2, bundle);

    }

    public void clearSession(String s) {
        measurement.I(s);
    }

    public long getTimestamp()
    {
        return  measurement.p();
    }

    public String getAppId() {
        return measurement.w();
    }

    public String getAppInstanceId() {
        return measurement.x();
    }

    public List<Bundle> getConditionalUserProperties(String appId, String origin) {
        return measurement.B(appId, origin);
    }

    public String getCurrentScreenName() {
        return measurement.y();
    }
    public String getCurrentScreenClass() {
        return measurement.z();
    }

    public String getGmpAppId() {
        return measurement.A();
    }

    public int getMaxUserProperties(String origin)
    {
        return measurement.o(origin);
    }

    public Map<String, Object> getUserProperties(String s, String s2, boolean z)
    {
        return measurement.C(s, s2, z);
    }

    public void setUserProperty(String origin, String name, Bundle params) {
        measurement.J(origin, name, params);
    }
    /**
     * Shares q with getEventParameters, passing false and dropping the returned Bundle; that flag
     * is the only difference between the two methods.
     */
    public void setDefaultEventParameters(Bundle bundle) {
        measurement.q(bundle, false);
    }

    public Bundle getEventParameters(Bundle bundle) {
        return measurement.q(bundle, true);
    }


    /**
     * The listener is handed straight to b, and this class keeps no reference to it.
     */
    public void registerListener(EventListener listener) {
        measurement.b(listener);
    }

    public void setConditionalUserProperty(final Bundle bundle) {
        measurement.c(bundle);
    }


    public void clearConditionalUserProperty(final Bundle bundle) {
        measurement.d(bundle);
    }

    public void setCurrentScreen(final Activity activity, final String str, final String str2) {
        measurement.e(activity, str, str2);
    }

    /**
     * Always passes true as the fourth argument to g, so callers cannot choose it.
     */
    public void setUserPropertyValue(final String str, final String str2, final Object o) {
        measurement.g(str, str2, o, true);
    }
    public final void setDataCollectionEnabled(final boolean b) {
        measurement.f(b);
    }

}
