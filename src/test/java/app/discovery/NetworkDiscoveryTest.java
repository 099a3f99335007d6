/*
 * Runs NetworkDiscovery against a FakeAndroidTv announced on loopback and records each callback as
 * a short string, so a whole discovery can be compared with one list. Both tests expect the same
 * two events, "started" then "found" with the TV's name and 127.0.0.1. The second test makes the
 * first resolve fail, so it checks that this failure never reaches the callback.
 */
package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import faketv.FakeAndroidTv;
import faketv.ShadowLoopbackNsdManager;

@RunWith(RobolectricTestRunner.class)
public class NetworkDiscoveryTest {

    /** The network's DNS-SD while another resolve is active: the first resolve is refused. */
    @Implements(NsdManager.class)
    public static class BusyOnceNsdManager extends ShadowLoopbackNsdManager {
        /**
         * Static because Robolectric creates the shadow itself. A test sets it before discovery,
         * and the first resolve clears it, so only one resolve is refused.
         */
        static boolean busy;

        @Implementation
        protected void resolveService(NsdServiceInfo service, NsdManager.ResolveListener listener) {
            if (busy) {
                busy = false;
                listener.onResolveFailed(service, NsdManager.FAILURE_ALREADY_ACTIVE);
            } else {
                // Later resolves are handled by the parent loopback shadow.
                super.resolveService(service, listener);
            }
        }
    }

    @Test
    public void anAndroidTvOnLoopbackIsFoundAndResolved() throws Exception {
        assertEquals(List.of("started", "found " + FakeAndroidTv.NAME + " 127.0.0.1"), discoverTheTv());
    }

    @Test
    @Config(shadows = BusyOnceNsdManager.class)
    public void aResolveRefusedWhileAnotherIsActiveIsTriedAgain() throws Exception {
        BusyOnceNsdManager.busy = true;
        assertEquals(List.of("started", "found " + FakeAndroidTv.NAME + " 127.0.0.1"), discoverTheTv());
    }

    private static List<String> discoverTheTv() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FakeAndroidTv tv = FakeAndroidTv.start();
        // The fake TV is announced before discovery starts, so its service is already registered
        // when the search begins.
        tv.announce(context);
        List<String> events = new ArrayList<>();
        NetworkDiscovery discovery = new NetworkDiscovery(context);
        discovery.start(new NetworkDiscovery.DiscoveryCallback() {
            public void onDiscoveryFailed(int errorCode) { events.add("failed " + errorCode); }
            public void onDeviceReplaced(ServiceEndpoint o, ServiceEndpoint n) { events.add("replaced"); }
            public void onDeviceLost(ServiceEndpoint device) { events.add("lost"); }
            public void onDeviceFound(ServiceEndpoint device) { events.add("found " + device.getName() + " " + device.getHost()); }
            public void onDiscoveryStarted() { events.add("started"); }
        }, new Handler(Looper.getMainLooper()));
        // the found service is resolved on the discovery's own thread
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            // Runs up to 100 rounds of 20 ms, about two seconds. Each idle runs the callbacks that
            // were posted to the main-looper handler, and the loop ends early once two events are
            // in.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both are stopped even when fewer than two events arrived, so a timeout shows up as a
        // shorter list in the caller's comparison rather than as an exception.
        discovery.stop();
        tv.stop();
        return events;
    }
}
