/*
 * Loads one ad through a_2.b, using the open_ad_id string resource, and offers it each time the
 * whole app comes to the foreground. The constructor registers the object for activity callbacks
 * and with ProcessLifecycleOwner. The activity callbacks keep currentActivity on the latest
 * started or resumed activity. ON_START from ProcessLifecycleOwner calls showAdIfAvailable. A held
 * ad counts as available for four hours after its load; when it cannot be shown, a new load starts
 * instead, and after dismissal the reference is dropped and another load begins. The public static
 * flags are shared by every instance and can be set from other classes.
 */
package com.design.smartremote.manage_ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.design.smartremote.SmartRemote.DEsignApp;
import com.design.universal.tv.remote.control.alltv.R;

import app.ads.AppPrefs;
import app.ads.InterstitialAdManager;

import ads.FullScreenCallback;
import ads.core.AdError;
import ads.core.AdLoadCallback;
import ads.core.AdRequest;
import ads.core.LoadAdError;

import g4.a_2;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Goes true in onAdShowedFullScreenContent and false on dismissal; while true,
     * showAdIfAvailable only tries a fetch.
     */
    public static boolean isShowingAd = false;
    public static boolean isLoadingAd = false;
    /**
     * While true, showAdIfAvailable shows nothing and only tries a fetch; no code in this class
     * sets it.
     */
    public static boolean isFromKeyboard = false;

    private a_2 appOpenAd;
    private DEsignApp application;
    private AdLoadCallback<a_2> loadCallback;
    private Activity currentActivity;
    AppPrefs adSettings ;

    /**
     * Wall-clock milliseconds of the last successful load; stays 0 until one arrives, but
     * isAdAvailable checks the reference first.
     */
    private long loadTime;

    /** Made once, where the app starts: watches the app's foreground starts and the activity in front. */
    public AppOpenManager(DEsignApp application) {
        this.application = application;
        this.adSettings = new AppPrefs(application);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.AdRequestBuilder().build();
    }

    /**
     * Example with numHours 4: the limit is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded 3h59m
     * ago passes and one loaded exactly 4h ago fails.
     */
    private boolean isLoadTimeValid(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    public void fetchAd() {
        Log.d("AppOpenManager", "enter fetchAd() Ad isLoadOpenAd = " + isLoadingAd);

        // An ad older than four hours fails isAdAvailable, so it falls through here and is
        // replaced by the new load.
        if (isLoadingAd || isAdAvailable()) {
            Log.d("AppOpenManagerq", "fetchAd isAdAvailable return isAdAvailable() true");
            return;
        }

        // Set before the request so repeated calls during the load return early; either callback
        // clears it.
        isLoadingAd = true;
        loadCallback = new AdLoadCallback<a_2>() {
            @Override
            public void onAdLoaded(a_2 ad) {
                AppOpenManager.this.appOpenAd = ad;
                loadTime = (new Date()).getTime();
                isLoadingAd = false;
                Log.d("AppOpenManagerq", "fetchAd onAppOpenAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
                Log.d("AppOpenManagerq", "fetchAd onAppOpenAdFailedToLoad = " + loadAdError);
            }
        };

        AdRequest request = buildAdRequest();
        // Passes loadCallback, whose methods store the ad with its load time or log the error, and
        // clear isLoadingAd in both cases.
        a_2.b(application, application.getResources().getString(R.string.open_ad_id), request, 1, loadCallback);
    }
    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadTimeValid(4);
    }
    public void showAdIfAvailable() {
        Log.d("AppOpenManager", "showAdIfAvailable(). enter = isShowingAd = " + isShowingAd + " isfromKeyboard = " + isFromKeyboard);

        // When only isShowingAd blocks, the fetchAd call returns at once because a valid ad is
        // still held.
        if (isShowingAd || isFromKeyboard || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.isShowingAd = " + isShowingAd);
            fetchAd();
            return;
        }

        Log.d("AppOpenManager", "Will show ad.");

        FullScreenCallback fullScreenContentCallback = new FullScreenCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                // Dropping the reference makes isAdAvailable false until the new load delivers.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {}

            @Override
            public void onAdShowedFullScreenContent() {
                // InterstitialAdManager.openAdShowing is set here, and no code in this class sets
                // it back to false.
                isShowingAd = true;
                InterstitialAdManager.openAdShowing = true;
            }
        };


        // If the app is purchased or another full-screen ad is flagged, nothing is shown and no
        // fetch starts, so the held ad stays until it expires.
        if (!adSettings.isPurchased())
        {
            if (!isFromKeyboard)
            {
                if(!InterstitialAdManager.fullScreenShowing)
                {
                    // The callback is handed over before the activity; currentActivity is
                    // whichever activity last started or resumed.
                    appOpenAd.c(fullScreenContentCallback);
                    appOpenAd.d(currentActivity);
                }
            }
        }
    }


    /**
     * This is the process-wide start from ProcessLifecycleOwner, not one per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        Log.i("ActivityLog", "curre = " + currentActivity.getLocalClassName());

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even if it is not the one in front.
        currentActivity = null;

    }

}
