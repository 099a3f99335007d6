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
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkDiscoveryTest {

    @Test
    public void resolvedServiceIsReportedOnTheHandler() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNsdManager nsd = shadowOf((NsdManager) context.getSystemService(Context.NSD_SERVICE));
        List<String> events = new ArrayList<>();
        NetworkDiscovery discovery = new NetworkDiscovery(context);
        discovery.start(new NetworkDiscovery.DiscoveryCallback() {
            public void onDiscoveryFailed(int errorCode) { events.add("failed " + errorCode); }
            public void onDeviceReplaced(ServiceEndpoint o, ServiceEndpoint n) { events.add("replaced " + n.getUri().getPort()); }
            public void onDeviceLost(ServiceEndpoint device) { events.add("lost"); }
            public void onDeviceFound(ServiceEndpoint device) { events.add("found " + device.getName() + " " + device.getHost()); }
            public void onDiscoveryStarted() { events.add("started"); }
        }, new Handler(Looper.getMainLooper()));

        NsdManager.DiscoveryListener listener = nsd.getDiscoveryListeners("_androidtvremote2._tcp").get(0);
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName("Living room TV");
        info.setServiceType("_androidtvremote2._tcp");
        listener.onServiceFound(info);
        info.setHost(InetAddress.getByName("127.0.0.1"));
        info.setPort(6466);
        resolvers(nsd, info, 1).get(0).onServiceResolved(info);
        info.setPort(7000);
        listener.onServiceFound(info);
        resolvers(nsd, info, 2).get(1).onServiceResolved(info);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("started", "found Living room TV 127.0.0.1", "replaced 7000"), events);
        discovery.stop();
    }

    /** Resolution runs on the discovery's own thread: waits for its n-th resolve request. */
    static List<NsdManager.ResolveListener> resolvers(ShadowNsdManager nsd, NsdServiceInfo info, int n) throws Exception {
        for (int i = 0; i < 200; i++) {
            List<NsdManager.ResolveListener> list = nsd.getResolveListeners(info);
            if (list != null && list.size() >= n) return list;
            Thread.sleep(10);
        }
        throw new AssertionError("no resolve request");
    }
}
