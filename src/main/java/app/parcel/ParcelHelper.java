/*
 * Recovers VersionedParcelable objects wrapped in ParcelImpl, either directly or from a nested
 * Bundle; unwrap rejects anything else, and fromBundle turns every runtime failure into null.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

public class ParcelHelper {
    private ParcelHelper() {}

    public static <T extends VersionedParcelable> T unwrap(Parcelable parcelable) {
        if (parcelable instanceof ParcelImpl) {
            return ((ParcelImpl) parcelable).getVersionedParcel();
        }
        throw new IllegalArgumentException("Invalid parcel");
    }

    public static <T extends VersionedParcelable> T fromBundle(Bundle bundle, String key) {
        try {
            // The value under key must itself be a Bundle holding the parcel under "a"; a null
            // bundle, a non-Bundle value or a non-ParcelImpl entry all end in the catch and give
            // null.
            Bundle bundleFromIntent = bundle.getParcelable(key);
            if (bundleFromIntent == null) {
                return null;
            }
            // The class loader is set before the inner entry is read, so the nested parcelable can
            // be unmarshalled with this app's classes.
            bundleFromIntent.setClassLoader(ParcelHelper.class.getClassLoader());
            return unwrap(bundleFromIntent.getParcelable("a"));
        } catch (RuntimeException ignored) {
            return null;
        }
    }
}
