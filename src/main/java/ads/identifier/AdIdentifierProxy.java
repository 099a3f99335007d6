/*
 * Client-side proxy for the advertising-identifier binder interface. Each method gets a
 * token-stamped request parcel from the base class, sends it with a fixed transaction code (1 for
 * the identifier, 6 for the limit-tracking query, 2 for the limit-tracking update) and decodes the
 * reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class AdIdentifierProxy extends BaseProxy implements AdIdentifierService {
    AdIdentifierProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        // The reply returned by transactAndRead belongs to the caller, so it is recycled here once
        // the string has been read.
        Parcel parcel = transactAndRead(1, obtainRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcel = transactAndRead(6, obtainRequestParcel());
        boolean result = ParcelCodec.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean setLimitAdTracking(boolean z) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Writes the requested limit state from the argument z.
        ParcelCodec.writeBoolean(parcel, z);
        // transactAndRead recycles the request itself, so reusing the variable for the reply is
        // safe.
        parcel = transactAndRead(2, parcel);
        boolean result = ParcelCodec.readBoolean(parcel);
        parcel.recycle();
        return result;
    }
}
