package s4;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Stand-in for the ads SDK's link from a media view to its native ad view, for media content. */
public final class d_2 {
    public final NativeAdView a;

    public d_2(NativeAdView adView) {
        this.a = adView;
    }
}
