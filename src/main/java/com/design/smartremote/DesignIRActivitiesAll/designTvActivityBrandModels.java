/*
 * Shows a pager of remote layouts for the brand given in the brand_name extra. The pager is built
 * from the MODELS factories, so each tab gets a fresh fragment labelled with the brand in capitals
 * and its position. Two listeners keep the tab strip and the pager in step, one in each direction.
 * Leaving through the back key or the back button sets the IrHelper inactive before finishing. A
 * local broadcast asking for the home screen also closes the screen, after sending two broadcasts
 * of its own. Every brand subclass reuses all of this unchanged.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.design.universal.tv.remote.control.alltv.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import infrared.IrHelper;

/**
 * The brand screen of every brand whose own models are not known: one numbered tab per remote model that no other
 * brand screen hosts, so the user tries them until the TV answers. The brand is the brand_name extra.
 */
public class designTvActivityBrandModels extends AppCompatActivity implements View.OnClickListener {

    /** The models these screens offer, in tab order. */
    static final List<Supplier<Fragment>> MODELS = Arrays.asList(
            app.remote.HaierRemoteFragment::new,
            app.remote.HaierRemoteFragment2::new,
            app.remote.HaierRemoteFragment3::new,
            app.remote.HaierRemoteFragment4::new,
            app.remote.HaierRemoteFragment5::new,
            app.remote.HaierRemoteFragment6::new,
            app.remote.HaierRemoteFragment7::new,
            app.remote.HaierRemoteFragment8::new,
            app.remote.HaierRemoteFragment9::new,
            app.remote.HaierRemoteFragment10::new,
            app.remote.HaierRemoteFragment11::new,
            app.remote.HaierRemoteFragment12::new,
            app.remote.HaierRemoteFragment13::new,
            app.remote.HaierRemoteFragment14::new,
            app.remote.HaierRemoteFragment16::new,
            app.remote.HaierRemoteFragment17::new,
            app.remote.HaierRemoteFragment18::new,
            app.remote.HaierRemoteFragment19::new,
            app.remote.HaierRemoteFragment20::new,
            app.remote.HaierRemoteFragment21::new,
            app.remote.HaierRemoteFragment23::new,
            app.remote.IrRemoteFragment::new,
            app.remote.IrRemoteFragment2::new,
            app.remote.IrRemoteFragment3::new,
            app.remote.IrRemoteFragment4::new,
            app.remote.IrRemoteFragment6::new,
            app.remote.IrRemoteFragment11::new,
            app.remote.IrRemoteFragment12::new,
            app.remote.IrRemoteFragment14::new,
            app.remote.IrRemoteFragment15::new,
            app.remote.IrRemoteFragment16::new,
            app.remote.IrRemoteFragment17::new,
            app.remote.IrRemoteFragment18::new,
            app.remote.IrRemoteFragment19::new,
            app.remote.IrRemoteFragment21::new,
            app.remote.IrRemoteFragment22::new,
            app.remote.IrRemoteFragment24::new,
            app.remote.IrRemoteFragment25::new,
            app.remote.IrRemoteFragment26::new,
            app.remote.IrRemoteFragment27::new,
            app.remote.IrRemoteFragment28::new,
            app.remote.IrRemoteFragment31::new,
            app.remote.IrRemoteFragment32::new,
            app.remote.IrRemoteFragment33::new,
            app.remote.IrRemoteFragment35::new,
            app.remote.IrRemoteFragment36::new,
            app.remote.IrRemoteFragment37::new,
            app.remote.IrRemoteFragment40::new,
            app.remote.IrRemoteFragment43::new,
            app.remote.IrRemoteFragment44::new,
            app.remote.IrRemoteFragment45::new,
            app.remote.IrRemoteFragment46::new,
            app.remote.IrRemoteFragment47::new,
            app.remote.IrRemoteFragment48::new,
            app.remote.IrRemoteFragment50::new,
            app.remote.IrRemoteFragment52::new,
            app.remote.IrRemoteFragment53::new,
            app.remote.IrRemoteFragment54::new,
            app.remote.IrRemoteFragment55::new,
            app.remote.IrRemoteFragment56::new,
            app.remote.IrRemoteFragment57::new,
            app.remote.IrRemoteFragment58::new,
            app.remote.IrRemoteFragment59::new,
            app.remote.IrRemoteFragment60::new,
            app.remote.RemoteControlFragment::new,
            app.remote.RemoteControlFragment3::new,
            app.remote.RemoteControlFragment4::new,
            app.remote.RemoteControlFragment6::new,
            app.remote.RemoteControlFragment7::new,
            app.remote.RemoteControlFragment8::new,
            app.remote.RemoteControlFragment9::new,
            app.remote.RemoteControlFragment10::new,
            app.remote.RemoteControlFragment11::new,
            app.remote.RemoteControlFragment12::new,
            app.remote.RemoteControlFragment13::new,
            app.remote.RemoteControlFragment14::new,
            app.remote.RemoteControlFragment15::new,
            app.remote.RemoteControlFragment16::new,
            app.remote.RemoteControlFragment18::new,
            app.remote.RemoteControlFragment19::new,
            app.remote.RemoteControlFragment20::new,
            app.remote.RemoteControlFragment21::new,
            app.remote.RemoteControlFragment22::new,
            app.remote.RemoteControlFragment23::new,
            app.remote.RemoteControlFragment25::new,
            app.remote.RemoteControlFragment26::new,
            app.remote.RemoteControlFragment27::new,
            app.remote.RemoteControlFragment28::new,
            app.remote.RemoteControlFragment29::new,
            app.remote.RemoteControlFragment30::new,
            app.remote.RemoteControlFragment31::new,
            app.remote.RemoteControlFragment32::new,
            app.remote.RemoteControlFragment33::new,
            app.remote.RemoteControlFragment34::new,
            app.remote.RemoteControlFragment35::new,
            app.remote.RemoteControlFragment36::new,
            app.remote.RemoteControlFragment37::new,
            app.remote.RemoteControlFragment38::new,
            app.remote.RemoteControlFragment39::new,
            app.remote.RemoteControlFragment40::new,
            app.remote.RemoteControlFragment41::new,
            app.remote.RemoteControlFragment42::new,
            app.remote.RemoteControlFragment43::new,
            app.remote.RemoteControlFragment44::new,
            app.remote.RemoteControlFragment45::new,
            app.remote.RemoteControlFragment46::new,
            app.remote.RemoteControlFragment47::new,
            app.remote.RemoteFragment::new,
            app.remote.RemoteFragment2::new,
            app.remote.RemoteFragment3::new,
            app.remote.RemoteFragment4::new,
            app.remote.TvRemoteFragment::new,
            app.remote.TvRemoteFragment2::new,
            app.remote.TvRemoteFragment3::new,
            app.remote.TvRemoteFragment4::new,
            app.remote.TvRemoteFragment7::new,
            app.remote.TvRemoteFragment8::new,
            app.remote.TvRemoteFragment9::new);

    /**
     * Found in setupViews; its clicks go to onClick through this Activity.
     */
    ImageView backButton;

    /**
     * Both views are set in setupViews and reached directly by the two sync listeners.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The adapter type is the nested class of designTvActivityAkaiModels; setupPager creates it
     * with one entry per MODELS element.
     */
    designTvActivityAkaiModels.FragmentTabAdapter pagerAdapter;
    /**
     * Set from IrHelper.getInstance in onCreate; onBackPressed relies on it being set.
     */
    IrHelper adManager;

    /**
     * Must run after setContentView, because every view is looked up by id, and before setupPager,
     * which receives the viewPager filled here.
     */
    private void setupViews() {
        backButton = findViewById(R.id.back_btn);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        // Tab to page: selecting a tab moves the pager to the same index.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // The true flag animates the move. Any exception, such as one for a tab
                    // without a page, is swallowed, so the pager stays where it was.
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
        });
        // Page to tab: a swipe selects the matching tab. That fires onTabSelected, which asks the
        // pager for the page it already shows.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // getTabAt gives null when the strip has no tab at that index; the exception
                    // that follows is swallowed and the strip is left unchanged.
                    tabLayout.getTabAt(position).select();
                } catch (Exception ignored) {

                }
            }
        });

        // This Activity is the click listener, and onClick tells buttons apart by id.
        backButton.setOnClickListener(this);
    }

    /**
     * MODELS.get(i).get() calls a constructor reference, so each screen gets new fragment
     * instances rather than shared ones. Titles count from 1: for brand "abc", index 0 is titled
     * "ABC-1" and index 1 is "ABC-2".
     */
    private void setupPager(ViewPager pager, String brand) {
        pagerAdapter = new designTvActivityAkaiModels.FragmentTabAdapter(getSupportFragmentManager());
        for (int i = 0; i < MODELS.size(); i++) {
            pagerAdapter.addFragment(MODELS.get(i).get(), brand.toUpperCase() + "-" + (i + 1));
        }

        // The adapter is attached only after every fragment is added, so the pager sees the full
        // list at once.
        pager.setAdapter(pagerAdapter);
    }

    /**
     * The system back key and the on-screen back button both end here, so either one sets the
     * IrHelper inactive before the screen closes.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_smarttv_models);
        // brand_name is required: a missing extra gives null, and both endsWith here and
        // toUpperCase in setupPager would throw.
        String brand = getIntent().getStringExtra("brand_name");
        TextView title = findViewById(R.id.ir_title_bar_tv);
        // A brand ending in STB is titled "<brand> Remote", any other "<brand> TV Remote"; "XSTB"
        // gives "XSTB Remote" and "X" gives "X TV Remote".
        title.setText(brand.endsWith("STB") ? brand + " Remote" : brand + " TV Remote");

        // Set before any view is wired, so a back press can never reach onBackPressed while
        // adManager is still null.
        adManager = IrHelper.getInstance(this);

        // setupViews fills viewPager, so it has to run before setupPager receives it.
        setupViews();
        setupPager(viewPager, brand);

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this Activity; the action comes from a string resource.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(
                getResources().getString(R.string.go_to_home_frag_pref)
        ));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the LocalBroadcastManager keeps no reference
        // to this receiver after the Activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    // Closes this screen when a return to the home screen is requested
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        // Sends the do_not_show_open_ad action and then the go_to_home action, then closes. Both
        // go through the local broadcast manager, so only receivers inside this app get them.
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent in = new Intent(getResources().getString(R.string.do_not_show_open_ad_intent_pref));
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(in);
            Intent intent2 = new Intent(getResources().getString(R.string.go_to_home_pref));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);

            finish();
        }
    };
}
