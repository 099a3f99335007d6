/*
 * Builds outgoing protocol messages. Each method fills one sub-message, wraps it in a
 * RemoteMessage envelope, serializes it and passes the bytes to the inherited encodeFrame. The
 * caller writes the returned array straight to the output stream.
 */
package remote.protocol;

import framing.FrameEncoder;

public class MessageEncoder extends FrameEncoder {
    public byte[] encodeText(String text) {
        RemoteKeys.TextMessage message = RemoteKeys.TextMessage.newBuilder()
                .setText(text)
                .build();
        return encodeFrame(RemoteKeys.RemoteMessage.newBuilder()
                .setTextMessage(message).build().toByteArray());
    }

    /**
     * A pairing message carries a key code and a press type together, whereas encodeKeyEvent sends
     * only an integer code.
     */
    public byte[] encodePairing(
            RemoteKeys.KeyCode keyCode,
            RemoteKeys.PressType pressType
    ) {

        return encodeFrame(RemoteKeys.RemoteMessage.newBuilder().setPairingMessage(
                RemoteKeys.PairingMessage.newBuilder()
                        .setKeyCode(keyCode)
                        .setPressType(pressType)
                        .build()
        )
                .build().toByteArray());
    }

    public byte[] encodeKeyEvent(int keyCode) {
        RemoteKeys.KeyEventMessage message = RemoteKeys.KeyEventMessage.newBuilder().setKeyCode(keyCode).build();
        return encodeFrame(RemoteKeys.RemoteMessage.newBuilder().setKeyEventMessage(message).build().toByteArray());
    }

    public byte[] encodeSetting(int featureCode) {
        RemoteKeys.SettingMessage message = RemoteKeys.SettingMessage.newBuilder().setFeatureCode(featureCode).build();
        return encodeFrame(RemoteKeys.RemoteMessage.newBuilder().setSettingMessage(message).build().toByteArray());
    }

    /**
     * Combines the activeFeatures value with the client identity fields. The app name and version
     * are fixed constants rather than parameters.
     */
    public byte[] encodeClientInfo(
            int activeFeatures,
            String clientId,
            String clientName,
            int deviceType,

    String deviceId
    ) {
        RemoteKeys.ClientInfo clientInfo = RemoteKeys.ClientInfo.newBuilder()
                .setClientId(clientId)
                .setClientName(clientName).setDeviceType(deviceType).setDeviceId(deviceId)
                .setAppName("androidtv-remote").setAppVersion("1.0.0")
                .build();
        RemoteKeys.ConfigMessage configMessage = RemoteKeys.ConfigMessage.newBuilder().setActiveFeatures(activeFeatures).setClientInfo(clientInfo).build();
        // Goes through encodeMessage, so the config envelope is framed exactly like the other
        // message kinds.
        return encodeMessage(configMessage);
    }

    public byte[] encodeMessage(RemoteKeys.ConfigMessage m) {
        return encodeFrame(RemoteKeys.RemoteMessage.newBuilder().setConfigMessage(m).build().toByteArray());
    }
}
