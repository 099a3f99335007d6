package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.analytics.AnalyticsWrapper;

/**
 * Stand-in for the measurement service behind the app measurement SDK: it keeps in memory what it is told and
 * sends nothing anywhere.
 */
public final class y2_2 {
    private static y2_2 instance;

    private final Context context;
    private final String gmpAppId;
    private final String appInstanceId = UUID.randomUUID().toString();
    private final Bundle defaultEventParameters = new Bundle();
    private final Map<String, Object> userProperties = new HashMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private AnalyticsWrapper sdk;
    private String screenName;
    private String screenClass;

    private y2_2(Context context, String gmpAppId) {
        this.context = context;
        this.gmpAppId = gmpAppId;
    }

    public static synchronized y2_2 u(Context context, String origin, String name, String gmpAppId, Bundle options) {
        if (instance == null) {
            instance = new y2_2(context.getApplicationContext(), gmpAppId);
        }
        return instance;
    }

    public synchronized AnalyticsWrapper r() {
        if (sdk == null) {
            sdk = new AnalyticsWrapper(this);
        }
        return sdk;
    }

    public void G(String name) {
    }

    public void H(String origin, String name, Bundle params) {
    }

    public void I(String name) {
    }

    public void J(String origin, String name, Bundle params) {
    }

    public long p() {
        return System.currentTimeMillis();
    }

    public String w() {
        return context.getPackageName();
    }

    public String x() {
        return appInstanceId;
    }

    public String y() {
        return screenName;
    }

    public String z() {
        return screenClass;
    }

    public String A() {
        return gmpAppId;
    }

    public List<Bundle> B(String name, String prefix) {
        // Both arguments are ignored and every stored property comes back, whereas the SDK's
        // getConditionalUserProperties keeps only those matching the given origin and name prefix.
        return new ArrayList<>(conditionalUserProperties);
    }

    /** The most user properties one origin may set. */
    public int o(String origin) {
        return 25;
    }

    public Map<String, Object> C(String name, String prefix, boolean includeInternal) {
        // The arguments are ignored and all stored user properties come back, whereas the SDK's
        // getUserProperties keeps only those matching the origin and name prefix and leaves out
        // internal ones unless asked.
        return new HashMap<>(userProperties);
    }

    /** Sets the default event parameters, or with get true returns them. */
    public Bundle q(Bundle params, boolean get) {
        if (get) {
            return new Bundle(defaultEventParameters);
        }
        defaultEventParameters.clear();
        if (params != null) {
            defaultEventParameters.putAll(params);
        }
        return null;
    }

    public void b(AnalyticsWrapper.EventListener listener) {
    }

    public void c(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(new Bundle(conditionalUserProperty));
    }

    public void d(Bundle conditionalUserProperty) {
        conditionalUserProperties.removeIf(p -> String.valueOf(p.get("name")).equals(String.valueOf(conditionalUserProperty.get("name"))));
    }

    public void e(Activity activity, String name, String className) {
        screenName = name;
        screenClass = className != null ? className : activity.getClass().getSimpleName();
    }

    public void f(boolean enabled) {
    }

    public void g(String origin, String name, Object value, boolean fromApp) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
