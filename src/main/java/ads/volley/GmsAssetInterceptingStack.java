/*
 * Supplies a queue whose stack sends some requests through Google Play services and all others to
 * a wrapped rd_2 delegate. createQueue builds the stack, pairs it with a disk cache in the app
 * cache directory, calls d() and returns the queue. a() takes the Play services path only when the
 * request's a() is 0, its URL matches the flag pattern and dh0.w passes. If that path returns
 * null, the request falls back to the delegate.
 */
package ads.volley;

import android.content.Context;

import core.AdsInitializer;
import flags.FlagRegistry;

import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.dh0;
import com.google.android.gms.internal.ads.ed_2;
import com.google.android.gms.internal.ads.fd_2;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.md_2;
import com.google.android.gms.internal.ads.qc_2;
import com.google.android.gms.internal.ads.rd_2;
import com.google.android.gms.internal.ads.tc_2;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.zc_2;

import java.io.File;
import java.util.regex.Pattern;

public final class GmsAssetInterceptingStack extends fd_2 {
    
    private static final String ASSET_CACHE_SUBDIR = "admob_volley";
    private static final int THREAD_POOL_SIZE = 4;

    /**
     * Used both for the dh0.w check and to build each z10.
     */
    private final Context appContext;

    
    /**
     * Private, so instances come only from createQueue, which always wraps a new rd_2.
     */
    private GmsAssetInterceptingStack(Context appContext, ed_2 delegate) {
        super(delegate);
        this.appContext = appContext;
    }

    
    public static tc_2 createQueue(Context appContext) {
        ed_2 delegateStack = new rd_2();
        GmsAssetInterceptingStack interceptingStack = new GmsAssetInterceptingStack(appContext, delegateStack);

        File cacheDir = new File(appContext.getCacheDir(), ASSET_CACHE_SUBDIR);
        // 20971520 is 20 × 1024 × 1024, the byte limit handed to md_2 with cacheDir.
        int diskCacheBytes = 20971520;
        tc_2 requestQueue = new tc_2(
                new md_2(cacheDir, diskCacheBytes), interceptingStack, THREAD_POOL_SIZE);
        requestQueue.d();

        return requestQueue;
    }

    @Override
    public final lc_2 a(qc_2 request) throws zc_2 {
        if (request.a() != 0) {
            return super.a(request);
        }
        String url = request.s();
        // The flag's value is cast to String and used as a regex that must match the entire URL,
        // not just part of it.
        at flag = kt.p4;
        // Only URLs matching the configured pattern are served through Play services
        if (!Pattern.matches((String) FlagRegistry.getInstance().getValue(flag), url)) {
            return super.a(request);
        }
        AdsInitializer.get();
        // Any failed gate above returns the delegate's result before a z10 is built.
        if (!dh0.w(this.appContext, 13400000)) {
            return super.a(request);
        }
        Context ctx = this.appContext;
        // A new z10 is built for each request that passes all three gates.
        lc_2 response = new z10(ctx).a(request);
        if (response != null) {
            AdsLog.log("Got gmscore asset response: ".concat(String.valueOf(request.s())));
            return response;
        }
        AdsLog.log("Failed to get gmscore asset response: ".concat(String.valueOf(request.s())));
        // Falling back here means a request that z10 cannot answer still gets the delegate's
        // result or exception.
        return super.a(request);
    }
}
