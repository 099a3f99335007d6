package g4;

import android.app.Activity;
import android.content.Context;

import ads.FullScreenCallback;
import ads.core.AdLoadCallback;
import ads.core.AdRequest;
import ads.core.LoadAdError;

/** Stand-in for the ads SDK's app open ad: it never fills, every load fails with "No fill.". */
public abstract class a_2 {

    public static void b(Context context, String adUnitId, AdRequest request, int orientation,
                         AdLoadCallback<a_2> callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
    }

    public abstract void c(FullScreenCallback callback);

    public abstract void d(Activity activity);
}
