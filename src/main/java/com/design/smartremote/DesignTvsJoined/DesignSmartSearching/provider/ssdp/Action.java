/*
 * Holds a named action and its list of Argument entries; the constructor sets only the name.
 */
package com.design.smartremote.DesignTvsJoined.DesignSmartSearching.provider.ssdp;

import java.util.List;

public class Action {

    List<Argument> mArgumentList;
    String mName;
    public Action(String name) {
        mName = name;
    }
}
