package remote.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509KeyManager;

import faketv.FakeAndroidTv;
import security.KeyStoreManager;

@RunWith(RobolectricTestRunner.class)
public class RemoteSessionTest {

    private FakeAndroidTv tv;

    @Before
    public void startTv() throws Exception {
        System.clearProperty("tvremote.atv.pairing.port");
        System.clearProperty("tvremote.atv.remote.port");
        tv = FakeAndroidTv.start();
    }

    @After
    public void stopTv() throws Exception {
        tv.stop();
    }

    @Test
    public void pairedClientConnectsAndSendsKeysAndLinks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        X509KeyManager keys = (X509KeyManager) new KeyStoreManager(context).getKeyManagers()[0];
        tv.pair(keys.getCertificateChain(keys.chooseClientAlias(new String[]{"RSA"}, null, null))[0]);
        CountDownLatch connected = new CountDownLatch(1);
        RemoteSession session = new RemoteSession(context, "127.0.0.1", tv.getRemotePort(), new RemoteSession.Callback() {
            public void onDisconnected() { }
            public void onConnected() { connected.countDown(); }
            public void onError(String error) { }
        });
        session.start();
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        session.sendPairing(RemoteKeys.KeyCode.KEYCODE_HOME, RemoteKeys.PressType.SHORT);
        session.sendText("https://www.youtube.com");
        assertTrue(tv.await("link https://www.youtube.com", 5000));
        assertEquals(java.util.List.of("configure", "active", "pong", "key KEYCODE_HOME SHORT", "link https://www.youtube.com"), tv.received);
    }
}
