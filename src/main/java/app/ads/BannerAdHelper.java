/*
 * Shows a collapsible banner ad on a screen unless the user has purchased. attachBanner finds the
 * container and shimmer views, creates the BannerAdView and calls loadBannerAd, which sizes the ad
 * from the screen width and sends the request. The shimmer stays on screen until the ad listener
 * hides it, whichever way the load ends.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.design.universal.tv.remote.control.alltv.R;
import com.google.ads.mediation.admob.AdMobAdapter;

import ads.core.AdListener;
import ads.core.AdRequest;
import ads.core.BannerAdView;
import ads.core.LoadAdError;
import ads.core.g_2;

import java.util.UUID;

public class BannerAdHelper {
    private FrameLayout bannerContainer;
    private BannerAdView adView;
    private FrameLayout shimmerLayout;
    /**
     * Set by attachBanner and later read by buildAdSize, so buildAdSize only works after
     * attachBanner has run.
     */
    Activity activity;

    private g_2 buildAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to dp and drops the fraction, e.g. 1080 px at density
        // 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for the screen width in dp.
        return g_2.a(activity, adWidth);
    }

    private void loadBannerAd() {
        g_2 adSize = buildAdSize();
        adView.setAdSize(adSize);

        // Set Collapsable Bundle
        Bundle extras = new Bundle();
        // These extras are passed through AdMobAdapter. Each load gets a new UUID, so no two
        // requests share a collapsible request id.
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .addNetworkExtras(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
        // If the load fails, the shimmer and the container are both removed from the layout. If it
        // succeeds, the shimmer gives way to the container.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                shimmerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * The root view must contain banner_fbad and fl_shimemr. For a purchased user the method
     * returns before it touches any view, so no ad view is created and nothing is loaded.
     */
    public void attachBanner(Activity activity, View rootView) {
        this.activity = activity;
        AppPrefs sharedPrefsData_obj = new AppPrefs(activity);
        if (sharedPrefsData_obj.isPurchased())
            return;

        bannerContainer = rootView.findViewById(R.id.banner_fbad);
        shimmerLayout = rootView.findViewById(R.id.fl_shimemr);
        shimmerLayout.setVisibility(View.VISIBLE);
        adView = new BannerAdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner));
        bannerContainer.addView(adView);
        loadBannerAd();
    }
}
