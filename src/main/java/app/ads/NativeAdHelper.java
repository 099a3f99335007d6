/*
 * Loads a native ad into the NativeAdView of a given root view and shows a loading layout until
 * the ad arrives. loadNativeAd builds the loader with the native ad unit from resources. When an
 * ad arrives, it passes the ad to populateNativeAd, which fills the asset views and registers the
 * ad on the view.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.design.universal.tv.remote.control.alltv.R;
import com.google.android.gms.ads.nativead.b_2;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.core.AdRequest;
import ads.core.e_2;

public class NativeAdHelper {

    /**
     * Keep the views from the most recent loadNativeAd call so that the load callback can reach
     * them later.
     */
    NativeAdView nativeAdView;
    ConstraintLayout loadingLayout;

    public void loadNativeAd(Activity activity, View rootView) {
        nativeAdView = (NativeAdView) rootView.findViewById(R.id.native_smartad);
        loadingLayout = (ConstraintLayout) rootView.findViewById(R.id.native_ad_loading_layout);


        loadingLayout.setVisibility(View.VISIBLE);
        e_2.a_2 builder = new e_2.a_2(activity, activity.getString(R.string.native_ad));
        // Only a success callback is registered, so the loading layout stays visible unless an ad
        // arrives.
        builder.c(new b_2.c_2() {
            @Override
            public void a(b_2 _nativeAd) {
                Log.i("iaminad", "refreshNativeAdRecyler loadNativeAd ");
                populateNativeAd(_nativeAd, nativeAdView);
                loadingLayout.setVisibility(View.GONE);
            }
        });
        e_2 adLoader = builder.a();
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adLoader.a(adRequest);
    }

    /**
     * The adView must contain TextViews for ad_headline, ad_body and ad_call_to_action, a
     * RatingBar for ad_stars and a view for ad_app_icon, because the casts below depend on these
     * types. All asset views are registered before setNativeAd, which runs last.
     */
    public void populateNativeAd(b_2 nativeAd, NativeAdView adView) {
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.b());

        // A missing icon uses GONE, so its space collapses.
        if (nativeAd.d() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            adView.getIconView().setBackground(nativeAd.d().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // A missing rating uses INVISIBLE, so the stars keep their space in the layout.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        adView.setNativeAd(nativeAd);
    }
}
