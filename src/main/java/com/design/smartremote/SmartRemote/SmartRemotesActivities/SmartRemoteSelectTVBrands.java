/*
 * An Android screen for choosing a TV brand. It offers a searchable list grouped under letter
 * headers and a grid of six shortcut brands. onCreate builds the list through loadBrands and
 * buildBrandList, then hands it to a BrandAdapter. Text typed in the search field is passed to
 * that adapter's filter, and the onResultsAvailable callback, given to the adapter as its
 * listener, shows or hides a "no TV found" layout. A local broadcast with the go-to-home action
 * closes the screen. A "can't find remote" dialog asks for a brand name and only logs it.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.design.universal.tv.remote.control.alltv.R;

import brands.BrandAdapter;
import brands.BrandListAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import infrared.AppUtils;
import infrared.DeviceCategory;
import model.BrandItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SmartRemoteSelectTVBrands extends AppCompatActivity implements BrandAdapter.OnResultsListener {

    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this screen.
     */
    public static SmartRemoteSelectTVBrands instance;

    public static Intent launchIntent;

    /**
     * These are static, so each onCreate replaces the shared values with freshly loaded
     * animations.
     */
    public static Animation fadeOutAnimation, fadeInAnimation;

    private EditText etSearch;

    private BrandAdapter brandAdapter;
    /**
     * The list the adapter is built on. buildBrandList fills it with letter headers (flag true)
     * interleaved with brand items (flag false), in sorted order.
     */
    private ArrayList<BrandItem> brandItems;

    /**
     * Registered in onCreate for the go-to-home action and unregistered in onDestroy, so it only
     * fires while this screen exists.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Before closing, it sends a second local broadcast, whose action name comes from a
            // string resource, and then calls finish().
            Intent doNotShowIntent = new Intent(getResources().getString(R.string.do_not_show_open_ad_intent_pref));
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(doNotShowIntent);
            finish();
        }
    };

    LinearLayout popularBrandLayout;
    RecyclerView mostUsedDevices;
    RelativeLayout searchLayout;

    ImageView searchBtn;

    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tv__brands);

        instance = this;

        etSearch = findViewById(R.id.etSearch);

        // The list must exist before loadBrands runs, because buildBrandList adds straight into it
        // and would throw a NullPointerException on a null field.
        brandItems = new ArrayList<>();

        // This must run before the adapter is created below, so the adapter starts with the full
        // sorted and headed list.
        loadBrands();

        mostUsedDevices = findViewById(R.id.most_used_devices_id);

        popularBrandLayout = findViewById(R.id.popular_brand_lo);
        searchLayout = findViewById(R.id.searchLo);
        titleTv = findViewById(R.id.title_tv);

        searchBtn = findViewById(R.id.search);

        // This depends on mostUsedDevices having been looked up above. Calling it earlier would
        // act on a null view.
        setupMostUsedDevices();

        // The pan mode keeps the focused search field visible when the keyboard opens, by shifting
        // the window instead of resizing it. Any exception thrown here is swallowed and the screen
        // carries on.
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {

        }

        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_animation);
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out_animation);

        // This is a local broadcast, so only broadcasts sent through LocalBroadcastManager inside
        // the app reach closeReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                closeReceiver, new IntentFilter(getResources().getString(R.string.go_to_home_pref)));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity passes itself as the OnResultsListener, which is how onResultsAvailable
        // gets wired to this adapter.
        brandAdapter = new BrandAdapter(brandItems, this);
        recyclerView.setAdapter(brandAdapter);

        ImageView clearIcon = findViewById(R.id.clear_et_icon_id);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter runs on every edit, including the empty string after a clear, which
                // is how the list returns to its unfiltered state.
                brandAdapter.getFilter().filter(s.toString());
                // The clear icon and the search button swap places: one character or more shows
                // the clear icon, and empty text shows the search button again.
                if (s.length() >= 1) {
                    clearIcon.setVisibility(View.VISIBLE);
                    searchBtn.setVisibility(View.GONE);

                } else {
                    clearIcon.setVisibility(View.GONE);
                    searchBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with length 0. That resets the filter and
                // brings back the search button, so the next line only repeats the icon hiding.
                etSearch.setText("");
                clearIcon.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.cant_find_remote_id).setOnClickListener(this::onCantFindRemoteClicked);

        searchBtn.setOnClickListener(this::focusSearchField);

        findViewById(R.id.back_btn).setOnClickListener(this::onBackClicked);

    }

    /**
     * Focus is requested first so that showSoftInput has a focused target. Flag 0 asks for the
     * keyboard with no extra show options.
     */
    private void focusSearchField(View view) {
        etSearch.requestFocus();
        getInputMethodManager().showSoftInput(etSearch, 0);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Only spaces are replaced, so a brand of "Dick Smith" is logged as "Dick_Smith". Nothing is
     * sent anywhere beyond the log.
     */
    private void reportLostTvRemote(String brandName) {
        Log.d("TAG", "setLostTVRemoteEvent: " + brandName.replace(" ", "_"));
    }

    private void setupMostUsedDevices() {
        // Three vertical columns, so the six entries below fill two rows of three.
        mostUsedDevices.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        List<DeviceCategory> deviceCategories = new ArrayList<>();
        deviceCategories.add(new DeviceCategory("Samsung", ContextCompat.getColor(this, R.color.most_used_1)));
        deviceCategories.add(new DeviceCategory("hisense", ContextCompat.getColor(this, R.color.most_used_2)));
        deviceCategories.add(new DeviceCategory("Panasonic", ContextCompat.getColor(this, R.color.most_used_3)));
        deviceCategories.add(new DeviceCategory("Sony", ContextCompat.getColor(this, R.color.most_used_4)));
        deviceCategories.add(new DeviceCategory("Ecostar", ContextCompat.getColor(this, R.color.most_used_5)));
        deviceCategories.add(new DeviceCategory("Vizio", ContextCompat.getColor(this, R.color.most_used_6)));
        // The colours are resolved from resources here, at build time, so each tile carries a
        // fixed int colour.
        BrandListAdapter brandListAdapter = new BrandListAdapter(deviceCategories, this, true);
        mostUsedDevices.setAdapter(brandListAdapter);
    }

    private InputMethodManager getInputMethodManager() {
        return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    private void onCantFindRemoteClicked(View view) {
        showRemoteNotFoundDialog();
    }

    /**
     * setCancelable(false) stops back presses and outside touches from closing the dialog. It
     * closes only through the cancel button or a valid OK.
     */
    private void showRemoteNotFoundDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.remote_not_found_dialog);


         try {
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame. A failure here is ignored and the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         } catch (Exception e) {

         }


        EditText etRemoteBrand = dialog.findViewById(R.id.et_remote_brand_id);
        EditText etRemoteModel = dialog.findViewById(R.id.et_remote_model_id);

        Button cancelBtn = dialog.findViewById(R.id.icon_cancel_id);
        Button okBtn = dialog.findViewById(R.id.ok);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the check, so input of only whitespace is rejected
                // too. The toast is shown and the dialog stays open for another try.
                if (TextUtils.isEmpty(etRemoteBrand.getText().toString().trim())) {
                    AppUtils.showToast(SmartRemoteSelectTVBrands.this, getString(R.string.enter_tv_brand_name));
                    return;
                }
                // The same trimmed brand text is logged. Only the brand field is read; the model
                // field is not passed on.
                reportLostTvRemote(etRemoteBrand.getText().toString().trim());
                AppUtils.showToast(SmartRemoteSelectTVBrands.this, getString(R.string.submitted));
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Names come from a mix of string resources and literals, and their order here does not matter
     * because buildBrandList sorts them. Each name must be non-empty, since the sort and grouping
     * read charAt(0).
     */
    private void loadBrands() {
        etSearch = findViewById(R.id.etSearch);

        ArrayList<BrandItem> brandModels = new ArrayList<>();

        brandModels.add(new BrandItem(getResources().getString(R.string.Acer), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.Admiral), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.aiwa), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.akai), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.alba), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.aoc), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.apex), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.arcelik), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.asus), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.atec), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.atlanta_dth_stb), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.audioSonic), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.audioVox), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.bauhn), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.bbk), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.beko), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.bgh), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.blaupunkt), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.broksonic), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.bush), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.cce), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.changhong), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.chanllenger_stb), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.chanllenger_tv), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.colby), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.comcast_stb), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.condor), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.continental), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.daewoo), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.dell), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.denon), false));
        brandModels.add(new BrandItem(getResources().getString(R.string.dexp), false));
        brandModels.add(new BrandItem("Dick Smith", false));
        brandModels.add(new BrandItem("Durabrand", false));
        brandModels.add(new BrandItem("Dynex", false));
        brandModels.add(new BrandItem("Ecco", false));
        brandModels.add(new BrandItem("EchoStar STB", false));
        brandModels.add(new BrandItem("Elekta", false));
        brandModels.add(new BrandItem("Element", false));
        brandModels.add(new BrandItem("ELENBERG", false));
        brandModels.add(new BrandItem("Emerson", false));
        brandModels.add(new BrandItem("Fujitsu", false));

        brandModels.add(new BrandItem("Funai", false));
        brandModels.add(new BrandItem("GoldMaster STB", false));
        brandModels.add(new BrandItem("GoldStar", false));
        brandModels.add(new BrandItem("Grundig", false));
        brandModels.add(new BrandItem("Haier", false));
        brandModels.add(new BrandItem("HiSense", false));
        brandModels.add(new BrandItem("Hitachi", false));
        brandModels.add(new BrandItem("Horizon STB", false));
        brandModels.add(new BrandItem("Humax", false));
        brandModels.add(new BrandItem("Hyundai", false));
        brandModels.add(new BrandItem("Ilo", false));
        brandModels.add(new BrandItem("Insignia", false));
        brandModels.add(new BrandItem("Isymphony", false));
        brandModels.add(new BrandItem("Jensen", false));
        brandModels.add(new BrandItem("JVC", false));
        brandModels.add(new BrandItem("Kendo", false));
        brandModels.add(new BrandItem("Kogan", false));
        brandModels.add(new BrandItem("Kolin", false));
        brandModels.add(new BrandItem("Konka", false));
        brandModels.add(new BrandItem("LG", false));
        brandModels.add(new BrandItem("Logik", false));
        brandModels.add(new BrandItem("Loewe", false));
        brandModels.add(new BrandItem("Magnavox", false));
        brandModels.add(new BrandItem("Mascom", false));
        brandModels.add(new BrandItem("Medion TV", false));
        brandModels.add(new BrandItem("Micromax", false));
        brandModels.add(new BrandItem("Mitsai", false));
        brandModels.add(new BrandItem("Mitsubishi", false));
        brandModels.add(new BrandItem("Mystery", false));
        brandModels.add(new BrandItem("NEC", false));
        brandModels.add(new BrandItem("NEXT STB", false));
        brandModels.add(new BrandItem("Nexus", false));
        brandModels.add(new BrandItem("NFusion STB", false));
        brandModels.add(new BrandItem("Nikai", false));
        brandModels.add(new BrandItem("Niko", false));
        brandModels.add(new BrandItem("Noblex", false));
        brandModels.add(new BrandItem("OKI", false));
        brandModels.add(new BrandItem("Olevia", false));
        brandModels.add(new BrandItem("Onida", false));
        brandModels.add(new BrandItem("Orange STB", false));
        brandModels.add(new BrandItem("Orion", false));
        brandModels.add(new BrandItem("Palsonic", false));
        brandModels.add(new BrandItem("Panasonic", false));
        brandModels.add(new BrandItem("Philco", false));
        brandModels.add(new BrandItem("PHILIPS", false));
        brandModels.add(new BrandItem("Pioneer", false));
        brandModels.add(new BrandItem("Polaroid", false));
        brandModels.add(new BrandItem("Polytron", false));
        brandModels.add(new BrandItem("Prima", false));
        brandModels.add(new BrandItem("Promac", false));
        brandModels.add(new BrandItem("Proscan", false));
        brandModels.add(new BrandItem("RCA", false));
        brandModels.add(new BrandItem("Reliance STB", false));
        brandModels.add(new BrandItem("Rubin", false));
        brandModels.add(new BrandItem("Saba", false));
        brandModels.add(new BrandItem("SAMSUNG", false));
        brandModels.add(new BrandItem("SAMSUNG 2", false));
        brandModels.add(new BrandItem("Sansui", false));
        brandModels.add(new BrandItem("Sanyo", false));
        brandModels.add(new BrandItem("Scott", false));
        brandModels.add(new BrandItem("SEG", false));
        brandModels.add(new BrandItem("Seiki", false));
        brandModels.add(new BrandItem("SHARP", false));
        brandModels.add(new BrandItem("Shivaki", false));
        brandModels.add(new BrandItem("Singer", false));
        brandModels.add(new BrandItem("Sinotec", false));
        brandModels.add(new BrandItem("Skyworth", false));
        brandModels.add(new BrandItem("Soniq", false));
        brandModels.add(new BrandItem("SONY", false));
        brandModels.add(new BrandItem("Supra", false));
        brandModels.add(new BrandItem("Sylvania", false));
        brandModels.add(new BrandItem("Symphonic", false));
        brandModels.add(new BrandItem("TataSKY STB", false));
        brandModels.add(new BrandItem("Telstra STB", false));
        brandModels.add(new BrandItem("TCL", false));
        brandModels.add(new BrandItem("Teac", false));
        brandModels.add(new BrandItem("Technika", false));
        brandModels.add(new BrandItem("Telefunken", false));
        brandModels.add(new BrandItem("Thomson", false));
        brandModels.add(new BrandItem("Toshiba", false));
        brandModels.add(new BrandItem("Venturer", false));
        brandModels.add(new BrandItem("Veon", false));
        brandModels.add(new BrandItem("Vestel", false));
        brandModels.add(new BrandItem("Videocon STB", false));
        brandModels.add(new BrandItem("Viore", false));
        brandModels.add(new BrandItem("Vivax", false));
        brandModels.add(new BrandItem("Vizio", false));
        brandModels.add(new BrandItem("VU", false));
        brandModels.add(new BrandItem("UMC", false));
        brandModels.add(new BrandItem("Wansa", false));
        brandModels.add(new BrandItem("Westinghouse", false));
        brandModels.add(new BrandItem("wharfedale", false));
        brandModels.add(new BrandItem("Zenith", false));

        buildBrandList(brandModels);
    }

    // Sorts by first letter and inserts a header item before each new letter.
    private void buildBrandList(ArrayList<BrandItem> brandModels) {
        // Only the upper-cased first character is compared, so names sharing a letter compare as
        // equal. Collections.sort is stable, so "Elekta", "Element", "ELENBERG" and "Emerson" keep
        // their insertion order. Lower-case names such as "wharfedale" sort among the W entries.
        Collections.sort(brandModels, new Comparator<BrandItem>() {
            @Override
            public int compare(BrandItem brandItemOne, BrandItem brandItemTwo) {
                String firstString = String.valueOf(brandItemOne.name.charAt(0)).toUpperCase();
                String secondString = String.valueOf(brandItemTwo.name.charAt(0)).toUpperCase();
                return firstString.compareTo(secondString);
            }
        });
        // Items are only appended to brandItems and never removed, so calling this twice would
        // duplicate every header and brand.
        int size = brandModels.size();

        // Starting from an empty string ensures the first item always gets a header, because no
        // real first letter equals "".
        String currentLetter = "";

        for (int x = 0; x < size; x++) {
            BrandItem brandItem = brandModels.get(x);
            String firstLetter = String.valueOf(brandItem.name.charAt(0)).toUpperCase();
            // For example, for Acer, Admiral, aiwa and then bauhn, this adds header "A", Acer,
            // Admiral, aiwa, then header "B", bauhn. Upper-casing puts "aiwa" under the same "A"
            // header as "Acer".
            if (!TextUtils.equals(currentLetter, firstLetter)) {
                currentLetter = firstLetter;
                brandItems.add(new BrandItem(firstLetter, true));
            }

            brandItems.add(brandItem);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops a late go-to-home broadcast from reaching a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public void onResultsAvailable(boolean isTVFind) {
        Log.d("TAG", "isTVFind: " + isTVFind);
        if (isTVFind) {
            findViewById(R.id.no_tv_found_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.no_tv_found_layout).setVisibility(View.VISIBLE);
        }
    }
}
