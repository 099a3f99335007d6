/*
 * Shows a splash screen that, after a delay, swaps the loading view for a continue button, while
 * Firebase Remote Config values are fetched and copied into AppPrefs in the background. onCreate
 * builds the views, the delayed hide task and the ad navigator, then starts the fetch. onResume
 * schedules the hide and onStop/onDestroy cancel it, so the delay restarts whenever the screen
 * returns. Pressing continue hands an intent for SmartRemoteSelectionActivity to
 * InterstitialAdManager, together with the stored splash-interstitial flag, which reflects this
 * fetch only if it finished before the press.
 */
package com.design.smartremote.SmartRemote;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppPrefs;
import app.ads.InterstitialAdManager;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectionActivity;
import com.design.universal.tv.remote.control.alltv.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import infrared.AppUtils;

public class DEsignSplashActivity extends AppCompatActivity {

    LinearLayout loadingLayout;
    private FirebaseRemoteConfig remoteConfig;
    AppPrefs adManager;
    private Button continueButton;
    private Handler handler;
    private Runnable hideRunnable;
    /**
     * Delay in milliseconds before the continue button appears; onCreate cuts it from 5000 to 1000
     * when AppUtils reports no network.
     */
    int splashDelayMs = 5000;
    public InterstitialAdManager navigator;
    DEsignApp app;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.activity_splash_);
        app = DEsignApp.getInstance();
        adManager = new AppPrefs(this);
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        continueButton = (Button) findViewById(R.id.contine_btn);
        boolean isOnline = AppUtils.isNetworkAvailable(this);
        if (!isOnline) {
            splashDelayMs = 1000;
        }
        handler = new Handler();
        // Posted on the main-thread handler for splashDelayMs; it hides the loading layout and
        // reveals the continue button.
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.GONE);
                continueButton.setVisibility(View.VISIBLE);
            }
        };
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before navigating so repeated taps cannot open the selection screen
                // more than once.
                continueButton.setEnabled(false);
                openSelectionScreen();
            }
        });
        navigator = new InterstitialAdManager(this);
        initRemoteConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted here rather than in onCreate, so that coming back after onStop, which removes the
        // task, schedules it again with the full delay.
        scheduleHide();
    }

    @Override
    protected void onStop() {
        cancelHide();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        cancelHide();
        super.onDestroy();
    }

    private void scheduleHide() {
        if (hideRunnable != null && handler != null) {
            handler.postDelayed(hideRunnable, splashDelayMs);
        }
    }

    /**
     * Removing the pending hide on stop and destroy keeps the runnable from touching the views of
     * an activity that is no longer shown.
     */
    private void cancelHide() {
        if (hideRunnable != null && handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    private void openSelectionScreen() {
        Intent intent = new Intent(DEsignSplashActivity.this, SmartRemoteSelectionActivity.class);
        // The third argument is whatever inter_start value AppPrefs holds at click time, so it is
        // the freshly fetched one only if applyRemoteConfig has already run.
        navigator.navigateNext(intent, true, adManager.isIntersSplashStart());
    }

    void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A 3-second minimum fetch interval means a launch almost always goes to the server
        // instead of reusing cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3L)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        fetchRemoteConfig();
    }

    private void fetchRemoteConfig() {
        // Fetch and activation run asynchronously. Binding the listener to this activity drops the
        // callback if the activity stops first, and AppPrefs then keeps its earlier values.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(DEsignSplashActivity.this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // Any exception while copying values is logged instead of crashing the
                            // splash screen; setters that ran before the failure keep their new
                            // values.
                            try {
                                applyRemoteConfig();
                            } catch (Exception e) {
                                Log.d("RemoteConfigTesting", "Fetch failed Exception = " + e);
                            }
                        } else {
                            Log.d("RemoteConfigTesting", "Fetch failed");
                        }
                    }
                });
    }

    void applyRemoteConfig(){

        // getLong is narrowed to int, so values outside the int range wrap. Keys absent from the
        // config read as 0 or false.
        adManager.setInterAdShownAfterClick((int) remoteConfig.getLong("inter_counter"));
        adManager.setNativeDummyChannels(remoteConfig.getBoolean("native_connected_channel_tab"));
        Log.d("RemoteConfigTesting", "mFirebaseRemoteConfig.getLong(\"inter_counter\") = " + remoteConfig.getLong("inter_counter"));

        // Each remaining key is a boolean copied one-to-one into its matching AppPrefs setter.
        adManager.setBannerSettings(remoteConfig.getBoolean("banner_setting"));
        adManager.setIntersSplashStart(remoteConfig.getBoolean("inter_start"));
        adManager.setInterHomeRecentTab(remoteConfig.getBoolean("inter_home_recent_tab"));
        adManager.setInterSettingTab(remoteConfig.getBoolean("inter_setting_tab"));
        adManager.setInterHomeChannelTab(remoteConfig.getBoolean("inter_home_channel_tab"));
        adManager.setInterHomeRemoteTab(remoteConfig.getBoolean("inter_home_remote_tab"));
        adManager.setInterIrDialog(remoteConfig.getBoolean("inter_ir_dialog"));
        adManager.setInterSmartTvDialog(remoteConfig.getBoolean("inter_smarttv_dialog"));
        adManager.setInterSaveRemote(remoteConfig.getBoolean("inter_save_remote"));
        adManager.setInterRemoteTab(remoteConfig.getBoolean("inter_remote_tab"));
        adManager.setInterChannelTab(remoteConfig.getBoolean("inter_channel_tab"));
        adManager.setInterChannelsButtons(remoteConfig.getBoolean("inter_channels_buttons"));
        adManager.setInterAddNewRemoteButton(remoteConfig.getBoolean("inter_add_newremote_btn"));
        adManager.setInterRecentAddedRemotes(remoteConfig.getBoolean("inter_recent_added_remotes"));

    }
}
