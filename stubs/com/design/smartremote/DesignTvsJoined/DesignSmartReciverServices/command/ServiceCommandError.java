package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command;

/** Stand-in (renamed TV-control SDK): why a command or a connection to a TV failed. */
public class ServiceCommandError extends Exception {

    /**
     * The SDK's ServiceCommandError extends Error and also holds a code and payload.
     */
    public ServiceCommandError(String message) {
        super(message);
    }
}
