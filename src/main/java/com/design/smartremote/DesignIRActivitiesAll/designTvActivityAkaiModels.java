/*
 * Shows five Akai infrared remote layouts as tabbed, swipeable pages. It closes on the back
 * button, a back press or a local "go home" broadcast. onCreate sets the title, finds and wires
 * the views, gets the IrHelper, fills the pager, and registers closeReceiver. onDestroy
 * deactivates the helper and unregisters the receiver. Tab and page selection are mirrored by one
 * listener in each direction.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.IrRemoteFragment8;
import app.remote.IrRemoteFragment7;
import app.remote.IrRemoteFragment10;
import app.remote.IrRemoteFragment13;
import app.remote.RemoteControlFragment5;

import com.design.universal.tv.remote.control.alltv.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import infrared.IrHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class designTvActivityAkaiModels extends AppCompatActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    ImageView backButton;
    /**
     * Assigned in onCreate and deactivated both by onBackPressed and by onDestroy.
     */
    IrHelper adManager;
    FragmentTabAdapter pagerAdapter;

    /**
     * Deactivates the helper and finishes. The back button also reaches this path through onClick.
     */
    @Override
    public void onBackPressed() {
        adManager.setActive(false);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smarttv_akai);

        TextView title = findViewById(R.id.ir_title_bar_tv);
        title.setText(getString(R.string.akai_tv_remote));

        // Runs before adManager is assigned. Here the click listener is attached earlier in
        // onCreate than the helper is fetched.
        initViews();
        adManager = IrHelper.getInstance(this);
        // Uses the viewPager field that initViews has just filled in.
        setupPager(viewPager);

        // Listens for the action named by a string resource. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(closeReceiver,
                        new IntentFilter(getResources().getString(R.string.go_to_home_frag_pref)));
    }

    private void initViews() {

        backButton = findViewById(R.id.back_btn);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Scrolls to the tapped tab's page. For example, the fifth tab shows index 4,
                    // "AKAI-4". Any exception is discarded.
                    viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                    // ignore
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                // No operation
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
                // No operation
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // No operation
            }

            @Override public void onPageScrollStateChanged(int state) {
                // No operation
            }

            @Override public void onPageSelected(int position) {
                try {
                    // getTabAt returns null for a missing tab index. The NullPointerException from
                    // select() is caught, so the pager can show more pages than there are tabs.
                    tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                    // ignore
                }
            }
        });

        // Attached last, after both selection listeners are in place.
        backButton.setOnClickListener(this);
    }


    /**
     * The order of addFragment calls sets the page indexes 0 to 4, from AKAI-GENERIC to AKAI-4.
     * getItem and getPageTitle both depend on it.
     */
    private void setupPager(ViewPager viewPager) {
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new IrRemoteFragment13(), "AKAI-GENERIC");
        pagerAdapter.addFragment(new RemoteControlFragment5(), "AKAI-1");
        pagerAdapter.addFragment(new IrRemoteFragment7(), "AKAI-2");
        pagerAdapter.addFragment(new IrRemoteFragment8(), "AKAI-3");
        pagerAdapter.addFragment(new IrRemoteFragment10(), "AKAI-4");

        // The adapter is set after all five pages exist, because it never notifies the pager of
        // later additions.
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Handles the "go home" action. It broadcasts the do-not-show-open-ad request, then the
     * go-home request, then finishes. It does not deactivate adManager itself; onDestroy does that
     * later.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intent1 = new Intent(getResources().getString(R.string.do_not_show_open_ad_intent_pref));
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
            Intent i = new Intent(getResources().getString(R.string.go_to_home_pref));
            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
            finish();
        }
    };

    /**
     * Unlike onBackPressed, this runs on every destroy. It calls super first, then deactivates and
     * unregisters inside one try block, so an exception from setActive skips the unregister and is
     * discarded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            adManager.setActive(false);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        } catch (Exception e) {
            // ignore
        }
    }
    /**
     * Holds pages and titles in parallel lists indexed by page position. addFragment appends to
     * both at once to keep them aligned, and getCount counts only the fragments.
     */
    public static class FragmentTabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override public int getCount() {
            return fragments.size();
        }

        @Override public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
