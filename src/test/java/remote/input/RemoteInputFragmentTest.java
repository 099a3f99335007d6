/*
 * Builds the home selection activity under Robolectric and checks that clicking btn_five makes the
 * remote-type picker layout visible when it was not before.
 */
package remote.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectionActivity;
import com.design.universal.tv.remote.control.alltv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteInputFragmentTest {

    @Test
    public void aKeyOfTheHomesRemoteTabOpensTheRemoteTypePicker() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SmartRemoteSelectionActivity home = Robolectric.buildActivity(SmartRemoteSelectionActivity.class).setup().get();
        // Runs the work posted to the main looper during setup, so the starting visibility is read
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = home.findViewById(R.id.remote_type_layout);
        // assertNotEquals lets the picker start either INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, picker.getVisibility());

        home.findViewById(R.id.btn_five).performClick();
        // Read with no idle after the click, so the picker must turn visible within performClick
        // itself.
        assertEquals(View.VISIBLE, picker.getVisibility());
    }
}
