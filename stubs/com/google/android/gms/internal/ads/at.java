package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

/** Stand-in for one ads SDK flag: a name and a default value, read through the flag registry. */
public final class at {
    public final String name;
    public final Object defaultValue;

    at(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object e() {
        return FlagRegistry.getInstance().getValue(this);
    }
}
