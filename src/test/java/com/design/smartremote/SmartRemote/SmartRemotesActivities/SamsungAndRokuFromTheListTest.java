/*
 * Starts a FakeRokuTv and lets the real device list find it over a faked Wi-Fi connection, then
 * taps its Connect button and builds the Roku remote from the started intent. @Before marks Wi-Fi
 * connected and clears the adapter's static click lock. @After reinitialises DiscoveryManager so
 * found devices do not leak into other tests. The keyboard dialog is edited step by step, and the
 * fake's keys list is checked after each batch.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DesignRokuActivity.MainActivity;
import com.design.smartremote.DesignTvsJoined.DesignSmartSearching.DiscoveryManager;
import com.design.universal.tv.remote.control.alltv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import brands.RemoteDeviceAdapter;
import faketv.FakeRokuTv;

/** From the device list to the Roku remote: the fake TV is listed, Connect opens its remote, and keys reach the TV. */
@RunWith(RobolectricTestRunner.class)
public class SamsungAndRokuFromTheListTest {

    private FakeRokuTv roku;

    @Before
    public void wifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // clickLocked is static, so a value left by an earlier test could otherwise block the
        // Connect tap.
        RemoteDeviceAdapter.clickLocked = false;
    }

    @After
    public void stop() throws Exception {
        // init resets the shared discovery state before the fake is stopped.
        DiscoveryManager.init(RuntimeEnvironment.getApplication());
        if (roku != null) roku.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the device list, waits for the one TV named name and taps its Connect; returns the remote started. */
    private static Intent connect(String name) throws InterruptedException {
        SmartRemoteMainConnectionActivity list =
                Robolectric.buildActivity(SmartRemoteMainConnectionActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_devices);
        // A RecyclerView creates no row views until it is measured and laid out, so each poll lays
        // it out at a fixed 1080×1920 before counting. Exactly one row is required.
        waitFor(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 1;
        });
        View row = rows.getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.list_item_name)).getText().toString());
        row.findViewById(R.id.connect_btn).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aListedRokuIsSavedAndItsRemoteSendsKeysAndText() throws Exception {
        roku = FakeRokuTv.start("Den Roku");
        Intent remote = connect("Den Roku");
        assertEquals(MainActivity.class.getName(), remote.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, remote).setup().get();
        // Sends one Up key, then opens the keyboard. The looper is idled so the dialog fragment
        // tagged "keyboard" is attached before it is looked up.
        activity.findViewById(R.id.roku_up).performClick();
        activity.findViewById(R.id.roku_keyboard).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment keyboard = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("keyboard");
        EditText box = keyboard.getDialog().findViewById(R.id.text_box);
        // Three single-character appends are expected as three literal keys. setText("a ") then
        // shortens "a b" by one character, which is expected as one Backspace, bringing the count
        // to five.
        box.append("a");
        box.append(" ");
        box.append("b");
        box.setText("a ");
        waitFor(() -> roku.keys.size() == 5);
        // Appending "ok go" in one call is expected as a single literal carrying the whole string,
        // the sixth key.
        box.append("ok go");
        waitFor(() -> roku.keys.size() == 6);
        // The search icon is expected to send Select as the seventh and last key.
        keyboard.getDialog().findViewById(R.id.search_icon_id).performClick();
        waitFor(() -> roku.keys.size() == 7);
        assertEquals(Arrays.asList("Up", "Lit_a", "Lit_ ", "Lit_b", "Backspace", "Lit_ok go", "Select"), roku.keys);
    }
}
