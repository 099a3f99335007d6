/*
 * Gets the vibrator service from the view's context and vibrates for the given milliseconds, but
 * only when IrHelper reports that haptics are enabled.
 */
package util;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import infrared.IrHelper;

/** Haptic feedback for a pressed view, unless the user turned haptic feedback off. */
public class ViewVibrator {

    public static void vibrate(View view, long millis) {
        Context context = view.getContext();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The setting is checked on every call rather than cached here, so a change applies from
        // the next press.
        if (IrHelper.getInstance(context).isHapticEnabled()) {
            vibrator.vibrate(millis);
        }
    }
}
