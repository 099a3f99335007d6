package s4;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Stand-in for the ads SDK's link from a media view to its native ad view, for the image scale type. */
public final class e_2 {
    public final NativeAdView a;

    public e_2(NativeAdView adView) {
        this.a = adView;
    }
}
