package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import faketv.FakeAndroidTv;

@RunWith(RobolectricTestRunner.class)
public class NetworkDiscoveryTest {

    @Test
    public void anAndroidTvOnLoopbackIsFoundAndResolved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FakeAndroidTv tv = FakeAndroidTv.start();
        tv.announce(context);
        List<String> events = new ArrayList<>();
        // Discovery is created after the announcement, so the service already exists when the
        // search begins.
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
            // 100 rounds of 20 ms cap the wait at about 2 s; each round sleeps so the discovery
            // thread can work, then idles the looper to deliver what it posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both are stopped before the assertion, so a failing check does not leave discovery or
        // the fake TV running.
        discovery.stop();
        tv.stop();

        // Exact list equality also fails on any extra event, such as a second find or a loss.
        assertEquals(List.of("started", "found " + FakeAndroidTv.NAME + " 127.0.0.1"), events);
    }
}
