/*
 * Converts a raw binder into the service interface, and returns null for a null binder.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdIdentifierStub extends BaseStub implements AdIdentifierService {
    public static AdIdentifierService asAdIdentifierService(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process yields its local implementation, which is used directly;
        // otherwise calls go through a proxy that transacts over the binder.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdIdentifierService) {
            return (AdIdentifierService) queryLocalInterface;
        }
        return new AdIdentifierProxy(binder);
    }

}
