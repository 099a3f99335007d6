/*
 * Runs the PIN pairing screen for the TV whose address arrives in the "ipAd" extra. onCreate hands
 * that address to a PairingManager along with a listener. Each connection result is moved onto the
 * UI thread through a short helper thread and runOnUiThread. Success opens
 * DesignSmartInputRemoteActivity and failure goes back. A valid PIN is sent off the UI thread and
 * arms a 5-second timeout, which a success or failure callback cancels. Leaving the screen closes
 * the shared static socket on a background thread and finishes.
 */
package com.design.smartremote.DesignRemoteLatest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.design.universal.tv.remote.control.alltv.R;

import java.io.IOException;
import java.net.Socket;

import connection.ConnectionListener;

import infrared.AppUtils;
import infrared.IrHelper;

public class DEsignSmartRemotePairsActivity extends AppCompatActivity {

    PairingManager pairingManager;
    /**
     * Static, so the static closeSocket can reach it from the thread started in onBackPressed, and
     * it is shared by every instance of this screen.
     */
    public static Socket connectedSocket;
    Handler mainHandler;
    Runnable retryTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__smarttv_pairing);

        pairingManager = new PairingManager(this);
        // connectTo runs before the views are wired, so a quick result can arrive before the PIN
        // field exists.
        pairingManager.connectTo(getIntent().getStringExtra("ipAd"), new ConnectionListener() {
            @Override
            public void onPinRequested() {
                Log.d("remotecb", "RemotActSecReq");
            }

            @Override
            public void onConnected() {
                Log.d("remotecb", "RemotActConnected");

                // The helper thread only posts onConnectSuccess to the UI thread, since the
                // calling thread is not known here.
                new Thread(this::postConnectSuccess).start();
            }

            @Override
            public void onError(String message) {

                Log.d("remotecb", "RemotActError");
                new Thread(this::postConnectFailure).start();


            }

            // Resets the IrHelper connection state to 0 and cancels the pending timeout, so a late
            // "Connection Failed" toast cannot follow a success, then forwards ipAd and dName to
            // the remote screen.
            private void onConnectSuccess() {

                IrHelper.getInstance(DEsignSmartRemotePairsActivity.this).setConnectionState(0);
                if (retryTask != null) {
                    mainHandler.removeCallbacks(retryTask);
                }
                // timeoutTask stays null until a PIN has been submitted, for example when a saved
                // address connects without pairing.
                if (timeoutTask != null) {
                    timeoutHandler.removeCallbacks(timeoutTask);
                }

                startActivity(new Intent(DEsignSmartRemotePairsActivity.this, DesignSmartInputRemoteActivity.class)
                        .putExtra("ipAd", getIntent().getStringExtra("ipAd"))
                        .putExtra("dName", getIntent().getStringExtra("dName")));
                AppUtils.showToast(DEsignSmartRemotePairsActivity.this, "Connected");
                finish();
            }

            private void postConnectSuccess() {
                runOnUiThread(this::onConnectSuccess);
            }

            // Does the same cleanup as success, then uses onBackPressed, which also closes the
            // static socket and finishes.
            private void onConnectFailure() {
                IrHelper.getInstance(DEsignSmartRemotePairsActivity.this).setConnectionState(0);
                if (retryTask != null) {
                    mainHandler.removeCallbacks(retryTask);
                }
                if (timeoutTask != null) {
                    timeoutHandler.removeCallbacks(timeoutTask);
                }
                AppUtils.showToast(DEsignSmartRemotePairsActivity.this, "Connection Failed");
                onBackPressed();
            }

            private void postConnectFailure() {
                runOnUiThread(this::onConnectFailure);
            }

        });

        EditText codeEt = findViewById(R.id.pairing_pin);
        codeEt.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        findViewById(R.id.connect_btn).setOnClickListener(view -> onConnectClicked(codeEt, view));
        findViewById(R.id.pairing_layout_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.back_btn).setOnClickListener(this::onBackClicked);
    }

    private void onCloseClicked(View __unused) {
        onBackPressed();
    }

    private void onBackClicked(View __unused) {
        onBackPressed();
    }

    Handler timeoutHandler;
    Runnable timeoutTask;

    private void onConnectClicked(EditText editText, View __unused) {
        // The only check is a length of exactly 6 characters: "12345" gets the toast, while
        // "123456" is sent as it is.
        if (editText.getText().length() != 6) {
            Toast.makeText(DEsignSmartRemotePairsActivity.this, getResources().getString(R.string.enter_correct_pin), Toast.LENGTH_SHORT).show();
        } else {
            new Thread(() -> sendPin(editText)).start();
            // new Handler() binds to the looper of the thread that creates it, which here is the
            // UI thread running the click, so onConnectTimeout runs there.
            timeoutHandler = new Handler();
            timeoutTask = this::onConnectTimeout;
            // If no connection callback cancels it within 5000 ms, the screen shows a retry toast
            // and closes.
            timeoutHandler.postDelayed(timeoutTask, 5000);
        }
    }

    private void onConnectTimeout() {

        // The delayed task can outlive the activity, so it stops here rather than toast and finish
        // a destroyed screen.
        if (isDestroyed()) return;
        AppUtils.showToast(DEsignSmartRemotePairsActivity.this, "Connection Failed. Please Retry!");
        finish();
    }

    private void sendPin(EditText editText) {

        pairingManager.submitPin(editText.getText().toString());

    }

    /**
     * Null-safe, and it clears the field after closing so a second call does nothing; an
     * IOException is only printed.
     */
    private static void closeSocket() {
        try {
            if (connectedSocket != null) {
                connectedSocket.close();
                connectedSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The close runs on its own thread and finish() does not wait for it.
        new Thread(DEsignSmartRemotePairsActivity::closeSocket).start();
        finish();
    }


}
