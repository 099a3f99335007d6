package com.google.ads.mediation.admob;

/** Stand-in for the ads SDK's mediation adapter class; only its class literal keys network extras. */
public final class AdMobAdapter {
}
