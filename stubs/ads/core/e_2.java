package ads.core;

import android.content.Context;

import com.google.android.gms.ads.nativead.b_2;

/** Stand-in for the ads SDK's native ad loader: it never fills, so the native ad listener is never called. */
public final class e_2 {
    /** No ad is ever loaded; the loader has no failure listener to tell. */
    public void a(AdRequest request) {
    }

    public static class a_2 {
        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(b_2.c_2 listener) {
            return this;
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
