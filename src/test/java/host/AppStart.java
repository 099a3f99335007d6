/*
 * Drives the app from system properties. It starts the fake TVs named in tvs, builds the first
 * intent from activity and extras, then for each entry of taps finds a view, types into it or
 * clicks it, waits, and moves on to any in-app activity that step started. launch and pass share
 * the one wait value, so each screen and each tap gets the same span of real and looper time. At
 * the end, show draws the last activity reached.
 */
package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import faketv.FakeAndroidTv;
import faketv.FakeLgTv;
import faketv.FakeRokuTv;
import faketv.FakeSamsungTv;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: starts an activity in Robolectric (by default the launcher, DEsignSplashActivity), lets time pass,
 * taps the given view ids one after another, follows each activity that gets started, then writes the screen it
 * reached to a PNG and prints the screen's visible texts. Not a test; run it with the README's start command:
 * -Dactivity=class -Dextras=key=value,... -Dtaps=id,id#n,... -Dwait=ms -Dpng=file
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Sets up the process lifecycle owner as app start would, before any activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // the phone is on Wi-Fi, and the chosen fake TVs run on 127.0.0.1
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // Unknown names are ignored, and the empty default splits into one empty name that starts
        // nothing.
        for (String tv : System.getProperty("tvs", "").split(",")) {
            if (tv.equals("lg")) FakeLgTv.start();
            if (tv.equals("samsung")) FakeSamsungTv.start("[TV] Samsung (fake)", true);
            if (tv.equals("roku")) FakeRokuTv.start("Roku (fake)");
            if (tv.equals("atv")) FakeAndroidTv.start().announce(RuntimeEnvironment.getApplication());
        }
        String name = System.getProperty("activity", "com.design.smartremote.SmartRemote.DEsignSplashActivity");
        long wait = Long.parseLong(System.getProperty("wait", "6000"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        // Each pair splits at its first '=', so url=a=b gives key url and value a=b. Every value
        // is a String, and entries without '=' (the empty default too) are skipped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Activity activity = launch(intent, wait);
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.isEmpty()) continue;
            // id#n taps the n-th view with that id (from 1), e.g. the n-th row or tile of a list; id=text types text
            String typed = id.contains("=") ? id.substring(id.indexOf('=') + 1) : null;
            String[] at = id.replaceAll("=.*", "").split("#");
            int res = activity.getResources().getIdentifier(at[0], "id", activity.getPackageName());
            // The count sits in a one-element array so that every recursive call of nth decrements
            // the same counter.
            View view = at.length > 1 ? nth(activity.getWindow().getDecorView(), res, new int[]{Integer.parseInt(at[1])})
                    : activity.findViewById(res);
            if (view == null) throw new IllegalArgumentException("no view " + id + " on " + activity.getClass().getName());
            System.out.println((typed != null ? "type " : "tap ") + id);
            // A typed entry needs a TextView, else the cast throws; setText puts the whole text in
            // at once.
            if (typed != null) ((TextView) view).setText(typed); else view.performClick();
            pass(wait);
            // Only one started intent is taken per tap, and only after the wait.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // an intent with no component goes to another app: print it and stay on this screen
            if (next != null && next.getComponent() == null) {
                System.out.println("intent " + next.getAction() + " data=" + next.getData() + " type=" + next.getType());
            } else if (next != null) activity = launch(next, wait);
        }
        show(activity, new File(System.getProperty("png", "target/screen.png")));
    }

    /**
     * Searches depth-first, parent before children. Each view with the id decrements n[0], and the
     * one that brings it to zero is returned, so n of 1 is the first match in that order. Fewer
     * matches than n give null.
     */
    private static View nth(View view, int id, int[] n) {
        if (view.getId() == id && --n[0] == 0) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = nth(((ViewGroup) view).getChildAt(i), id, n);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The intent must name a component, which the tap loop checks before calling. setup() takes
     * the activity through create, start and resume before the wait lets its posted work run.
     */
    private static Activity launch(Intent intent, long wait) throws Exception {
        System.out.println("start " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        pass(wait);
        return activity;
    }

    /** Lets the time pass in step with the real clock, so network replies on other threads arrive meanwhile. */
    private static void pass(long millis) throws InterruptedException {
        // Runs in steps of 100 ms: the default 6000 gives 60 steps, 250 rounds up to three steps,
        // and zero or less does not wait at all.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // Measuring and laying out the root at exactly the bitmap's 1080 by 1920 makes the drawing
        // fill the PNG at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 plays no part.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getName() + " -> " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
