package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners.ResponseListener;

/** Stand-in (renamed TV-control SDK): the remote's keys. */
public interface KeyControl extends CapabilityMethods {

    /**
     * The SDK's KeyCode holds an int code; this stub holds the key name the TV receives.
     */
    enum KeyCode {
        NUM_0("0"), NUM_1("1"), NUM_2("2"), NUM_3("3"), NUM_4("4"), NUM_5("5"), NUM_6("6"), NUM_7("7"), NUM_8("8"),
        NUM_9("9"), DASH("DASH"), ENTER("ENTER");

        /** The key's name on the TV. */
        public final String name;

        KeyCode(String name) {
            this.name = name;
        }
    }

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);
}
