package com.design.smartremote.DesignTvsJoined.DesignSmartSearching;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.DeviceService;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.WebOSTVService;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (renamed TV-control SDK): finds TVs with SSDP. Each search round sends an M-SEARCH for every registered
 * service type (webOS second screen, Roku ECP, DIAL) to the SSDP group (settings tvremote.ssdp.address and
 * tvremote.ssdp.port; the port setting may list several ports) and reads the answers: the TV's address, its SERVER
 * header and, from the description at LOCATION, its friendly name. The services of one address make one device.
 * A device that stops answering is removed. Nothing is sent before start().
 */
public class DiscoveryManager {

    public enum PairingLevel {
        OFF, ON
    }

    private static final long SEARCH_INTERVAL_MS = 10_000;
    private static final long GONE_AFTER_MS = 3 * SEARCH_INTERVAL_MS;
    /** Search target -> the name of the service it finds, in the order they are searched. */
    private static final Map<String, String> DEFAULT_TYPES = new LinkedHashMap<>();

    static {
        DEFAULT_TYPES.put("urn:lge-com:service:webos-second-screen:1", WebOSTVService.ID);
        DEFAULT_TYPES.put("roku:ecp", "Roku");
        DEFAULT_TYPES.put("urn:dial-multiscreen-org:service:dial:1", "DIAL");
    }

    private static DiscoveryManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Map<String, String> searchTypes = Collections.emptyMap();
    /** The devices by address; changed on the main thread only. */
    private final Map<String, DesignSmartTvJoinedDevice> devices = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    /** "address|service" of each service whose description was read. */
    private final Set<String> described = ConcurrentHashMap.newKeySet();
    private volatile PairingLevel pairingLevel = PairingLevel.OFF;
    private volatile boolean searchNow;
    private volatile boolean running;
    private DatagramSocket socket;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    /** Makes the one manager of the app (a new one replaces the old, which stops). Sends nothing. */
    public static synchronized void init(Context context) {
        // Here init also stops the manager it replaces. The library just assigns the new instance
        // and leaves the old one as it was.
        if (instance != null) {
            instance.stop();
        }
        instance = new DiscoveryManager(context.getApplicationContext());
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            // This stub throws IllegalStateException here. The library throws an Error with a
            // similar message. A catch of RuntimeException around getInstance therefore handles
            // the missing init only in this stub.
            throw new IllegalStateException("DiscoveryManager.init(Context) was not called");
        }
        return instance;
    }

    /** Starts searching; when already searching, searches again at once. */
    public synchronized void start() {
        searchNow = true;
        if (running) {
            return;
        }
        running = true;
        Thread thread = new Thread(this::search, "ssdp-search");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (socket != null) {
            socket.close();
        }
    }

    /** Adds a listener once, and tells it every device already found. */
    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        for (DesignSmartTvJoinedDevice device : devices.values()) {
            mainHandler.post(() -> listener.onDeviceAdded(this, device));
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public void registerDefaultDeviceTypes() {
        // The default types here are three SSDP search targets only. The library's default set
        // also registers other services and discovery providers besides SSDP. TVs that answer only
        // to those are never found by this stub.
        searchTypes = DEFAULT_TYPES;
        searchNow = true;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    private void search() {
        try (DatagramSocket datagramSocket = new DatagramSocket()) {
            synchronized (this) {
                socket = datagramSocket;
            }
            datagramSocket.setSoTimeout(250);
            long nextSearch = 0;
            byte[] buffer = new byte[8192];
            while (running) {
                if (searchNow || System.currentTimeMillis() >= nextSearch) {
                    searchNow = false;
                    nextSearch = System.currentTimeMillis() + SEARCH_INTERVAL_MS;
                    removeGone();
                    sendSearches(datagramSocket);
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    datagramSocket.receive(packet);
                    answered(packet);
                } catch (SocketTimeoutException e) {
                    // no answer within the wait: next round
                }
            }
        } catch (IOException e) {
            if (running) {
                running = false;
                mainHandler.post(() -> {
                    for (DiscoveryManagerListener listener : listeners) {
                        listener.onDiscoveryFailed(this, new ServiceCommandError(e.getMessage()));
                    }
                });
            }
        }
    }

    private void sendSearches(DatagramSocket datagramSocket) throws IOException {
        String address = System.getProperty("tvremote.ssdp.address", "239.255.255.250");
        InetAddress group = InetAddress.getByName(address);
        for (String port : System.getProperty("tvremote.ssdp.port", "1900").split(",")) {
            for (String searchTarget : searchTypes.keySet()) {
                byte[] message = ("M-SEARCH * HTTP/1.1\r\n"
                        + "HOST: " + address + ":" + port.trim() + "\r\n"
                        + "MAN: \"ssdp:discover\"\r\n"
                        + "MX: 2\r\n"
                        + "ST: " + searchTarget + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                datagramSocket.send(new DatagramPacket(message, message.length, group, Integer.parseInt(port.trim())));
            }
        }
    }

    private void answered(DatagramPacket packet) {
        String[] lines = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split("\r?\n");
        if (!lines[0].startsWith("HTTP/1.1 200")) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toUpperCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        String serviceName = searchTypes.get(String.valueOf(headers.get("ST")));
        if (serviceName == null) {
            return;
        }
        String ip = packet.getAddress().getHostAddress();
        lastSeen.put(ip, System.currentTimeMillis());
        String name = described.add(ip + "|" + serviceName) ? friendlyName(headers.get("LOCATION")) : null;
        String server = headers.get("SERVER");
        mainHandler.post(() -> merge(ip, serviceName, server, name));
    }

    /** On the main thread, so that each listener call shows the device as it was at that event. */
    private void merge(String ip, String serviceName, String server, String name) {
        DesignSmartTvJoinedDevice device = devices.get(ip);
        boolean added = device == null;
        if (added) {
            device = new DesignSmartTvJoinedDevice(ip);
            devices.put(ip, device);
        }
        boolean changed = device.addService(device.hasService(serviceName) ? null : newService(serviceName, ip), server, name);
        for (DiscoveryManagerListener listener : listeners) {
            if (added) {
                listener.onDeviceAdded(this, device);
            } else if (changed) {
                listener.onDeviceUpdated(this, device);
            }
        }
    }

    private DeviceService newService(String serviceName, String ip) {
        if (WebOSTVService.ID.equals(serviceName)) {
            return new WebOSTVService(context, ip, () -> pairingLevel == PairingLevel.ON);
        }
        return new DeviceService(serviceName);
    }

    /** The friendlyName of the UPnP description at this address, or null. */
    private static String friendlyName(String location) {
        if (location == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (InputStream in = connection.getInputStream()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, null);
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "friendlyName".equals(parser.getName())) {
                        return parser.nextText().trim();
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // no description: the device is listed under its address
        }
        return null;
    }

    private void removeGone() {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> entry : lastSeen.entrySet()) {
            String ip = entry.getKey();
            if (now - entry.getValue() > GONE_AFTER_MS) {
                lastSeen.remove(ip);
                described.removeIf(key -> key.startsWith(ip + "|"));
                mainHandler.post(() -> {
                    DesignSmartTvJoinedDevice device = devices.remove(ip);
                    for (DiscoveryManagerListener listener : device == null ? List.<DiscoveryManagerListener>of() : listeners) {
                        listener.onDeviceRemoved(this, device);
                    }
                });
            }
        }
    }
}
