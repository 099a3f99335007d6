package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

/** Stand-in (renamed TV-control SDK): the TV's inputs; the app only asks a device for it. */
public interface ExternalInputControl extends CapabilityMethods {
}
