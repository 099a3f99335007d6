/*
 * Robolectric tests for the first-run screen's coarse location step. Without the permission, the
 * button requests it and a denial swaps the request layout for a denied layout whose button opens
 * the app's system settings. With the permission already granted, the screen goes straight to the
 * device connection list and finishes.
 */
package com.design.smartremote.SmartRemote.deviceInfos;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstRunActivityTest {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void askedForLocationADenialShowsTheDeniedScreenThatLeadsToSettings() {
        ActivityController<FirstRunActivity> controller = Robolectric.buildActivity(FirstRunActivity.class).setup();
        FirstRunActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.locationButton.getVisibility());
        activity.locationButton.performClick();
        assertEquals(LOCATION[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The denial is delivered directly with request code 1, and the test cycles pause and
        // resume before expecting the denied layout.
        activity.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.deniedLayout.getVisibility());
        assertEquals(View.GONE, activity.locationLayout.getVisibility());
        activity.settingsButton.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withLocationAllowedItOpensTheDeviceList() {
        // Granted before the activity is built, so no request is made and the screen moves on
        // during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        FirstRunActivity activity = Robolectric.buildActivity(FirstRunActivity.class).setup().get();
        assertEquals(SmartRemoteMainConnectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
