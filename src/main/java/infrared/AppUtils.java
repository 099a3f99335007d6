/*
 * Static helpers that hold no state except the shared LiveData flag; every screen observes the
 * same remoteSaved instance.
 */
package infrared;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

/** Small helpers the screens share: messages, the network check, and the "a remote was saved" signal. */
public class AppUtils {

    /** Set to true when the save screen stores a remote. */
    public static final MutableLiveData<Boolean> remoteSaved = new MutableLiveData<>();

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The Activity serves only as the Context for a short toast.
     */
    public static void showMessage(Activity activity, String message) {
        showToast(activity, message);
    }

    /** True when the device has a connected network of any kind. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no network at all; a network that is still connecting counts as
        // unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
