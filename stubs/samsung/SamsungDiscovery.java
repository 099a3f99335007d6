package samsung;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Samsung TV SDK's search: an SSDP M-SEARCH for Samsung remote-control receivers, sent to the
 * settings tvremote.ssdp.address / tvremote.ssdp.port (239.255.255.250:1900 by default; the port setting may list
 * several ports). Each answering TV's device
 * description (its LOCATION) gives its name. A search round listens for 3 s; a TV known from an earlier round that
 * does not answer again is reported lost. Listeners hear on the main thread.
 */
public class SamsungDiscovery {

    public interface FoundCallback {
        void onFound(SamsungDevice device);
    }

    public interface LostCallback {
        void onLost(SamsungDevice device);
    }

    private static final String SEARCH_TARGET = "urn:samsung.com:device:RemoteControlReceiver:1";
    private static final int ROUND_MILLIS = 3000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, SamsungDevice> found = new HashMap<>();
    private FoundCallback foundCallback;
    private LostCallback lostCallback;
    private boolean searching;

    SamsungDiscovery() {
    }

    public void setOnFoundListener(FoundCallback callback) {
        foundCallback = callback;
    }

    public void setOnLostListener(LostCallback callback) {
        lostCallback = callback;
    }

    public void start() {
        refresh();
    }

    /** Starts a new search round, unless one is running. */
    public synchronized void refresh() {
        if (searching) return;
        searching = true;
        new Thread(this::searchRound, "samsung-search").start();
    }

    private void searchRound() {
        Set<String> answered = new HashSet<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            String address = System.getProperty("tvremote.ssdp.address", "239.255.255.250");
            InetAddress group = InetAddress.getByName(address);
            for (String port : System.getProperty("tvremote.ssdp.port", "1900").split(",")) {
                byte[] bytes = ("M-SEARCH * HTTP/1.1\r\n"
                        + "HOST: " + address + ":" + port.trim() + "\r\n"
                        + "MAN: \"ssdp:discover\"\r\n"
                        + "MX: 2\r\n"
                        + "ST: " + SEARCH_TARGET + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                socket.send(new DatagramPacket(bytes, bytes.length, group, Integer.parseInt(port.trim())));
            }
            long end = System.currentTimeMillis() + ROUND_MILLIS;
            byte[] buffer = new byte[2048];
            while (System.currentTimeMillis() < end) {
                socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String location = header(new String(packet.getData(), 0, packet.getLength(),
                        StandardCharsets.US_ASCII), "LOCATION");
                if (location != null && answered.add(location) && !found.containsKey(location)) {
                    SamsungDevice device;
                    try {
                        device = new SamsungDevice(friendlyName(location), URI.create(location));
                    } catch (IOException e) {
                        continue;
                    }
                    found.put(location, device);
                    mainHandler.post(() -> {
                        if (foundCallback != null) foundCallback.onFound(device);
                    });
                }
            }
        } catch (IOException e) {
            // no network: this round finds nothing
        }
        for (String location : new HashSet<>(found.keySet())) {
            if (!answered.contains(location)) {
                SamsungDevice device = found.remove(location);
                mainHandler.post(() -> {
                    if (lostCallback != null) lostCallback.onLost(device);
                });
            }
        }
        synchronized (this) {
            searching = false;
        }
    }

    private static String header(String response, String name) {
        for (String line : response.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** The friendlyName of the UPnP device description at location. */
    private static String friendlyName(String location) throws IOException {
        URLConnection connection = new URL(location).openConnection();
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("friendlyName")) {
                    return parser.nextText();
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            throw new IOException(e);
        }
        throw new IOException("no friendlyName at " + location);
    }
}
