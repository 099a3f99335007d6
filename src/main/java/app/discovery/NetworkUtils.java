/*
 * Answers connectivity questions from a Context, treating a null Context as no connectivity: the
 * boolean checks return false and the lookups return null. Being online means only that the Wi-Fi
 * network reports connected, and hasConnection also accepts an enabled Bluetooth adapter. The
 * adapter is looked up only when the caller or this app holds BLUETOOTH_ADMIN, so without it
 * Bluetooth counts as disabled.
 */
package app.discovery;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static helper methods for providing access to network and connectivity information.
 */
public class NetworkUtils {

    public static NetworkInfo getWifiNetworkInfo(Context context) {
        if (null != context) {
            ConnectivityManager cmgr =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The result can be null, for example on a device without Wi-Fi support; isConnected
            // treats null as not connected.
            return cmgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }
        return null;
    }

    public static boolean isBluetoothEnabled(Context context) {
        boolean btEnabled = false;
        if (null != context) {
            BluetoothAdapter btAdapter = getBluetoothAdapter(context);
            btEnabled = ((null != btAdapter) && btAdapter.isEnabled());
        }
        return btEnabled;
    }

    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        if (context != null) {
            int permission =
                    context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADMIN);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                return BluetoothAdapter.getDefaultAdapter();
            }
        }
        return null;
    }

    public static boolean hasConnection(Context context) {
        // Example: with Wi-Fi disconnected but Bluetooth on and the permission granted this gives
        // true; with both off it gives false.
        return ((null != context) && (isOnline(context) || isBluetoothEnabled(context)));
    }

    public static boolean isConnected(NetworkInfo networkInfo) {
        return ((networkInfo != null) && networkInfo.isConnected());
    }

    public static boolean isWifiConnected(Context context) {
        return (null != context) ? isConnected(getWifiNetworkInfo(context)) : false;
    }

    public static boolean isOnline(Context context) {
        return (null != context) ? isWifiConnected(context) : false;
    }
}
