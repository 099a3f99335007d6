package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;

/** Stand-in (renamed TV-control SDK): the answer to one command sent to a TV, delivered on the main thread. */
public interface ResponseListener<T> {

    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
