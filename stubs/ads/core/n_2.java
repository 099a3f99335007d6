package ads.core;

import com.google.android.gms.internal.ads.lx;

/** Stand-in for the ads SDK's media content of a native ad. */
public interface n_2 {
    lx a();

    boolean b();

    boolean c();
}
