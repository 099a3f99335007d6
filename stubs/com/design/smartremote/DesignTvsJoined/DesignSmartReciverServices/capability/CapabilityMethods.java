package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

/** Stand-in (renamed TV-control SDK): the common type of the capabilities a device hands out by class. */
public interface CapabilityMethods {
}
