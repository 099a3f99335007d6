package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

/** Stand-in (renamed TV-control SDK): the TV's pointer, driven from a trackpad. */
public interface MouseControl extends CapabilityMethods {

    /**
     * The SDK also has disconnectMouse and PointF overloads; not here.
     */
    void connectMouse();

    void click();

    void move(double dx, double dy);

    void scroll(double dx, double dy);
}
