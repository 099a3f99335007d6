package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.core.n_2;

/** Stand-in for the ads SDK's native ad view: a FrameLayout that keeps the asset views and the ad shown in it. */
public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;
    private b_2 nativeAd;
    private n_2 mediaContent;
    private ImageView.ScaleType mediaScaleType;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setNativeAd(b_2 ad) {
        // Only stores the ad; the ads SDK's setNativeAd also registers this view with the ad for
        // impression and click tracking, which nothing does here.
        nativeAd = ad;
    }

    /** Media content handed on by the ad's media view. */
    public void b(n_2 content) {
        mediaContent = content;
    }

    /** Image scale type handed on by the ad's media view. */
    public void c(ImageView.ScaleType scaleType) {
        mediaScaleType = scaleType;
    }
}
