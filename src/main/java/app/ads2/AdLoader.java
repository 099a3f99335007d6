/*
 * Static entry point for ad loads, plus a small holder for an AdResponse. load always passes a
 * null ad unit id to loadInternal, which either queues an AdLoadTask or does the same ca0
 * construction and b call on the calling thread.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ca0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.zg0;

import ads.core.AdFormat;
import ads.core.AdRequest;

import adclient.AdResponse;
import flags.FlagRegistry;

public class AdLoader
{

    public static void load(Context context,
                            AdFormat adFormat,
                            AdRequest adRequest,
                            AdLoadListener listener)
    {
        loadInternal(context, adFormat, adRequest, null, listener);
    }


    private static void loadInternal(Context context,
                                     AdFormat adFormat,
                                     AdRequest adRequest,
                                     String adUnitId,
                                     AdLoadListener listener) {

        kt.a(context);

        // Both flag values must be true to take the queued path; if either is false the load runs
        // synchronously here. The two branches build identical ca0 arguments, so only the thread
        // differs.
        if (((Boolean) cv.k.e()).booleanValue() &&
                ((Boolean) FlagRegistry.getInstance().getValue(kt.ta)).booleanValue()) {
            zg0.b.execute(new AdLoadTask(context, adFormat, adRequest, adUnitId, listener));
        } else {
            new ca0(context, adFormat, adRequest == null ? null : adRequest.getConfig(), adUnitId).b(listener);
        }
    }


    private final AdResponse adRequest;

   public AdLoader(AdResponse request) {
        adRequest = request;
    }

    /**
     * Reads the wrapped AdResponse on each call; a null response given to the constructor makes
     * this throw NullPointerException.
     */
    public String getAdUnitId()
    {
        return adRequest.getAdUnitId();
    }
}
