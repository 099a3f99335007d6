package ads.volley;

import android.util.Log;

/** Stand-in for the ads SDK's debug logger. */
final class AdsLog {
    private AdsLog() {
    }

    static void log(String message) {
        Log.d("Ads", message);
    }
}
