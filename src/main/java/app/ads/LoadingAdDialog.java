/*
 * Dialog that uses the app theme and sets the ad-loading layout as its content.
 * InterstitialAdManager shows it during the 1.5-second wait before an interstitial appears.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.design.universal.tv.remote.control.alltv.R;

/**
 * Loading dialog shown while an interstitial ad is being prepared.
 */
public class LoadingAdDialog extends Dialog {

    /**
     * @param context The context used to create the dialog.
     */
    public LoadingAdDialog(Context context) {
        super(context, R.style.AppTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set in onCreate, so it is inflated when show() is first called.
        setContentView(R.layout.dialog_prepair_loading_ads);
    }
}
