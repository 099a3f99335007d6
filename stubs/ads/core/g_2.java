package ads.core;

import android.content.Context;

/** Stand-in for the ads SDK's ad size: a width and a height in dp. */
public final class g_2 {
    public final int widthDp;
    public final int heightDp;

    private g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An anchored adaptive banner of the given width, at the standard banner height of 50 dp. */
    public static g_2 a(Context context, int widthDp) {
        // Fixed here; the SDK's adaptive height varies per device.
        return new g_2(widthDp, 50);
    }
}
