/*
 * Exercises the device-list screen against fake TVs on loopback. An SSDP search through
 * DiscoveryManager finds a FakeLgTv, an NSD search finds a FakeAndroidTv, and each selected device
 * opens its remote or pairing screen. Tests read the activity's fields and layouts directly and
 * drive time through the main looper: waitFor idles it until a condition holds, and after5s
 * advances its clock five seconds. State shared between tests is reset around each one: the system
 * properties that steer SSDP, the manager instance, the adapter's click lock and the remote
 * session.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.design.smartremote.DesignRemoteLatest.DEsignSmartRemotePairsActivity;
import com.design.smartremote.DesignRemoteLatest.DesignSmartInputRemoteActivity;
import com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DesignRokuActivity.MainActivity;
import com.design.smartremote.DesignSmartSamsung.DesignSmartSamsungRemoteActivity;
import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.DeviceService;
import com.design.smartremote.DesignTvsJoined.DesignSmartSearching.DiscoveryManager;
import com.design.smartremote.designLGremote.designLgWebosRetmoteActivity;
import com.design.universal.tv.remote.control.alltv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import brands.RemoteDeviceAdapter;
import constants.DeviceType;
import faketv.FakeAndroidTv;
import faketv.FakeLgTv;
import faketv.FakeRokuTv;
import faketv.FakeSamsungTv;
import hub.DiscoveredDevice;
import infrared.IrHelper;
import session.RemoteSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartRemoteMainConnectionActivityTest {

    private FakeLgTv tv;
    private String ports;

    @Before
    public void setUp() throws Exception {
        // With no SSDP address set, searches go to a loopback port where nothing answers, so no
        // real network device can reply. An address that is already set is kept.
        if (System.getProperty("tvremote.ssdp.address") == null) silentSsdp();
        // A new DiscoveryManager instance replaces the one left by the previous test.
        DiscoveryManager.init(RuntimeEnvironment.getApplication());
        wifi(true);
        // The flag is static, so it is reset here rather than carried over from an earlier test.
        RemoteDeviceAdapter.clickLocked = false;
    }

    @After
    public void tearDown() throws Exception {
        DiscoveryManager.init(RuntimeEnvironment.getApplication());
        RemoteSession.INSTANCE.setActiveDevice(null);
        if (tv != null) tv.stop();
        // noTvs saved the port it replaced; putting it back lets later tests search where they did
        // before.
        if (ports != null) System.setProperty("tvremote.ssdp.port", ports);
        // Cleared so that later screens do not search the service type set in
        // aClosedOrRestartedListLeavesNoReceiverListenerOrSearchBehind.
        System.clearProperty("tvremote.atv.nsd.type");
    }

    static void wifi(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the Wi-Fi network info on the shadowed ConnectivityManager: the state is CONNECTED
        // or DISCONNECTED, it is always marked available, and its connected flag follows the
        // argument.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /** Discovery searches on loopback where nothing answers. */
    static void silentSsdp() throws Exception {
        // Binding takes a free UDP port, and the socket closes at the end of the try, so searches
        // sent to that port get no answer.
        try (DatagramSocket nobody = new DatagramSocket()) {
            System.setProperty("tvremote.ssdp.address", "127.0.0.1");
            System.setProperty("tvremote.ssdp.port", String.valueOf(nobody.getLocalPort()));
        }
    }

    private void noTvs() throws Exception {
        // Remembers the port in use so tearDown can restore it, then points the search at a silent
        // port so this test's screen finds no TV over SSDP.
        ports = System.getProperty("tvremote.ssdp.port");
        silentSsdp();
    }

    static void waitFor(BooleanSupplier condition) {
        // Uses a five-second wall-clock limit. Each round idles the main looper so posted
        // callbacks run, then sleeps 10 ms to let background threads progress.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    static void after5s() {
        // Runs the main-looper tasks due within the next five seconds of Robolectric's clock,
        // without waiting in real time. Tests call it where the screen's five-second search is
        // expected to have ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static SmartRemoteMainConnectionActivity open() {
        return Robolectric.buildActivity(SmartRemoteMainConnectionActivity.class).setup().get();
    }

    /** The list's rows, laid out. */
    static RecyclerView rows(SmartRemoteMainConnectionActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_devices);
        // A RecyclerView creates row views only during layout, so it is measured and laid out at
        // exactly 1080 × 1920 before getChildCount can count the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String started(Activity activity) {
        // Peeks rather than takes the intent, so the caller can still fetch the same one with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTheTvAndPairsWithItsPinThenTheRemoteKeysReachIt() throws Exception {
        tv = FakeLgTv.start();
        SmartRemoteMainConnectionActivity activity = open();
        // Waits until the LG TV is listed as one row; after5s then lets the search end so the list
        // layout is shown.
        waitFor(() -> rows(activity).getChildCount() == 1);
        after5s();
        assertEquals(View.VISIBLE, activity.devicesListLayout.getVisibility());
        View row = rows(activity).getChildAt(0);
        assertEquals(FakeLgTv.NAME, ((TextView) row.findViewById(R.id.list_item_name)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.list_item_ip)).getText().toString());

        // The row's connect button must show the pin input. The pin the fake TV holds is then
        // typed into the activity's field and sent with its connect button.
        row.findViewById(R.id.connect_btn).performClick();
        waitFor(() -> activity.pairingInputLayout.getVisibility() == View.VISIBLE);
        activity.pairingPinInput.setText(tv.pin());
        activity.connectButton.performClick();
        assertEquals(designLgWebosRetmoteActivity.class.getName(), started(activity));

        Intent remote = shadowOf(activity).getNextStartedActivity();
        // The LG remote is built from the exact intent the list started, and its home key must
        // reach the TV as a button message.
        designLgWebosRetmoteActivity lg = Robolectric.buildActivity(designLgWebosRetmoteActivity.class, remote).setup().get();
        lg.findViewById(R.id.home_btn).performClick();
        waitFor(() -> tv.received.contains("type:button name:HOME"));
    }

    @Test
    public void aWrongPinFailsAndConnectAsksAgain() throws Exception {
        tv = FakeLgTv.start();
        SmartRemoteMainConnectionActivity activity = open();
        waitFor(() -> activity.discoveredDevices.size() == 1);
        DesignSmartTvJoinedDevice device = activity.discoveredDevices.get(0);
        activity.onDeviceSelected(device);
        waitFor(() -> activity.pairingInputLayout.getVisibility() == View.VISIBLE);
        // Picks a pin that always differs from the TV's: 111111 when the TV's pin is 000000, and
        // 000000 otherwise.
        activity.pairingPinInput.setText(tv.pin().equals("000000") ? "111111" : "000000");
        activity.connectButton.performClick();
        // After the failure, pendingDevice is cleared, the device stays unconnected and no remote
        // starts.
        waitFor(() -> activity.pendingDevice == null);
        assertFalse(device.isConnected());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The layout is hidden by hand so the wait below only passes if selecting the device again
        // shows the pin input.
        activity.pairingInputLayout.setVisibility(View.GONE);
        activity.onDeviceSelected(device);
        waitFor(() -> activity.pairingInputLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refreshListsTheTvsAgainAndEndsAfterFiveSeconds() throws Exception {
        tv = FakeLgTv.start();
        SmartRemoteMainConnectionActivity activity = open();
        waitFor(() -> activity.discoveredDevices.size() == 1);
        View refresh = activity.findViewById(R.id.refresh_btn);
        refresh.performClick();
        // Refresh acts at once: the button is disabled, loading is shown and the list is emptied.
        // The TV is then found again, and the button comes back after five seconds.
        assertFalse(refresh.isEnabled());
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        assertTrue(activity.discoveredDevices.isEmpty());
        waitFor(() -> rows(activity).getChildCount() == 1);
        after5s();
        assertTrue(refresh.isEnabled());
        assertEquals(View.VISIBLE, activity.devicesListLayout.getVisibility());
        assertEquals(View.GONE, activity.noDeviceLayout.getVisibility());
    }

    @Test
    public void withoutWifiTheNoWifiPanelStaysAndLeadsToTheWifiSettings() throws Exception {
        tv = FakeLgTv.start();
        wifi(false);
        SmartRemoteMainConnectionActivity activity = open();
        assertEquals(View.VISIBLE, activity.noWifiLayout.getVisibility());
        activity.findViewById(R.id.refresh_btn).performClick();
        after5s();
        // Even after a refresh and five seconds, a missing Wi-Fi connection keeps its own panel
        // and never switches to the no-device panel.
        assertEquals(View.VISIBLE, activity.noWifiLayout.getVisibility());
        assertEquals(View.GONE, activity.noDeviceLayout.getVisibility());

        activity.noWifiButton.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
        wifi(true);
        // Wi-Fi is turned on before the settings result is delivered, so returning from settings
        // must start a new search and list the TV.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        after5s();
        assertEquals(View.VISIBLE, activity.devicesListLayout.getVisibility());
        assertEquals(1, rows(activity).getChildCount());
    }

    @Test
    public void withNoTvTheNoDevicePanelShowsAndRetries() throws Exception {
        noTvs();
        SmartRemoteMainConnectionActivity activity = open();
        // With searches going nowhere, the five seconds end on the no-device panel, and its button
        // hides that panel and shows loading for a new search.
        after5s();
        assertEquals(View.VISIBLE, activity.noDeviceLayout.getVisibility());
        assertEquals(View.GONE, activity.noWifiLayout.getVisibility());
        activity.noDeviceButton.performClick();
        assertEquals(View.GONE, activity.noDeviceLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
    }

    @Test
    public void aTvThatLeavesTheNetworkLeavesTheList() throws Exception {
        tv = FakeLgTv.start();
        SmartRemoteMainConnectionActivity activity = open();
        waitFor(() -> activity.discoveredDevices.size() == 1);
        after5s();
        // Calls the listener method directly with the current manager; removing the only device
        // must empty the list and show the no-device panel.
        activity.onDeviceRemoved(DiscoveryManager.getInstance(), activity.discoveredDevices.get(0));
        assertEquals(0, rows(activity).getChildCount());
        assertEquals(View.VISIBLE, activity.noDeviceLayout.getVisibility());
    }

    @Test
    public void anAndroidTvFoundOnTheNetworkOpensItsPairingScreen() throws Exception {
        FakeAndroidTv atv = FakeAndroidTv.start();
        try {
            atv.announce(RuntimeEnvironment.getApplication());
            SmartRemoteMainConnectionActivity activity = open();
            // Both hubList and discoveredDevices must hold one entry before the device is
            // selected. It then opens the pairing screen with the TV's name as dName.
            waitFor(() -> activity.hubList.size() == 1 && activity.discoveredDevices.size() == 1);
            activity.onDeviceSelected(activity.discoveredDevices.get(0));
            Intent pairing = shadowOf(activity).getNextStartedActivity();
            assertEquals(DEsignSmartRemotePairsActivity.class.getName(), pairing.getComponent().getClassName());
            assertEquals(FakeAndroidTv.NAME, pairing.getStringExtra("dName"));
        } finally {
            atv.stop();
        }
    }

    @Test
    public void aClosedOrRestartedListLeavesNoReceiverListenerOrSearchBehind() throws Exception {
        // an Android TV service type that only this test's screens search for
        System.setProperty("tvremote.atv.nsd.type", "_restarted._tcp");
        // This screen is set up and fully closed at once, and no registered receiver may still
        // belong to its context.
        ActivityController<SmartRemoteMainConnectionActivity> closed = Robolectric.buildActivity(SmartRemoteMainConnectionActivity.class).setup();
        closed.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(receiver -> receiver.getContext() == closed.get().getBaseContext()));
        tv = FakeLgTv.start();
        ActivityController<SmartRemoteMainConnectionActivity> screen = Robolectric.buildActivity(SmartRemoteMainConnectionActivity.class).setup();
        waitFor(() -> screen.get().discoveredDevices.size() == 1);
        // After the LG TV starts, only the open screen lists it. The closed screen stays empty, so
        // it no longer receives manager events.
        assertTrue(closed.get().discoveredDevices.isEmpty());

        // back from another screen: only the new Android TV search reports what it finds
        FakeAndroidTv atv = FakeAndroidTv.start();
        try {
            // A full pause-to-resume round trip. Once the announced TV is in hubList, the extra
            // 200 ms and idle give a second search time to report it too, and exactly one
            // "onDeviceFound called" log must appear under the deviceservice tag.
            screen.pause().stop().restart().start().resume();
            atv.announce(RuntimeEnvironment.getApplication());
            waitFor(() -> screen.get().hubList.size() == 1);
            SystemClock.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ShadowLog.getLogsForTag("deviceservice").stream().filter(log -> log.msg.equals("onDeviceFound called")).count());
        } finally {
            atv.stop();
        }
    }

    static DesignSmartTvJoinedDevice tvAt(String server, String name) {
        DesignSmartTvJoinedDevice device = new DesignSmartTvJoinedDevice("127.0.0.1");
        device.addService(new DeviceService("DIAL"), server, name);
        return device;
    }

    @Test
    public void eachKindOfTvOpensItsRemote() throws Exception {
        noTvs();
        SmartRemoteMainConnectionActivity activity = open();
        // This SERVER header opens DesignSmartSamsungRemoteActivity with the address passed as
        // ipAd.
        activity.onDeviceSelected(tvAt("SHP, UPnP/1.0, Samsung UPnP SDK/1.0", "[TV] Samsung"));
        Intent samsung = shadowOf(activity).getNextStartedActivity();
        assertEquals(DesignSmartSamsungRemoteActivity.class.getName(), samsung.getComponent().getClassName());
        assertEquals("127.0.0.1", samsung.getStringExtra("ipAd"));

        activity.hubList.add(new DiscoveredDevice("Kitchen Roku", "127.0.0.1", DeviceType.ROKU, "none", null, null));
        activity.onDeviceSelected(tvAt("Linux/4.9 UPnP/1.0", "Living room"));
        Intent pairing = shadowOf(activity).getNextStartedActivity();
        assertEquals(DEsignSmartRemotePairsActivity.class.getName(), pairing.getComponent().getClassName());
        assertEquals("Living room", pairing.getStringExtra("dName"));
        IrHelper.getInstance(activity).setIpAddress("127.0.0.1");
        activity.onDeviceSelected(tvAt("Linux/4.9 UPnP/1.0", "Living room"));
        assertEquals(DesignSmartInputRemoteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        IrHelper.getInstance(activity).setIpAddress("");

        // An empty SERVER header under this name only shows a Coming Soon toast.
        activity.onDeviceSelected(tvAt("", "Fire TV Stick"));
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());

        FakeRokuTv roku = FakeRokuTv.start("Den Roku");
        try {
            // This SERVER header opens the Roku MainActivity with the name as dName. The start is
            // not immediate, so started waits for it while FakeRokuTv is running.
            activity.onDeviceSelected(tvAt("Roku/9.2.0 UPnP/1.0 Roku/9.2.0", "Den Roku"));
            assertEquals(MainActivity.class.getName(), started(activity));
            assertEquals("Den Roku", shadowOf(activity).getNextStartedActivity().getStringExtra("dName"));
        } finally {
            roku.stop();
        }
    }

    @Test
    public void aSamsungFoundByNameIsPairedAndItsRemoteGetsTheAddress() throws Exception {
        noTvs();
        FakeSamsungTv samsung = FakeSamsungTv.start("Sam's TV", true);
        try {
            SmartRemoteMainConnectionActivity activity = open();
            activity.hubList.add(new DiscoveredDevice("Kitchen Roku", "127.0.0.1", DeviceType.ROKU, "none", null, null));
            activity.onDeviceSelected(tvAt("", "Sam's TV"));
            assertEquals(DesignSmartSamsungRemoteActivity.class.getName(), started(activity));
            assertEquals("127.0.0.1", shadowOf(activity).getNextStartedActivity().getStringExtra("ipAd"));
        } finally {
            samsung.shutdown();
        }
    }
}
