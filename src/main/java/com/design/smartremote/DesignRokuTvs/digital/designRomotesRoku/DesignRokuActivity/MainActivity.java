/*
 * Builds the remote screen. Each button is bound to one KeyCode, and every press creates a fresh
 * RokuClient without a parser and runs a RokuDeviceFetcher with the keypress command. The target
 * is the device id from DeviceUtils; the ipAd and dName extras are only displayed. Success is
 * ignored, and a failure shows a toast.
 */
package com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DesignRokuActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DEsignView.RepeatingImageButton;
import com.design.universal.tv.remote.control.alltv.R;

import app.remote.input.RemoteTextInputDialog;
import client.RokuClient;
import endpoint.RokuEndpoint;
import infrared.AppUtils;
import remote.DeviceUtils;
import request.KeyCode;
import roku.RokuCommand;
import tasks.RokuDeviceFetcher;
import tasks.RokuFetchListener;

/**
 * The Roku remote (extras ipAd and dName: the device chosen in the list, saved there as the current Roku device).
 * Each key sends an ECP keypress to the current device; the arrow, seek and volume keys repeat while held. The
 * keyboard key opens the text-entry dialog.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roku_remote);
        ((TextView) findViewById(R.id.roku_device_name)).setText(getIntent().getStringExtra("dName"));
        ((TextView) findViewById(R.id.roku_device_ip)).setText(getIntent().getStringExtra("ipAd"));

        // The third argument marks keys that repeat while held; those buttons must be
        // RepeatingImageButton in the layout, or the cast in bindKey fails.
        bindKey(R.id.roku_power, KeyCode.POWER_OFF, false);
        bindKey(R.id.roku_back, KeyCode.BACK, false);
        bindKey(R.id.roku_home, KeyCode.HOME, false);
        bindKey(R.id.roku_up, KeyCode.UP, true);
        bindKey(R.id.roku_down, KeyCode.DOWN, true);
        bindKey(R.id.roku_left, KeyCode.LEFT, true);
        bindKey(R.id.roku_right, KeyCode.RIGHT, true);
        bindKey(R.id.roku_ok, KeyCode.SELECT, false);
        bindKey(R.id.roku_replay, KeyCode.INSTANT_REPLAY, false);
        bindKey(R.id.roku_info, KeyCode.INFO, false);
        bindKey(R.id.roku_rev, KeyCode.REV, true);
        bindKey(R.id.roku_play, KeyCode.PLAY, false);
        bindKey(R.id.roku_fwd, KeyCode.FWD, true);
        bindKey(R.id.roku_vol_down, KeyCode.VOLUME_DOWN, true);
        bindKey(R.id.roku_mute, KeyCode.VOLUME_MUTE, false);
        bindKey(R.id.roku_vol_up, KeyCode.VOLUME_UP, true);
        findViewById(R.id.roku_keyboard).setOnClickListener(
                view -> new RemoteTextInputDialog().show(getSupportFragmentManager(), "keyboard"));
    }

    /**
     * Every button gets a click listener for a single press; repeating keys also get a repeat
     * listener with 200 passed as its interval.
     */
    private void bindKey(int id, KeyCode key, boolean repeats) {
        View button = findViewById(id);
        button.setOnClickListener(view -> sendKey(key));
        if (repeats) {
            ((RepeatingImageButton) button).setRepeatListener((view, duration, repeatCount) -> {
                // Only calls with a repeat count of zero or more send a key; a negative count
                // sends nothing.
                if (repeatCount >= 0) sendKey(key);
            }, 200);
        }
    }

    private void sendKey(KeyCode key) {
        // A new client for each press: the endpoint joins the stored device id with the key's
        // code, and the null parser makes send return null.
        RokuClient client = new RokuClient(new RokuEndpoint(DeviceUtils.getDeviceId(this), key.getCode()), null);
        new RokuDeviceFetcher(client, new RokuFetchListener() {
            @Override
            public void onSuccess(RokuCommand command, RokuDeviceFetcher.Result result) {
            }

            @Override
            public void onError(RokuDeviceFetcher.Result result) {
                // Errors reach the user only as a generic toast; the Result is not read.
                AppUtils.showToast(MainActivity.this, "Error");
            }
        }).execute(RokuCommand.keypress);
    }
}
