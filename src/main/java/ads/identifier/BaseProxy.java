/*
 * Shared plumbing for binder proxies. It keeps the remote binder, stamps every request with the
 * interface token, and runs synchronous transactions whose reply parcel it hands back to the
 * caller to read and recycle.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        // The descriptor is fixed; the given one is not used
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel obtainAndWriteInterfaceToken = Parcel.obtain();
        obtainAndWriteInterfaceToken.writeInterfaceToken(this.descriptor);
        return obtainAndWriteInterfaceToken;
    }

    /**
     * The request is recycled in finally on every path. The reply is recycled here only when a
     * RuntimeException escapes transact or readException, which rethrows an error reported by the
     * remote side; otherwise the caller owns it.
     */
    protected final Parcel transactAndRead(int transactionCode, Parcel request) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, request, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
