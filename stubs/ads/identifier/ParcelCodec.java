package ads.identifier;

import android.os.Parcel;

/** Stand-in for Play services' parcel codec: a boolean travels as an int, 1 for true. */
final class ParcelCodec {
    private ParcelCodec() {
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
