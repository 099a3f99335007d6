/*
 * Robolectric tests for the TV brand list screen: how its search narrows the rows, how the dialog
 * for a missing brand checks its input, and the path from a brand row through the save screen to
 * that brand's infrared remote screen. pickAndSave drives that path and also checks that the saved
 * remote reached the database. search and waitFor let the adapter's asynchronous filter and the
 * database write finish by pumping the main looper. freshStore resets state that static fields
 * carry from one test to the next, so each test starts from an empty database and no recorded
 * transmissions.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.design.smartremote.DesignIRActivitiesAll.designTvActivityALBAMODELS;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAOCMODELS;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAkaiModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityApexModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAtlantaDTHSTBModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityBauhnModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityChanghongModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityDURABRANDModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityZENITH;
import com.design.universal.tv.remote.control.alltv.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import brands.BrandAdapter;
import database.RecentRemoteEntity;
import database.RemoteDatabase;
import infrared.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class SmartRemoteSelectTVBrandsTest {

    @Before
    public void freshStore() throws Exception {
        // The database singleton lives in a static field, so reflection clears it; the next
        // getInstance call then builds a new database instead of returning the one a previous test
        // left behind.
        Field instance = RemoteDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // BrandAdapter.clickLocked is static and outlives a test, so it is set back to false
        // before every test that clicks a row.
        BrandAdapter.clickLocked = false;
        // Clears the recorded infrared sends, so get(0) and size() in a test count only that
        // test's own key presses.
        ShadowConsumerIrManager.reset();
    }

    @Test
    public void searchKeepsTheBrandsThatStartWithTheText() {
        SmartRemoteSelectTVBrands list = Robolectric.buildActivity(SmartRemoteSelectTVBrands.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The unfiltered row count, used at the end to check that an empty search restores every
        // row.
        int all = rows.getAdapter().getItemCount();

        // Mixed-case text still leaves exactly one row, so the filter matches without regard to
        // case.
        search(list, "aK", 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.no_tv_found_layout).getVisibility());

        // With no match the list is empty and the empty-state layout replaces it.
        search(list, "zz", 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_tv_found_layout).getVisibility());

        // Clearing the text brings back every row and hides the empty-state layout again.
        search(list, "", all);
        assertEquals(all, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.no_tv_found_layout).getVisibility());
    }

    @Test
    public void cantFindRemoteDialogAsksForTheBrand() {
        SmartRemoteSelectTVBrands list = Robolectric.buildActivity(SmartRemoteSelectTVBrands.class).setup().get();
        list.findViewById(R.id.cant_find_remote_id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // OK with an empty field shows the prompt toast and keeps the dialog open.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(list.getString(R.string.enter_tv_brand_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_remote_brand_id)).setText(" Loewe ");
        // A name with spaces around it is accepted: the submitted toast appears and the dialog
        // closes.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(list.getString(R.string.submitted), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void akaiOpensItsModelsAfterSaving() throws Exception {
        // pickAndSave has already checked the save screen, the started activity and the stored row
        // before returning this screen.
        Activity akai = pickAndSave("Akai", designTvActivityAkaiModels.class);
        assertEquals("Akai TV Remote", ((TextView) akai.findViewById(R.id.ir_title_bar_tv)).getText().toString());

        // Presses power on the first model page; the check below looks only at the frequency and
        // the first pattern entry of the first send.
        press(akai, 0, R.id.power);
        // AKAI-GENERIC's power code: 0x6E carrier, lead-in 0x154 cycles
        ShadowConsumerIrManager.Transmission sent = ShadowConsumerIrManager.getTransmissions().get(0);
        assertEquals(37683, sent.frequency);
        assertEquals(8840, sent.pattern[0]);
    }

    @Test
    public void zenithOffersTheModelsNoOtherBrandHosts() throws Exception {
        Activity zenith = pickAndSave("Zenith", designTvActivityZENITH.class);
        assertEquals("Zenith TV Remote", ((TextView) zenith.findViewById(R.id.ir_title_bar_tv)).getText().toString());

        // Collects the page fragment classes of eight other brand screens into a set, so a class
        // that several screens share counts once: 23 distinct classes in all.
        Set<Class<?>> hosted = new HashSet<>();
        for (Class<? extends Activity> screen : List.of(designTvActivityALBAMODELS.class, designTvActivityAOCMODELS.class,
                designTvActivityAkaiModels.class, designTvActivityApexModels.class, designTvActivityAtlantaDTHSTBModels.class,
                designTvActivityBauhnModels.class, designTvActivityChanghongModels.class, designTvActivityDURABRANDModels.class)) {
            hosted.addAll(models(Robolectric.buildActivity(screen).setup().get()));
        }
        Set<Class<?>> offered = models(zenith);
        assertEquals(23, hosted.size());
        // retainAll leaves the classes this screen shares with the others; the set must end empty,
        // so none of its 118 pages reuses another brand's model page.
        assertEquals(118, offered.size());
        offered.retainAll(hosted);
        assertTrue(offered.isEmpty());
        TabLayout tabs = zenith.findViewById(R.id.tablayout);
        // 118 tabs for 118 distinct classes means no page class repeats on this screen.
        assertEquals(118, tabs.getTabCount());
        assertEquals("ZENITH-1", tabs.getTabAt(0).getText().toString());

        press(zenith, 0, R.id.power);
        // One press gives exactly one transmission.
        assertEquals(1, ShadowConsumerIrManager.getTransmissions().size());
    }

    /** Brand list -> the brand's row -> save screen -> Save; returns the remote screen that Save opened. */
    private Activity pickAndSave(String brand, Class<? extends Activity> expected) throws Exception {
        // The search must leave exactly one row, so the brand text has to match a single brand.
        SmartRemoteSelectTVBrands list = Robolectric.buildActivity(SmartRemoteSelectTVBrands.class).setup().get();
        search(list, brand, 1);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition needs laid-out rows, which is why search measures and
        // lays out the list.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click starts the save screen with the brand in the brand_name extra; nothing is
        // stored yet.
        Intent save = shadowOf(list).getNextStartedActivity();
        assertEquals(SmartRemoteRecentActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(brand, save.getStringExtra("brand_name"));

        // The save screen is built from the captured intent so it receives the same extras.
        SmartRemoteRecentActivity recent = Robolectric.buildActivity(SmartRemoteRecentActivity.class, save).setup().get();
        recent.findViewById(R.id.save_tv).performClick();
        Intent remote = shadowOf(recent).getNextStartedActivity();
        assertEquals(expected.getName(), remote.getComponent().getClassName());
        // Save opens the expected remote screen and finishes the save screen.
        assertTrue(recent.isFinishing());

        // The row is written on another thread, so the test polls until the lookup finds it.
        waitFor(() -> stored(brand) != null);
        assertEquals("IR", stored(brand).getRemoteType());
        // The remote screen is built from the intent Save produced, so it gets the extras Save put
        // there.
        return Robolectric.buildActivity(expected, remote).setup().get();
    }

    private static void search(SmartRemoteSelectTVBrands list, String text, int expectedRows) {
        ((EditText) list.findViewById(R.id.etSearch)).setText(text);
        // Setting the text starts the filter; the count is read from the adapter each round
        // because the filter result arrives later.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // the adapter's filter works on its own thread and hands the result to the main thread
        waitFor(() -> rows.getAdapter().getItemCount() == expectedRows);
        // Measuring with 0, 0 leaves the size open, and the fixed 480 x 1600 layout then creates
        // view holders for the visible rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
    }

    private static void press(Activity screen, int tab, int key) {
        // Clicks the view with id key inside the page at index tab; the tests only use page 0 of a
        // screen that was set up.
        ViewPager pager = screen.findViewById(R.id.view_pager);
        ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(key).performClick();
    }

    /**
     * Returns the class of every pager page; a class used by several pages appears once in the
     * set.
     */
    private static Set<Class<?>> models(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        androidx.fragment.app.FragmentPagerAdapter adapter = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        Set<Class<?>> classes = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            classes.add(adapter.getItem(i).getClass());
        }
        return classes;
    }

    private static RecentRemoteEntity stored(String brand) {
        // The lookup runs on its own thread while the test blocks on get; any failure, including
        // an exception from the query, becomes an AssertionError carrying the cause.
        try {
            return Executors.newSingleThreadExecutor().submit(() -> RemoteDatabase.getInstance(RuntimeEnvironment.getApplication())
                    .getDatabase().taskDao().findByName(brand)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Tries up to 100 rounds of idling the main looper and sleeping 20 ms, about 2 s in total; a
     * condition already true skips the loop.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check, so a condition never met fails the test instead of returning
        // quietly.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
