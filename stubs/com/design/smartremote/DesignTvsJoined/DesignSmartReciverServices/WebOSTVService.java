package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.ExternalInputControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.KeyControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.Launcher;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.MediaControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.MouseControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.PowerControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.TVControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.VolumeControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners.ResponseListener;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.sessions.LaunchSession;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Stand-in (renamed TV-control SDK): an LG webOS TV controlled over its WebSocket remote protocol. The app registers
 * on ws://TV:3000 (port: setting tvremote.webos.port), pairing with the PIN the TV shows; the client key the TV then
 * gives is kept per address, so the next connection needs no PIN. Commands are ssap:// requests; keys and the pointer
 * go over the second socket whose path the TV hands out. Answers reach their listeners on the main thread.
 */
public class WebOSTVService extends DeviceService implements KeyControl, MouseControl, VolumeControl, MediaControl,
        TVControl, PowerControl, Launcher, ExternalInputControl {

    public static final String ID = "webOS TV";
    private static final String REGISTER_ID = "register_0";
    /**
     * This list names only what this stub implements; the SDK's webOS service also reports volume
     * level, channel list, external input and many other capabilities.
     */
    private static final List<String> CAPABILITIES = Arrays.asList(
            "KeyControl.Up", "KeyControl.Down", "KeyControl.Left", "KeyControl.Right", "KeyControl.OK",
            "KeyControl.Back", "KeyControl.Home", "KeyControl.KeyCode",
            "MouseControl.Connect", "MouseControl.Move", "MouseControl.Click", "MouseControl.Scroll",
            "VolumeControl.UpDown", "VolumeControl.Mute.Set",
            "MediaControl.Play", "MediaControl.Stop", "MediaControl.Rewind", "MediaControl.FastForward",
            "TVControl.Channel.Up", "TVControl.Channel.Down", "PowerControl.Off",
            "Launcher.App", "Launcher.App.List", "Launcher.App.Close");
    private static final List<String> PERMISSIONS = Arrays.asList("LAUNCH", "CLOSE", "READ_INSTALLED_APPS",
            "CONTROL_AUDIO", "CONTROL_INPUT_MEDIA_PLAYBACK", "CONTROL_INPUT_TV", "CONTROL_POWER",
            "CONTROL_MOUSE_AND_KEYBOARD");

    private final String address;
    /**
     * Client keys are kept in SharedPreferences per address here; the SDK keeps the client key in
     * the service's config object instead.
     */
    private final SharedPreferences clientKeys;
    private final BooleanSupplier pairingAllowed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ResponseListener<Object>> pending = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();
    private final List<String> pointerQueue = new ArrayList<>();
    private WebSocketClient socket;
    private WebSocketClient pointer;
    private boolean pointerRequested;
    private volatile boolean registered;
    private volatile String failure;

    /**
     * The SDK builds this service from a service description and a service config; it does not
     * take a context, address and pairing switch as here.
     */
    public WebOSTVService(Context context, String address, BooleanSupplier pairingAllowed) {
        super(ID);
        this.address = address;
        this.pairingAllowed = pairingAllowed;
        clientKeys = context.getSharedPreferences("webos_client_keys", Context.MODE_PRIVATE);
    }

    @Override
    public List<String> getCapabilities() {
        return CAPABILITIES;
    }

    @Override
    public boolean isConnected() {
        return registered;
    }

    @Override
    public synchronized void connect() {
        if (socket != null) {
            return;
        }
        failure = null;
        socket = new WebSocketClient(URI.create("ws://" + address + ":" + System.getProperty("tvremote.webos.port", "3000"))) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                register();
            }

            @Override
            public void onMessage(String message) {
                handle(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                closed(this, reason);
            }

            @Override
            public void onError(Exception ex) {
                failure = String.valueOf(ex.getMessage());
            }
        };
        socket.connect();
    }

    @Override
    public synchronized void disconnect() {
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        request("ssap://pairing/setPin", json("pin", pairingKey), new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onError(ServiceCommandError error) {
                failure = error.getMessage();
                disconnect();
            }
        });
    }

    private void register() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("forcePairing", false);
        payload.put("pairingType", pairingType == PairingType.PIN_CODE ? "PIN" : "PROMPT");
        payload.put("manifest", json("manifestVersion", 1, "permissions", PERMISSIONS));
        String clientKey = clientKeys.getString(address, null);
        if (clientKey != null) {
            payload.put("client-key", clientKey);
        }
        send(json("type", "register", "id", REGISTER_ID, "payload", new JSONObject(payload)));
    }

    private void handle(String message) {
        JSONObject answer;
        try {
            answer = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        String type = answer.optString("type");
        JSONObject payload = answer.optJSONObject("payload");
        if (REGISTER_ID.equals(answer.optString("id"))) {
            if ("registered".equals(type)) {
                clientKeys.edit().putString(address, payload.optString("client-key")).apply();
                registered = true;
                listener.onConnectionSuccess(this);
            } else if ("error".equals(type)) {
                failure = answer.optString("error");
                disconnect();
            } else if (payload != null && payload.has("pairingType")) {
                if (!pairingAllowed.getAsBoolean()) {
                    failure = "pairing is off";
                    disconnect();
                    return;
                }
                listener.onPairingRequired(this, "PIN".equals(payload.optString("pairingType"))
                        ? PairingType.PIN_CODE : PairingType.FIRST_SCREEN);
            }
            return;
        }
        ResponseListener<Object> responseListener = pending.remove(answer.optString("id"));
        if ("error".equals(type)) {
            respondError(responseListener, answer.optString("error"));
        } else {
            respond(responseListener, payload);
        }
    }

    private void closed(WebSocketClient closedSocket, String reason) {
        synchronized (this) {
            if (socket != closedSocket) {
                return;
            }
            socket = null;
            if (pointer != null) {
                pointer.close();
            }
        }
        for (String id : pending.keySet()) {
            respondError(pending.remove(id), "connection closed");
        }
        if (registered) {
            registered = false;
            listener.onDisconnect(this);
        } else {
            listener.onConnectionFailure(this, new ServiceCommandError(failure != null ? failure : reason));
        }
    }

    private void request(String uri, JSONObject payload, ResponseListener<Object> responseListener) {
        String id = "req_" + lastId.incrementAndGet();
        if (responseListener != null) {
            pending.put(id, responseListener);
        }
        if (!send(payload == null ? json("type", "request", "id", id, "uri", uri)
                : json("type", "request", "id", id, "uri", uri, "payload", payload))) {
            respondError(pending.remove(id), "not connected");
        }
    }

    private synchronized boolean send(JSONObject message) {
        if (socket == null || !socket.isOpen()) {
            return false;
        }
        socket.send(message.toString());
        return true;
    }

    private void respond(ResponseListener<Object> responseListener, Object object) {
        if (responseListener != null) {
            mainHandler.post(() -> responseListener.onSuccess(object));
        }
    }

    private void respondError(ResponseListener<Object> responseListener, String message) {
        if (responseListener != null) {
            mainHandler.post(() -> responseListener.onError(new ServiceCommandError(message)));
        }
    }

    private static JSONObject json(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new JSONObject(map);
    }

    // ---- keys and pointer, over the pointer input socket

    private void sendPointer(String message, ResponseListener<Object> responseListener) {
        synchronized (pointerQueue) {
            if (pointer != null && pointer.isOpen()) {
                pointer.send(message);
            } else {
                pointerQueue.add(message);
            }
        }
        connectMouse();
        respond(responseListener, null);
    }

    @Override
    public void connectMouse() {
        synchronized (pointerQueue) {
            if (pointerRequested) {
                return;
            }
            pointerRequested = true;
        }
        request("ssap://com.webos.service.networkinput/getPointerInputSocket", null, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                openPointer(((JSONObject) object).optString("socketPath"));
            }

            @Override
            public void onError(ServiceCommandError error) {
                synchronized (pointerQueue) {
                    pointerRequested = false;
                    pointerQueue.clear();
                }
            }
        });
    }

    private void openPointer(String socketPath) {
        new WebSocketClient(URI.create(socketPath)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                synchronized (pointerQueue) {
                    pointer = this;
                    for (String message : pointerQueue) {
                        send(message);
                    }
                    pointerQueue.clear();
                }
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                synchronized (pointerQueue) {
                    pointer = null;
                    pointerRequested = false;
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        }.connect();
    }

    private void button(String name, ResponseListener<Object> responseListener) {
        sendPointer("type:button\nname:" + name + "\n\n", responseListener);
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        button("UP", listener);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        button("DOWN", listener);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        button("LEFT", listener);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        button("RIGHT", listener);
    }

    @Override
    public void ok(ResponseListener<Object> listener) {
        button("ENTER", listener);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        button("BACK", listener);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        button("HOME", listener);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        button(keyCode.name, listener);
    }

    @Override
    public void click() {
        sendPointer("type:click\n\n", null);
    }

    @Override
    public void move(double dx, double dy) {
        sendPointer("type:move\ndx:" + dx + "\ndy:" + dy + "\ndown:0\n\n", null);
    }

    @Override
    public void scroll(double dx, double dy) {
        sendPointer("type:scroll\ndx:" + dx + "\ndy:" + dy + "\n\n", null);
    }

    // ---- ssap:// requests

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        request("ssap://audio/volumeUp", null, listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        request("ssap://audio/volumeDown", null, listener);
    }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        request("ssap://audio/setMute", json("mute", mute), listener);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        request("ssap://media.controls/play", null, listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        request("ssap://media.controls/stop", null, listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        request("ssap://media.controls/rewind", null, listener);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        request("ssap://media.controls/fastForward", null, listener);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        request("ssap://tv/channelUp", null, listener);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        request("ssap://tv/channelDown", null, listener);
    }

    @Override
    public void powerOff(ResponseListener<Object> listener) {
        request("ssap://system/turnOff", null, listener);
    }

    @Override
    public void launchApp(String appId, AppLaunchListener listener) {
        request("ssap://system.launcher/launch", json("id", appId), new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                listener.onSuccess(new LaunchSession(appId, ((JSONObject) object).optString("sessionId"),
                        WebOSTVService.this));
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void closeApp(LaunchSession session, ResponseListener<Object> listener) {
        request("ssap://system.launcher/close", json("id", session.appId, "sessionId", session.sessionId), listener);
    }
}
