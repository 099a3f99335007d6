/*
 * Robolectric tests for the home screen: switching the bottom tabs, the picker that chooses
 * between the smart and infrared remotes, the recent list as a remote is saved, opened and
 * deleted, the rate-us and share settings, and the exit overlay. Every test gets a new home
 * activity from startHome and clicks through tap, which also runs main-looper work queued for up
 * to a second. Database calls go through inBackground so they run off the main thread, and
 * recentListWithRows polls until the Recent tab's rows are laid out.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAkaiModels;
import com.design.universal.tv.remote.control.alltv.R;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import dao.TaskDao;
import database.RemoteDatabase;
import fragments.ChannelsFragment;
import fragments.RecentFragment;
import fragments.SettingFragment;
import remote.input.RemoteInputFragment;

@RunWith(RobolectricTestRunner.class)
public class SmartRemoteSelectionActivityTest {

    /**
     * The controller is kept so one test can take home through stop and restart while another
     * screen saves a remote.
     */
    private ActivityController<SmartRemoteSelectionActivity> homeController;
    private SmartRemoteSelectionActivity home;

    @Before
    public void startHome() {
        homeController = Robolectric.buildActivity(SmartRemoteSelectionActivity.class).setup();
        home = homeController.get();
    }

    /** Taps a view of the home, then lets the tab lock (1 s) and any pending work run out. */
    private void tap(int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    }

    /**
     * The fragment currently held in the content container, which is how each tab shows its page.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Runs call on a new single thread and blocks until it finishes, rethrowing any failure.
     */
    private static <T> T inBackground(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** The Recent tab reads the store in an AsyncTask: wait for its rows to reach the list. */
    private RecyclerView recentListWithRows(int rows) throws Exception {
        // Polls up to 200 times, 10 ms apart, until both the adapter count and the number of child
        // views equal rows; checking the children too makes sure the rows are laid out, not only
        // loaded into the adapter.
        RecyclerView list = home.findViewById(R.id.recent_list);
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() != rows || list.getChildCount() != rows); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The list is looked up again each round in case the tab's view was replaced in the
            // meantime.
            list = home.findViewById(R.id.recent_list);
        }
        assertEquals(rows, list.getChildCount());
        return list;
    }

    @Test
    public void eachTabShowsItsFragment() {
        // Home opens on the remote input tab.
        assertTrue(shown() instanceof RemoteInputFragment);
        tap(R.id.bar_cast_layout);
        assertTrue(shown() instanceof ChannelsFragment);
        tap(R.id.bar_recent_layout);
        assertTrue(shown() instanceof RecentFragment);
        tap(R.id.bar_setting_layout);
        assertTrue(shown() instanceof SettingFragment);
        // After the settings tab is chosen its label takes the selected colour and the cast label
        // goes back to the plain one.
        assertEquals(home.getColor(R.color.tab_selected_text_color), home.settingText.getCurrentTextColor());
        assertEquals(home.getColor(R.color.tab_text_color), home.castText.getCurrentTextColor());
        tap(R.id.bar_remote_layout);
        assertTrue(shown() instanceof RemoteInputFragment);
    }

    @Test
    public void pickerComesUpAndOpensEitherRemoteType() {
        View picker = home.findViewById(R.id.remote_type_layout);
        // The picker is hidden at first and shows once two seconds of main-looper time have run.
        assertEquals(View.GONE, picker.getVisibility());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, picker.getVisibility());
        // The smart option opens the connection screen and the infrared option opens the brand
        // list.
        tap(R.id.smart_layout);
        assertEquals(SmartRemoteMainConnectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.infrared_layout);
        assertEquals(SmartRemoteSelectTVBrands.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The Cast tab's channel buttons bring the picker back.
        tap(R.id.selection_layout_close);
        tap(R.id.bar_cast_layout);
        ((android.view.ViewGroup) home.findViewById(R.id.channel_buttons)).getChildAt(0).performClick();
        // After the picker is closed and the cast tab chosen, the first channel button is enough
        // to show the picker again.
        assertEquals(View.VISIBLE, picker.getVisibility());
    }

    @Test
    public void remoteSavedFromTheSaveScreenIsListedOpenedAndDeletedThroughTheDeleteDialog() throws Exception {
        TaskDao dao = RemoteDatabase.getInstance(home).getDatabase().taskDao();
        // The table is emptied first so the Recent tab shows zero rows and later exactly one.
        inBackground(() -> { dao.deleteAll(); return null; });
        tap(R.id.bar_recent_layout);
        recentListWithRows(0);

        // Home is paused and stopped while the save screen runs, then restarted, and the test
        // expects the returning home to list the new row.
        homeController.pause().stop();
        Intent saveScreen = new Intent(home, SmartRemoteRecentActivity.class).putExtra("brand_name", "Akai").putExtra("tv_type", "IR");
        Robolectric.buildActivity(SmartRemoteRecentActivity.class, saveScreen).setup().get().findViewById(R.id.save_tv).performClick();
        // The save is written off the main thread, so the test polls up to 200 times, 10 ms apart,
        // until the row exists before home returns.
        for (int i = 0; i < 200 && inBackground(() -> dao.findByName("Akai")) == null; i++) Thread.sleep(10);
        homeController.restart().start().resume();

        View row = recentListWithRows(1).getChildAt(0);
        assertEquals("Akai", ((TextView) row.findViewById(R.id.ir_tv_name)).getText().toString());
        // Tapping the row opens that brand's model screen with the brand passed in brand_name.
        row.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(designTvActivityAkaiModels.class.getName(), opened.getComponent().getClassName());
        assertEquals("Akai", opened.getStringExtra("brand_name"));

        // The delete icon opens a popup list; its first item shows the delete confirmation layout.
        row.findViewById(R.id.delete_ir).performClick();
        ListView menu = (ListView) shadowOf(home.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.delete_layout).getVisibility());
        // Confirming removes the row from the list, hides the confirmation and leaves the table
        // empty.
        home.findViewById(R.id.delete_btn).performClick();
        recentListWithRows(0);
        assertEquals(View.GONE, home.findViewById(R.id.delete_layout).getVisibility());
        assertEquals(0, inBackground(dao::getAll).size());
    }

    @Test
    public void rateUsAsksForARatingThenSendsLowOnesToEmailAndHighOnesToTheStore() {
        tap(R.id.bar_setting_layout);
        tap(R.id.setting_rate_us);
        ScaleRatingBar rating = home.findViewById(R.id.app_rating_bar);
        // A rating of 0 is refused with a toast and the rate-us layout stays open.
        rating.setRating(0);
        tap(R.id.rateus_btn);
        assertEquals(home.getString(R.string.please_rate), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rateus_layout).getVisibility());

        // A rating of 3 sends the user to an email chooser: the started intent wraps an
        // ACTION_SEND addressed to the account email, and the layout closes.
        rating.setRating(3);
        tap(R.id.rateus_btn);
        Intent email = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(home.getString(R.string.account_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(View.GONE, home.findViewById(R.id.rateus_layout).getVisibility());

        tap(R.id.setting_rate_us); // the rating starts again at 4
        // With the rating at 4 the button opens the app's store page instead of email.
        tap(R.id.rateus_btn);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsShareTheAppAndOpenTheDeveloperPage() {
        tap(R.id.bar_setting_layout);
        tap(R.id.setting_share_app);
        // Share starts a chooser that wraps a plain-text ACTION_SEND.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        tap(R.id.setting_more_apps);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void backOpensTheExitOverlayWhoseButtonFinishes() {
        // Back does not leave at once; it shows the exit overlay, whose close button hides it and
        // whose exit button finishes home.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.exit_layout).getVisibility());
        tap(R.id.exit_close);
        assertEquals(View.GONE, home.findViewById(R.id.exit_layout).getVisibility());
        home.onBackPressed();
        tap(R.id.exit_btn);
        assertTrue(home.isFinishing());
    }
}
