/*
 * Application entry point that keeps itself as a process-wide instance and, at launch, reads the
 * infrared mode and starts device discovery and app-open ad handling.
 */
package com.design.smartremote.SmartRemote;

import com.design.smartremote.DesignTvsJoined.DesignSmartSearching.DiscoveryManager;

import infrared.IrHelper;

import androidx.multidex.MultiDexApplication;

public class DEsignApp extends MultiDexApplication {

    int mode = 1;
    private static DEsignApp instance;
    public static DEsignApp getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        instance = this;
        mode = IrHelper.getInstance(this).getMode();
        DiscoveryManager.init(this);
        new com.design.smartremote.manage_ads.AppOpenManager(this);
    }
}
