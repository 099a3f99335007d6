/*
 * Shows a tabbed screen of two remote-control fragments for one TV brand, with a TabLayout and a
 * ViewPager kept in step by two listeners. onCreate sets the title, gets the shared IrHelper,
 * wires the views and fills the pager. setupViews must run first, since setupPager uses the
 * viewPager field it assigns. A local broadcast receiver is registered at the end of onCreate and
 * removed in onDestroy. Back from the button or the system marks the IrHelper inactive and then
 * finishes, while the receiver sends two broadcasts and finishes.
 */
package com.design.smartremote.DesignIRActivitiesAll;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.design.universal.tv.remote.control.alltv.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.remote.RemoteControlFragment2;
import app.remote.IrRemoteFragment5;

import infrared.IrHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class designTvActivityDURABRANDModels extends AppCompatActivity implements View.OnClickListener {
    ImageView backButton;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Built in setupPager; it holds both pages before it is set on the pager.
     */
    DuraBrandPagerAdapter pagerAdapter;
    /**
     * Set in onCreate and used only by onBackPressed, which therefore needs onCreate to have run.
     */
    IrHelper adManager;


    /**
     * Finds the views and syncs tabs and pages both ways. A tab tap moves the pager and a swipe
     * selects the tab, and the loop stops because reselecting the current tab hits the empty
     * onTabReselected and a setCurrentItem to the current page fires no onPageSelected.
     */
    private void setupViews() {
        backButton = findViewById(R.id.back_btn);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        tabLayout.addOnTabSelectedListener((new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Uses the tab position as the adapter position; true gives an animated
                    // scroll.
                    viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        }));
        viewPager.addOnPageChangeListener((new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // When the position has no tab, getTabAt returns null and the catch swallows
                    // the exception, so nothing changes.
                    tabLayout.getTabAt(position).select();
                } catch (Exception ignored) {

                }
            }
        }));

        backButton.setOnClickListener(this);
    }


    /**
     * Pages appear in the order added: position 0 is IrRemoteFragment5 as "DURA_BRAND-GENERIC" and
     * position 1 is RemoteControlFragment2 as "DURA_BRAND-1".
     */
    private void setupPager(ViewPager pager) {
        pagerAdapter = new DuraBrandPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new IrRemoteFragment5(), "DURA_BRAND-GENERIC");
        pagerAdapter.addFragment(new RemoteControlFragment2(), "DURA_BRAND-1");

        pager.setAdapter(pagerAdapter);
    }


    @Override
    public void onBackPressed() {
        adManager.setActive(false);
        finish();
    }

    /**
     * Handles only back_btn and sends it through onBackPressed, so both exits call
     * setActive(false).
     */
    @Override
    public void onClick(View services) {
        int id = services.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        }
    }

    /**
     * closeReceiver is a field initializer, so it already exists when this method registers it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smarttv_durabrand);
        TextView title = findViewById(R.id.ir_title_bar_tv);
        title.setText(getString(R.string.durabrand_tv_remote));

        adManager = IrHelper.getInstance(this);

        // Must come before setupPager; with the order reversed the pager argument would be null.
        setupViews();
        setupPager(viewPager);

        // The receiver is registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(
                getResources().getString(R.string.go_to_home_frag_pref)
        ));
    }

    // Closes this screen when a return to the home screen is requested
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        // Sends two local broadcasts whose actions come from string resources, then finishes; it
        // does not call setActive(false).
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent in = new Intent(getResources().getString(R.string.do_not_show_open_ad_intent_pref));
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(in);
            Intent intent2 = new Intent(getResources().getString(R.string.go_to_home_pref));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);

            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, balancing the single registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    /**
     * Adapter built on two parallel lists, where position i maps to fragments at i and titles at
     * i.
     */
    public static class DuraBrandPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public DuraBrandPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Uses the fragments size; titles always matches it because addFragment adds to both.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An index outside 0 to getCount()-1 throws IndexOutOfBoundsException.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Adds to both lists together, which keeps every page paired with its title.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
