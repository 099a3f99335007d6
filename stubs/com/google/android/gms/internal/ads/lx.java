package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ads SDK's media content binder: asks the SDK side to fill the wrapped media view. */
public interface lx {
    boolean l0(k5.b_2 view) throws RemoteException;

    boolean b0(k5.b_2 view) throws RemoteException;
}
