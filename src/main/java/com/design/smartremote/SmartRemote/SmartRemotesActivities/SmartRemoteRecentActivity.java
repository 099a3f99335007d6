/*
 * Lets the user name a remote and pick a room and an icon, then saves it as the recent remote and
 * moves to the next screen. onCreate reads the brand and type from the launching intent, binds the
 * views, and marks the default room and the second icon slot as selected. Every click lands in
 * onClick, which branches on the view id. Room rows call selectRoom, and icon slots 2 and 4 call
 * selectIconSlot. Each helper reads the previous selection from the tracking fields before the
 * handler overwrites them. Save runs SaveRemoteTask in the background, asks InterstitialAdManager
 * to navigate, and sets AppUtils.remoteSaved.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppPrefs;
import app.ads.InterstitialAdManager;

import com.design.universal.tv.remote.control.alltv.R;

import infrared.AppUtils;

import database.RecentRemoteEntity;
import database.RemoteDatabase;

/**
 * One listener serves the room rows, the icon slots, the back button and the save button, so
 * onClick must have a case for every id registered in onCreate.
 */
public class SmartRemoteRecentActivity extends AppCompatActivity implements View.OnClickListener {
    ConstraintLayout defaultLayout;
    ConstraintLayout bedroomLayout;
    ConstraintLayout livingRoomLayout;
    ConstraintLayout bathroomLayout;
    ConstraintLayout homeTheaterLayout;
    ConstraintLayout officeLayout;
    ConstraintLayout iconLayout1;
    ConstraintLayout iconLayout2;
    ConstraintLayout iconLayout3;
    ConstraintLayout iconLayout4;
    ImageView defaultTick;
    ImageView bedroomTick;
    ImageView livingRoomTick;
    ImageView bathroomTick;
    ImageView homeTheaterTick;
    ImageView officeTick;
    ImageView iconTick1;
    ImageView iconTick2;
    ImageView iconTick3;
    ImageView iconTick4;
    ImageView backButton;
    ImageView defaultIcon;
    ImageView bedroomIcon;
    ImageView livingIcon;
    ImageView kitchenIcon;
    ImageView diningIcon;
    ImageView officeIcon;
    ImageView slotIcon2;
    ImageView slotIcon4;
    TextView defaultText;
    TextView bedroomText;
    TextView livingText;
    TextView kitchenText;
    TextView diningText;
    TextView officeText;
    EditText remoteNameInput;
    Button saveButton;
    /**
     * Holds the same brand_name extra as brandName and is used only to prefill the name field.
     */
    String remoteName;
    String brandName;
    /**
     * Defaults to "IR" when the tv_type extra is absent, and decides the navigation branch on
     * save.
     */
    String tvType;
    /**
     * Drawable resource id that is stored in the entity's icon column when the remote is saved.
     */
    int selectedIcon;
    /**
     * These four fields hold the current selection. The room fields must be non-null before any
     * room click, because selectRoom reads them as the old selection.
     */
    View selectedRoomTick;
    View selectedIconTick;
    ImageView selectedRoomIcon;
    TextView selectedRoomText;

    // Stores the remote as the recent entry if the brand is not saved yet; the previous entry is cleared first.
    class SaveRemoteTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voidArr) {
            // The remote is written only when findByName returns null for this brand. If the brand
            // is already stored, the chosen name and icon are dropped and the existing row stays
            // as it is.
            if (RemoteDatabase.getInstance(SmartRemoteRecentActivity.this).getDatabase().taskDao().findByName(SmartRemoteRecentActivity.this.brandName) == null) {
                RecentRemoteEntity recentRemoteEntity = new RecentRemoteEntity();
                recentRemoteEntity.setBrandName(SmartRemoteRecentActivity.this.brandName);
                // The typed name is trimmed here, as in the save check, so "  Bedroom " is stored
                // as "Bedroom".
                recentRemoteEntity.setRemoteName("" + SmartRemoteRecentActivity.this.remoteNameInput.getText().toString().trim());
                recentRemoteEntity.setType(SmartRemoteRecentActivity.this.tvType);
                recentRemoteEntity.setIcon(SmartRemoteRecentActivity.this.selectedIcon);
                // deleteAll runs before insert, so the clear cannot remove the row that is just
                // being added.
                RemoteDatabase.getInstance(SmartRemoteRecentActivity.this).getDatabase().taskDao().deleteAll();
                RemoteDatabase.getInstance(SmartRemoteRecentActivity.this).getDatabase().taskDao().insert(recentRemoteEntity);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voidR) {
            // Nothing follows the save, so the UI gets no signal when the insert finishes.
            super.onPostExecute(voidR);
        }
    }

    public InterstitialAdManager navigator;
    AppPrefs settingsHelper;

    @Override
    public void onClick(View view) {
        // Stays null. It is only passed to onNextScreen in the non-IR branch.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back_btn :
                finish();
                break;
            case R.id.bathroomlo :
                // The bathroom row tints the kitchen icon and text and fills in the kitchen
                // string. Old values go in first, and the fields are reassigned only after the
                // call. Swapping that order would pass the new tick as the old one and hide it.
                selectRoom(this.selectedRoomTick, findViewById(R.id.bathroomtick), this.selectedRoomIcon, this.selectedRoomText, this.kitchenIcon, this.kitchenText);
                this.selectedRoomTick = findViewById(R.id.bathroomtick);
                this.remoteNameInput.setText(R.string.kitchen);
                this.selectedRoomIcon = this.kitchenIcon;
                this.selectedRoomText = this.kitchenText;
                break;
            case R.id.bedroomlo :
                // Trace from the default selection: the default tick goes GONE, the bedroom tick
                // shows, the default icon and text return to add_remote_color, and the bedroom
                // ones take selection_color.
                selectRoom(this.selectedRoomTick, findViewById(R.id.bedroomtick), this.selectedRoomIcon, this.selectedRoomText, this.bedroomIcon, this.bedroomText);
                this.selectedRoomTick = findViewById(R.id.bedroomtick);
                this.remoteNameInput.setText(R.string.bedroom);
                this.selectedRoomIcon = this.bedroomIcon;
                this.selectedRoomText = this.bedroomText;
                break;
            case R.id.defaultlocation :
                // The default row restores the brand name from the intent rather than a string
                // resource.
                this.remoteNameInput.setText(this.brandName);
                selectRoom(this.selectedRoomTick, findViewById(R.id.defaulttick), this.selectedRoomIcon, this.selectedRoomText, this.defaultIcon, this.defaultText);
                this.selectedRoomTick = findViewById(R.id.defaulttick);
                this.selectedRoomIcon = this.defaultIcon;
                this.selectedRoomText = this.defaultText;
                break;
            case R.id.hometheaterlo :
                // The home theater row uses the dining icon and text and the dinninghall string.
                selectRoom(this.selectedRoomTick, findViewById(R.id.hometheatertickbr), this.selectedRoomIcon, this.selectedRoomText, this.diningIcon, this.diningText);
                this.selectedRoomTick = findViewById(R.id.hometheatertickbr);
                this.remoteNameInput.setText(R.string.dinninghall);
                this.selectedRoomIcon = this.diningIcon;
                this.selectedRoomText = this.diningText;
                break;
            case R.id.livingroomlo :
                selectRoom(this.selectedRoomTick, findViewById(R.id.livingroomtick), this.selectedRoomIcon, this.selectedRoomText, this.livingIcon, this.livingText);
                this.selectedRoomTick = findViewById(R.id.livingroomtick);
                this.remoteNameInput.setText(R.string.livingroom);
                this.selectedRoomIcon = this.livingIcon;
                this.selectedRoomText = this.livingText;
                break;
            case R.id.officelo :
                selectRoom(this.selectedRoomTick, findViewById(R.id.officetick), this.selectedRoomIcon, this.selectedRoomText, this.officeIcon, this.officeText);
                this.selectedRoomTick = findViewById(R.id.officetick);
                this.remoteNameInput.setText(R.string.office);
                this.selectedRoomIcon = this.officeIcon;
                this.selectedRoomText = this.officeText;
                break;
            case R.id.save_tv :

                // Because of the trim, a name of only spaces counts as empty. The early return
                // leaves the user on this screen with nothing saved.
                if (TextUtils.isEmpty(this.remoteNameInput.getText().toString().trim())) {
                    AppUtils.showMessage(this, "Please enter remote name");
                    return;
                } else {
                    // execute returns at once, so navigation and the remoteSaved flag below run
                    // without waiting for the database write.
                    new SaveRemoteTask().execute(new Void[0]);
                    String str = this.tvType;

                    // IR remotes continue to the pending brand screen, others move on without a target intent.
                    if (str == null || !str.equalsIgnoreCase("IR")) {
                        navigator.onNextScreen(intent, true, settingsHelper.isInterSaveRemote());
                    } else if (SmartRemoteSelectTVBrands.launchIntent != null) {
                        navigator.onNextScreen(
                                SmartRemoteSelectTVBrands.launchIntent, true,
                                settingsHelper.isInterSaveRemote());
                        // Clearing the static intent means it is used once. A later IR save with
                        // no pending intent skips navigation but still sets remoteSaved.
                        SmartRemoteSelectTVBrands.launchIntent = null;
                    }

                    // Reached on every save that passes the name check, whichever navigation
                    // branch ran.
                    AppUtils.remoteSaved.setValue(Boolean.TRUE);
                }
                break;
            case R.id.sl_icon_1 :
                // Slots 1 and 3 move the tick to their own slot and clear the tint from slots 2
                // and 4.
                this.selectedIcon = R.drawable.ic_select_first;
                this.selectedIconTick.setVisibility(View.INVISIBLE);
                findViewById(R.id.sl_icon_1_tick).setVisibility(View.VISIBLE);
                // Slots 1 and 3 have no tinted image of their own, so both tinted slot images are
                // reset to the unselected color.
                this.slotIcon2.setColorFilter(getResources().getColor(R.color.add_remote_color));
                this.slotIcon4.setColorFilter(getResources().getColor(R.color.add_remote_color));
                this.selectedIconTick = findViewById(R.id.sl_icon_1_tick);
                break;
            case R.id.sl_icon_2 :
                this.selectedIcon = R.drawable.ic_select_seconf;
                // Passes sl_4 as the image to clear and sl_2 as the image to tint, so only slot 2
                // ends up highlighted.
                selectIconSlot(this.selectedIconTick, findViewById(R.id.sl_icon_2_tick),
                        (ImageView) findViewById(R.id.sl_4),
                        (ImageView) findViewById(R.id.sl_2));
                this.selectedIconTick = findViewById(R.id.sl_icon_2_tick);
                break;
            case R.id.sl_icon_3 :
                this.selectedIcon = R.drawable.ic_select_third;
                this.selectedIconTick.setVisibility(View.INVISIBLE);
                findViewById(R.id.sl_icon_3_tick).setVisibility(View.VISIBLE);
                this.slotIcon2.setColorFilter(getResources().getColor(R.color.add_remote_color));
                this.slotIcon4.setColorFilter(getResources().getColor(R.color.add_remote_color));
                this.selectedIconTick = findViewById(R.id.sl_icon_3_tick);
                break;
            case R.id.sl_icon_4 :
                this.selectedIcon = R.drawable.ic_select_forth;
                // Mirror of slot 2: sl_2 is cleared and sl_4 is tinted.
                selectIconSlot(this.selectedIconTick, findViewById(R.id.sl_icon_4_tick),
                        (ImageView) findViewById(R.id.sl_2),
                        (ImageView) findViewById(R.id.sl_4));
                this.selectedIconTick = findViewById(R.id.sl_icon_4_tick);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_to_recent);
        this.saveButton = (Button) findViewById(R.id.save_tv);
        // Both names come from the brand_name extra. If it is missing, the field starts empty and
        // the user has to type a name before saving.
        this.brandName = this.remoteName = getIntent().getStringExtra("brand_name");

        // A missing tv_type extra falls back to "IR", so the IR navigation path is the default.
        if (getIntent() == null || getIntent().getStringExtra("tv_type") == null) {
            this.tvType = "IR";
        } else {
            this.tvType = getIntent().getStringExtra("tv_type");
        }

        this.defaultLayout = (ConstraintLayout) findViewById(R.id.defaultlocation);
        this.bedroomLayout = (ConstraintLayout) findViewById(R.id.bedroomlo);
        this.livingRoomLayout = (ConstraintLayout) findViewById(R.id.livingroomlo);
        this.bathroomLayout = (ConstraintLayout) findViewById(R.id.bathroomlo);
        this.homeTheaterLayout = (ConstraintLayout) findViewById(R.id.hometheaterlo);
        this.officeLayout = (ConstraintLayout) findViewById(R.id.officelo);
        this.iconLayout1 = (ConstraintLayout) findViewById(R.id.sl_icon_1);
        this.iconLayout2 = (ConstraintLayout) findViewById(R.id.sl_icon_2);
        this.iconLayout3 = (ConstraintLayout) findViewById(R.id.sl_icon_3);
        this.iconLayout4 = (ConstraintLayout) findViewById(R.id.sl_icon_4);
        this.defaultTick = (ImageView) findViewById(R.id.defaulttick);
        this.bedroomTick = (ImageView) findViewById(R.id.bedroomtick);
        this.livingRoomTick = (ImageView) findViewById(R.id.livingroomtick);
        this.bathroomTick = (ImageView) findViewById(R.id.bathroomtick);
        this.homeTheaterTick = (ImageView) findViewById(R.id.hometheatertickbr);
        this.officeTick = (ImageView) findViewById(R.id.officetick);
        this.defaultIcon = (ImageView) findViewById(R.id.iv_default);
        this.bedroomIcon = (ImageView) findViewById(R.id.iv_bedroom);
        this.diningIcon = (ImageView) findViewById(R.id.iv_dining);
        this.kitchenIcon = (ImageView) findViewById(R.id.iv_kitchen);
        this.livingIcon = (ImageView) findViewById(R.id.iv_living);
        this.officeIcon = (ImageView) findViewById(R.id.iv_office);
        this.defaultText = (TextView) findViewById(R.id.tv_default);
        this.bedroomText = (TextView) findViewById(R.id.tv_bedroom);
        this.diningText = (TextView) findViewById(R.id.tv_dining);
        this.kitchenText = (TextView) findViewById(R.id.tv_kitchen);
        this.livingText = (TextView) findViewById(R.id.tv_living);
        this.officeText = (TextView) findViewById(R.id.tv_office);
        this.iconTick1 = (ImageView) findViewById(R.id.sl_icon_1_tick);
        this.iconTick2 = (ImageView) findViewById(R.id.sl_icon_2_tick);
        this.iconTick3 = (ImageView) findViewById(R.id.sl_icon_3_tick);
        this.iconTick4 = (ImageView) findViewById(R.id.sl_icon_4_tick);
        this.slotIcon2 = (ImageView) findViewById(R.id.sl_2);
        this.slotIcon4 = (ImageView) findViewById(R.id.sl_4);
        // Slot 2 starts tinted and ticked. selectedIconTick is pointed at its tick below, so the
        // first icon click hides it.
        this.slotIcon2.setColorFilter(getResources().getColor(R.color.selection_color));

        findViewById(R.id.sl_icon_2_tick).setVisibility(View.VISIBLE);
        this.remoteNameInput = (EditText) findViewById(R.id.etRemoteName);
        this.remoteNameInput.setText(this.remoteName);
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        // The default room starts selected and all three tracking fields are filled in here. The
        // first room click then has non-null old views to reset.
        this.selectedRoomTick = this.defaultTick;
        this.selectedRoomIcon = this.defaultIcon;
        this.selectedRoomText = this.defaultText;
        // Only the default icon and text are tinted at start. Every other room keeps the layout's
        // own colors until a click resets it.
        this.selectedRoomIcon.setColorFilter(getResources().getColor(R.color.selection_color));

        this.defaultText.setTextColor(getResources().getColor(R.color.selection_color));
        this.selectedIconTick = this.iconTick2;
        // The listeners are attached after the selection fields are set, so every handler finds
        // its tracking state already in place.
        this.defaultLayout.setOnClickListener(this);
        this.bedroomLayout.setOnClickListener(this);
        this.livingRoomLayout.setOnClickListener(this);
        this.bathroomLayout.setOnClickListener(this);
        this.homeTheaterLayout.setOnClickListener(this);
        this.officeLayout.setOnClickListener(this);
        this.iconLayout1.setOnClickListener(this);
        this.iconLayout2.setOnClickListener(this);
        this.iconLayout3.setOnClickListener(this);
        this.iconLayout4.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.selectedIcon = R.drawable.ic_select_first;
        // Both helpers are created at the end of onCreate. The save branch depends on them being
        // non-null.
        this.settingsHelper = new AppPrefs(this);
        this.navigator = new InterstitialAdManager(this);
    }

    /**
     * Arguments are the old tick, the new tick, the old icon and text, and the new icon and text.
     * Clicking the room that is already selected passes the same views as old and new. The tick is
     * hidden and then shown again, and the colors are cleared and then set again, so the row stays
     * highlighted only because the new-state calls come last.
     */
    public void selectRoom(View view, View view2, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        // GONE removes the old tick from the layout entirely.
        view.setVisibility(View.GONE);
        // VISIBLE shows the tick of the newly chosen room.
        view2.setVisibility(View.VISIBLE);
        // Resetting the old row before tinting the new one is what keeps a repeated click on the
        // same row highlighted.
        imageView.setColorFilter(getResources().getColor(R.color.add_remote_color));
        textView.setTextColor(getResources().getColor(R.color.add_remote_color));
        imageView2.setColorFilter(getResources().getColor(R.color.selection_color));
        textView2.setTextColor(getResources().getColor(R.color.selection_color));
    }

    /**
     * Arguments are the old tick, the new tick, the slot image to clear and the slot image to
     * tint. The same ordering rule as selectRoom keeps a repeated click on a slot selected.
     */
    public void selectIconSlot(View view, View view2, ImageView imageView, ImageView imageView2) {
        // INVISIBLE hides the tick but keeps its space, so the slot layout does not shift.
        view.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.VISIBLE);
        imageView.setColorFilter(getResources().getColor(R.color.add_remote_color));
        // Tinting comes after clearing, so clicking slot 2 twice still leaves sl_2 in
        // selection_color.
        imageView2.setColorFilter(getResources().getColor(R.color.selection_color));
    }
}
