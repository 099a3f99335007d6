/*
 * Holder for one argument's direction, name, related state variable and retval, with public
 * constants giving the matching tag names as strings.
 */
package com.design.smartremote.DesignTvsJoined.DesignSmartSearching.provider.ssdp;

public class Argument {

    public static final String TAG = "argument";
    public static final String TAG_DIRECTION = "direction";
    public static final String TAG_NAME = "name";
    public static final String TAG_RELATED_STATE_VARIABLE = "relatedStateVariable";
    public static final String TAG_RETVAL = "retval";

    String mDirection;
    String mName;
    String mRelatedStateVariable;
    String mRetval;
}
