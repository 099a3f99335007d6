/*
 * Gates entry to the main connection screen on the coarse location permission. onResume returns
 * early unless isLocationServiceEnabled passes. If the permission is held, it opens
 * SmartRemoteMainConnectionActivity and finishes. Otherwise it shows the location screen or, after
 * a denial recorded in state, the denied screen. The location button starts the system permission
 * request, whose answer arrives in onRequestPermissionsResult and is acted on by the next
 * onResume; the denied screen offers the app's system settings page or exit.
 */
package com.design.smartremote.SmartRemote.deviceInfos;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.discovery.TvRemotePreferences;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.universal.tv.remote.control.alltv.R;

public class FirstRunActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Whether the location screen still has to be shown with its button visible.
     */
    boolean firstRun = true;

    /**
     * Current screen state: 1 for the location screen, 2 for the permission denied screen.
     */
    private int state;

    ConstraintLayout locationLayout; // Layout of location permission screen

    ConstraintLayout deniedLayout; // Layout of permission denied screen

    Button locationButton; // Button on location permission screen

    ImageView locationCloseButton;

    Button settingsButton; // Action button under permission denied message

    ImageView exitButton;

    private void requestLocationPermission() {
        // Makes the content container visible before the system dialog; request code 1 is the one
        // onRequestPermissionsResult handles.
        View contentLayout = findViewById(R.id.activity_content);
        contentLayout.setVisibility(View.VISIBLE);
        this.requestPermissions(
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                1);
    }

    private void setupLocationScreen() {
        locationButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After a request the button is hidden and firstRun is set back to true,
                        // so the next setupLocationScreen call shows the button again.
                        requestLocationPermission();
                        firstRun = true;
                        locationButton.setVisibility(View.GONE);
                    }
                });
        locationCloseButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing also resets firstRun, then finishes without requesting anything.
                        firstRun = true;
                        locationButton.setVisibility(View.GONE);
                        finish();
                    }
                });
        // The button is re-shown and the denied layout hidden only while firstRun is true; other
        // calls just re-attach the listeners.
        if (firstRun) {
            locationButton.setVisibility(View.VISIBLE);
            deniedLayout.setVisibility(View.GONE);
            firstRun = false;
        }
    }

    /**
     * Shows permission denied screen.
     */
    private void showDeniedScreen() {
        // Nothing in this activity shows the location layout again, and state stays 2 for the life
        // of this instance.
        deniedLayout.setVisibility(View.VISIBLE);
        locationLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the main connection screen.
     */
    private void openMainActivity() {
        Intent i = new Intent(this, SmartRemoteMainConnectionActivity.class);
        startActivity(i);
        // Finishing removes this screen from the back stack once the main screen has been started.
        finish();
    }

    /**
     * Update the screen UI, based on current state.
     */
    private void updateScreen() {
        switch (state) {
            case 1:
                setupLocationScreen();
                break;
            case 2:
                showDeniedScreen();
                break;
            default:
                // State values other than 1 and 2, such as the -1 set in onCreate, only log.
                Log.w("AtvRemote.FirstRnActvty", "Trying to update to undefined state.");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_takepermission);

        // -1 means not yet decided; onResume sets 1 unless a denial has already set 2.
        state = -1;

        locationLayout = (ConstraintLayout) findViewById(R.id.location_layout);
        locationButton = (Button) findViewById(R.id.location_btn);
        locationCloseButton = (ImageView) findViewById(R.id.location_layout_close);
        deniedLayout = (ConstraintLayout) findViewById(R.id.permission_denied_screen);
        settingsButton = (Button) findViewById(R.id.settings);
        exitButton = (ImageView) findViewById(R.id.exit);
        exitButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPermissionMessage(
                                FirstRunActivity.this,
                                R.string.category_app_permissions,
                                R.string.permissions_denied_exit);
                        finish();
                    }
                });
        settingsButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPermissionMessage(
                                FirstRunActivity.this,
                                R.string.category_app_permissions,
                                R.string.permissions_denied_settings);
                        // Opens this app's system details page, where the permission can be
                        // granted by hand; the activity stays open, so onResume re-checks on
                        // return.
                        startActivity(
                                new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + getPackageName())));
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                try {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // A grant leaves state unchanged; the next onResume sees the permission
                        // and opens the main screen.
                        showPermissionMessage(
                                this,
                                R.string.category_app_permissions,
                                R.string.permissions_granted);
                    } else {
                        Log.w("AtvRemote.FirstRnActvty", "Not all permissions are granted.");
                        showPermissionMessage(
                                this,
                                R.string.category_app_permissions,
                                R.string.permissions_denied);
                        // Recording 2 makes the next onResume show the denied screen instead of
                        // the location screen.
                        this.state = 2;
                    }
                } catch (Exception e) {
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the check fails, the screen stays as onCreate left it, with no screen state
        // applied.
        if (!isLocationServiceEnabled()) {
            return;
        }
        if (hasLocationPermission()) {
            openMainActivity();
            return;
        }
        // A recorded denial is kept; otherwise the location screen is chosen.
        if (this.state != 2) {
            this.state = 1;
        }
        updateScreen();
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationServiceEnabled() {
        if (TvRemotePreferences.isTosNeeded(getApplicationContext())) {
            // True only when the preferences report that terms are needed and that permissions
            // have been informed; in every other case false.
            return TvRemotePreferences.isPermissionsInformed(getApplicationContext());
        }
        return false;
    }

    public void showPermissionMessage(Activity activity, int headlineId, int messageId) {
    }
}
