/*
 * Loads one interstitial ad at a time into static fields that every instance shares, and shows it
 * when the user moves between screens. It checks the purchase state, a remote full-app flag and a
 * click counter, all read from AppPrefs. Each entry point either changes screen directly or goes
 * through a path that shows a loading dialog, waits 1.5 seconds and then shows the ad. When the ad
 * is shown, the screen change or callback happens only in the dismissal callback, which also
 * clears the cached ad and requests the next one.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.design.universal.tv.remote.control.alltv.R;

import ads.FullScreenCallback;
import ads.core.AdRequest;
import ads.core.LoadAdError;
import ads.load.AdLoadCallbackBase;
import ads.load.AdLoader;

public class InterstitialAdManager {

    /**
     * Static, so a loaded ad outlives the screen that created this manager. It is set when a load
     * succeeds and cleared when a load fails or the ad is dismissed.
     */
    public static AdLoader interstitialAd = null;
    public static boolean adShowPending = false;
    /**
     * Every entry point that shows an ad checks this flag first and sets it back to false before
     * returning.
     */
    public static boolean openAdShowing = false;
    /**
     * True from the moment an ad is shown until it is dismissed.
     */
    public static boolean fullScreenShowing = false;
    /**
     * Prevents overlapping loads. It is set before AdLoader.load and cleared in both load
     * callbacks, so a call made while a load is running returns at once.
     */
    static boolean adRequesting = false;
    AppPrefs sharedPrefsData;
    Activity context;
    private LoadingAdDialog loadingDialog;

    /**
     * Preloads an ad only when none is cached, the user has not purchased and the full-app flag is
     * on.
     */
    public InterstitialAdManager(Activity context) {
        this.context = context;
        sharedPrefsData = new AppPrefs(context);
        Log.d("RemoteConfigTesting", "sharedPrefsData_obj.getInterAdShowFullApp() = " + sharedPrefsData.isInterAdShowFullApp());
        if (interstitialAd == null && !sharedPrefsData.isPurchased()) {
            if (sharedPrefsData.isInterAdShowFullApp()) {
                requestNewInterstitial();
            }
        }
        Log.i("iamnisap", "  sharedPrefsData_obj.getIntersShowApplovin() = " + sharedPrefsData.isIntersShowApplovinLadybird());
    }
    private void requestNewInterstitial() {

        if (adRequesting) {
            return;
        }
        adRequesting = true;
        Log.i("iamnisa", "enter requestNewInterstitial()");

        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

        // The result arrives asynchronously, so every entry point sees interstitialAd as null
        // until onAdLoaded has run.
        AdLoader.load(
                context,
                context.getString(R.string.intrestialAd),
                adRequest,
                new AdLoadCallbackBase() {

                    @Override
                    public void onAdLoaded(AdLoader loadedAd) {
                        InterstitialAdManager.interstitialAd = loadedAd;
                        Log.i("iamnisa", "onAdLoaded");
                        adRequesting = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i("iaminad", adError.getMessage());
                        interstitialAd = null;
                        adRequesting = false;
                    }
                }
        );
    }
    /**
     * Shows the ad only once the stored counter reaches getInterAdShownAfterClick. With a
     * threshold of 2 and a counter of 0, the first two calls just navigate and raise the counter
     * to 1 and then 2; the third call shows the ad, and showInterstitial resets the counter to 0.
     * Passing false for isADShown keeps this screen change free of ads.
     */
    public void onNextScreen(final Intent intent, final boolean finish, boolean isADShown) {
        Log.i("iamnisap", " isADShown moveNext = ");
        if (!sharedPrefsData.isPurchased() && interstitialAd != null && !openAdShowing
                && sharedPrefsData.isInterAdShowFullApp() && isADShown) {

            if (sharedPrefsData.getInterAdCounter() >= sharedPrefsData.getInterAdShownAfterClick()) {

                showAdWithDelay(intent, finish);

            } else {
                Log.i("iamnisap", " else sharedPrefsData.getInterAdCounter() = " + sharedPrefsData.getInterAdCounter());
                sharedPrefsData.setInterAdCounter(sharedPrefsData.getInterAdCounter() + 1);
                adShowPending = false;
                if (intent != null)
                    context.startActivity(intent);
                if (finish)
                    context.finish();
            }
        } else {
            // Screen changes that show no ad still add one to the counter, moving it toward the
            // threshold.
            Log.i("iamnisap", " else sharedPrefsData.getInterAdCounter() = " + sharedPrefsData.getInterAdCounter());
            sharedPrefsData.setInterAdCounter(sharedPrefsData.getInterAdCounter() + 1);
            adShowPending = false;
            if (intent != null)
                context.startActivity(intent);
            if (finish)
                context.finish();
        }
        // Reset here even though a delayed ad may still be waiting to run.
        openAdShowing = false;
    }
    /**
     * Uses the same checks as onNextScreen but skips the counter threshold, so a cached ad is
     * offered on every call that passes them. The counter still goes up when no ad is offered.
     */
    public void navigateNext(final Intent intent, final boolean finish,
                             boolean isADShown) {
        Log.i("iamnisap", " isADShown moveNext = ");
        if (!sharedPrefsData.isPurchased() && interstitialAd != null && !openAdShowing
                && sharedPrefsData.isInterAdShowFullApp() && isADShown) {


            showAdWithDelay(intent, finish);


        } else {
            Log.i("iamnisap", " else sharedPrefsData.getInterAdCounter() = " + sharedPrefsData.getInterAdCounter());
            sharedPrefsData.setInterAdCounter(sharedPrefsData.getInterAdCounter() + 1);
            adShowPending = false;
            if (intent != null)
                context.startActivity(intent);
            if (finish)
                context.finish();
        }

        openAdShowing = false;
    }
    /**
     * Resets the counter as soon as the ad is shown. The next activity starts, and the current one
     * finishes, only in the dismissal callback, after the ad has closed.
     */
    void showInterstitial(final Intent intent, final boolean finish) {
        interstitialAd.show(context);
        sharedPrefsData.setInterAdCounter(0);
        fullScreenShowing = true;
        interstitialAd.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("TAG", "The ad was dismissed.");
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                interstitialAd = null;
                fullScreenShowing = false;

                // Requests the next ad only while ads are still enabled, so a purchase made during
                // the session stops further preloading.
                if (!sharedPrefsData.isPurchased() && sharedPrefsData.isInterAdShowFullApp()) {
                    requestNewInterstitial();
                }

                // The isDestroyed check skips dismissing the dialog once its activity has been
                // destroyed.
                if (loadingDialog != null && loadingDialog.isShowing() && !context.isDestroyed()) {
                    loadingDialog.dismiss();

                }
                if (intent != null)
                    context.startActivity(intent);
                if (finish)
                    context.finish();
            }
        });

    }

   /**
    * Works like showInterstitial, but after dismissal it calls the callback instead of starting an
    * activity.
    */
   void showInterstitialThen(LoadCallback callback) {
        interstitialAd.show(context);
        sharedPrefsData.setInterAdCounter(0);
        fullScreenShowing = true;
        interstitialAd.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("TAG", "The ad was dismissed.");
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                interstitialAd = null;
                fullScreenShowing = false;

                if (!sharedPrefsData.isPurchased() && sharedPrefsData.isInterAdShowFullApp()) {
                    requestNewInterstitial();
                }

                if (loadingDialog != null && loadingDialog.isShowing() && !context.isDestroyed()) {
                    loadingDialog.dismiss();

                }
                callback.onComplete();
            }
        });

    }


    public void showAdWithDelay(final Intent intent, final boolean finish) {

        // ProcessLifecycleOwner reports RESUMED only while one of the app's activities is in the
        // foreground. Otherwise no ad is shown and navigation happens immediately.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {

            try {
                // A dialog left over from an earlier call is dismissed before the field is given a
                // new one.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                loadingDialog = new LoadingAdDialog(context);
                try {
                    loadingDialog.show();
                } catch (Exception e) {
                    return;

                }
            } catch (Exception e) {
                loadingDialog = null;
                e.printStackTrace();
            }

            // The no-argument Handler uses the Looper of the calling thread, so this must be
            // called from the main thread. The 1500 ms delay keeps the loading dialog on screen
            // before the ad appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Checked again because the ad may have been cleared during the delay.
                    if (context != null && interstitialAd != null) {

                        showInterstitial(intent, finish);


                    } else {
                        if (loadingDialog != null && loadingDialog.isShowing() && !context.isDestroyed()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            }, 1500);

            Log.i("iaminor", "Activity Live");
        } else {
            Log.i("iaminor", "Activity Dead");
            if (intent != null)
                context.startActivity(intent);
            if (finish)
                context.finish();
        }

    }

    /**
     * Callback version of onNextScreen with the same checks and counter threshold. Every path that
     * shows no ad calls callback.onComplete at once, while the path that shows the ad calls it
     * when the ad is dismissed.
     */
    public void showOpenAdOrCallback(boolean isADShown, LoadCallback callback) {


        Log.i("iaminmc", "ineer isOpenAdShown = " + openAdShowing);
        if (!sharedPrefsData.isPurchased() && interstitialAd != null && !openAdShowing
                && isADShown && sharedPrefsData.isInterAdShowFullApp()) {

            if (sharedPrefsData.getInterAdCounter() >= sharedPrefsData.getInterAdShownAfterClick()) {

                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {

                    try {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        loadingDialog = new LoadingAdDialog(context);
                        try {
                            loadingDialog.show();
                        } catch (Exception e) {
                            Log.i("iaminmc", "ineer Exception AdFrag = " + e);
                            return;
                        }
                    } catch (Exception e) {
                        Log.i("iaminmc", "top Exception AdFrag = " + e);
                        loadingDialog = null;
                        e.printStackTrace();
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (context != null && interstitialAd != null) {

                                showInterstitialThen(callback);


                            } else {
                                if (loadingDialog != null && loadingDialog.isShowing() && !context.isDestroyed()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        }
                    }, 1500);
                    Log.i("iaminmc", "Activity Live");
                } else {
                    Log.i("iaminmc", "Activity Dead");
                    callback.onComplete();
                }


            } else {
                // The counter rises by one here, the same as when navigating without an ad.
                sharedPrefsData.setInterAdCounter(sharedPrefsData.getInterAdCounter() + 1);
                Log.i("iaminmc", "ineer sharedPrefsData.getInterAdCounter() = " + sharedPrefsData.getInterAdCounter());
                callback.onComplete();
            }
        } else {
            sharedPrefsData.setInterAdCounter(sharedPrefsData.getInterAdCounter() + 1);
            Log.i("iaminmc", "ineer sharedPrefsData.getInterAdCounter() = " + sharedPrefsData.getInterAdCounter());
            callback.onComplete();
        }
        openAdShowing = false;

    }


}
