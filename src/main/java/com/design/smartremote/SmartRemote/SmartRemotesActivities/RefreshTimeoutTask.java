/*
 * Posted by the activity five seconds after a refresh click, it swaps the loading panel for the
 * device list, or for the no-device panel when nothing was found and the no-Wi-Fi panel is hidden.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import android.view.View;

import com.design.universal.tv.remote.control.alltv.R;

class RefreshTimeoutTask implements Runnable {

    final SmartRemoteMainConnectionActivity activity;

    RefreshTimeoutTask(SmartRemoteMainConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.noDeviceLayout.setVisibility(View.GONE);
        activity.devicesListLayout.setVisibility(View.VISIBLE);
        if (activity.discoveredDevices.isEmpty()) {
            // Without Wi-Fi the no-Wi-Fi panel stays, rather than the no-device panel.
            if (activity.noWifiLayout.getVisibility() != View.VISIBLE) {
                activity.devicesListLayout.setVisibility(View.GONE);
                activity.noDeviceLayout.setVisibility(View.VISIBLE);
                activity.showNoDeviceLayout();

            }
        }
        // Turns the refresh button back on last, pairing with the disable in the activity's
        // refresh handler.
        this.activity.findViewById(R.id.refresh_btn).setEnabled(true);
    }
}
