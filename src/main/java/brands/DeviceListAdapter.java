/*
 * Shows the saved remotes as rows in a RecyclerView and turns taps on those rows into navigation.
 * Each bound row shows the remote's device name and picks a status icon from its remote type.
 * Tapping a row opens a screen chosen first by remote type and then by brand name. Tapping the
 * row's delete icon opens a popup menu, and the one item it handles passes the remote and its
 * position to the selection activity's delete dialog. Every launch first goes through the
 * navigator held by SmartRemoteSelectionActivity.getInstance(), and starts the activity from the
 * adapter's context if that throws.
 */
package brands;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.design.smartremote.DesignIRActivitiesAll.designTvActivityALBAMODELS;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAOCMODELS;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAkaiModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityApexModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAtlantaDTHSTBModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityBauhnModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityChanghongModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityDURABRANDModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityDaewooModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityDickSmithModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityDynexModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityElementsModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityEmersonModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityFunaiModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityGOLDMASTERSTBModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityGOLDSTARMODELS;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityGrundigModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityHaierModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityHyundaiModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityJensenModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityLogikModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityMainIRActivity;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityMascomModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityMedionTVModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityMitsubishiTV;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityNECModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityNextSTBModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityNexusTVModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityNikoTVModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityOleviaTVModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityOrionModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityPHILCO;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityPOLAROID;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityPRIMA;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityPalsonic;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityPioneer;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityRCA;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivitySEG;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivitySINOTEC;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivitySONIQ;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivitySUPRA;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivitySYLVANIA;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityTECHNIKA;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityVIDEOCONSTB;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityVIORE;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityWESTINGHOUSE;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityWHARFEDALE;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityZENITH;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectionActivity;
import com.design.universal.tv.remote.control.alltv.R;

import java.util.List;

import database.RecentRemoteEntity;

/**
 * Adapter over RecentRemoteEntity rows. It owns no data of its own beyond the last opened brand
 * name, and it reads every row straight from the list it was given.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {
    /**
     * This is the caller's list itself, not a copy. getItemCount, onBindViewHolder, openDevice and
     * onRefreshItem all index into it, so a change made by its owner only shows up as rows once
     * the owner notifies the adapter, as RecyclerView requires.
     */
    private final List<RecentRemoteEntity> devices;
    /**
     * Used to inflate rows, build intents and popup menus, show the fallback toast, and start
     * activities when the navigator path fails.
     */
    private final Context context;
    /**
     * Written by openDevice just before the switch reads it, so between taps it holds the brand of
     * the most recently opened row. No other shown code reads it.
     */
    private String selectedName;

    /**
     * A non-static inner class, so its listeners can call the adapter's private showItemMenu and
     * openDevice directly. The holder also serves as the click listener for the whole row.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The child views are looked up once per holder in the constructor and then reused for
         * every row RecyclerView binds into this holder.
         */
        TextView nameText;
        ImageView deleteButton;
        /**
         * Left as the layout defines it for IR remotes, and replaced with ic_select_seconf for
         * every other type (see onBindViewHolder).
         */
        ImageView statusIcon;
        ImageView smartIcon;


        /**
         * Runs only from onCreateViewHolder, once per recycled view rather than once per row, so
         * the listeners set here serve every position later bound into it.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);

            // The casts must match the widget types in content_recentadded. If a view with one of
            // these ids becomes another type, construction fails with a ClassCastException.
            nameText = (TextView) itemView.findViewById(R.id.ir_tv_name);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete_ir);
            statusIcon = (ImageView) itemView.findViewById(R.id.iv_recent_added);
            smartIcon = (ImageView) itemView.findViewById(R.id.iv_ir_smart);

            //  ====================  ClickListeners ==============

            itemView.setOnClickListener(this);

            // The delete icon has its own listener. A tap on it is handled by that child view and
            // does not reach the row's listener below, so it opens the menu without also opening
            // the device.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind time. If rows were
                    // inserted or removed since the last bind, it still points at the entry now
                    // shown in this row.
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // a layout is pending. Skipping that case keeps devices.get(-1) from throwing
                    // IndexOutOfBoundsException.
                    if (position != RecyclerView.NO_POSITION) {
                        // v is the delete icon itself, so the popup is anchored next to the icon
                        // that was tapped.
                        showItemMenu(v, position);
                    }
                }
            });
        }

        /**
         * Handles a tap anywhere on the row outside the delete icon.
         */
        @Override
        public void onClick(View v) {
            // Example: a tap on the third visible row gives position 2, and openDevice(2) then
            // reads devices.get(2). The same NO_POSITION guard as the delete icon applies.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                openDevice(position);
            }
        }
    }

    /**
     * remotes must not be null, because getItemCount calls size() on it as soon as the
     * RecyclerView asks for a count.
     */
    public DeviceListAdapter(Context context, List<RecentRemoteEntity> remotes) {
        this.context = context;
        this.devices = remotes;
    }

    /**
     * RecyclerView calls this only when no recycled holder is free, so the view type is ignored:
     * every row uses the same layout.
     */
    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it. RecyclerView adds the view itself, and attaching it here would make
        // that step fail with an IllegalStateException.
        View view = LayoutInflater.from(context).inflate(R.layout.content_recentadded, parent, false);
        return new DeviceViewHolder(view);
    }

    /**
     * Called for each position as it scrolls into view, and again for recycled holders, so
     * everything visible must be set from the entity for that position.
     */
    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {

        // position runs from 0 to getItemCount() - 1, as supplied by RecyclerView.
        RecentRemoteEntity remote = devices.get(position);

        // Name
        holder.nameText.setText(remote.getDeviceName());
        // The next step picks the status icon. getRemoteType() must return a non-null string here,
        // because equalsIgnoreCase is called on it, and an absent type is stored as the literal
        // text null.
        Log.d("device_name", remote.getDeviceName());

        // Status icon
        if (!remote.getRemoteType().equalsIgnoreCase("null")) {
            // Worked cases: type IR passes this test but fails the next, so the icon keeps the
            // layout's drawable. Type WIFI passes both tests and gets ic_select_seconf. Type NULL,
            // in any letter case, skips to the else branch and also gets ic_select_seconf.
            Log.d("ValNUll", remote.getRemoteType());
            // Compared without regard to case, so ir and Ir count as IR here as well.
            if (!remote.getRemoteType().equalsIgnoreCase("IR")) {
                holder.statusIcon.setImageResource(R.drawable.ic_select_seconf);
            }
        } else {
            // A remote stored with the text null as its type gets the same icon as non-IR remotes.
            holder.statusIcon.setImageResource(R.drawable.ic_select_seconf);
        }
    }

    /**
     * A new PopupMenu is built on every tap, so no menu state carries over between rows. position
     * is the value captured when the delete icon was tapped.
     */
    private void showItemMenu(View anchorView, int position) {
        PopupMenu popupMenu = new PopupMenu(context, anchorView);
        // Loads items from main_menu2. Only action_refresh has behaviour below, so any other item
        // in that menu does nothing when chosen.
        popupMenu.inflate(R.menu.main_menu2);

        // The listener captures position from the enclosing call. Choosing an item later still
        // uses that value, even if the list changed while the menu was open.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the click as consumed. Returning false leaves any other
                // item unhandled by this listener.
                if (item.getItemId() == R.id.action_refresh) {
                    // Despite the method's name, this is the path to the delete dialog.
                    onRefreshItem(position);
                    return true;
                }
                return false;
            }
        });

        // If the menu is dismissed without choosing an item, nothing happens and the list is left
        // untouched.
        popupMenu.show();
    }

    /**
     * Reads the entity at the given position and hands both the entity and that same index to the
     * selection activity, which owns the delete dialog.
     */
    private void onRefreshItem(int position) {
        RecentRemoteEntity remoteToDelete = devices.get(position);
        // This call goes through the activity's static instance with no try block, so any
        // exception thrown here reaches the click handler that started it.
        SmartRemoteSelectionActivity.getInstance().showDeleteDialog(remoteToDelete, position);
    }

    /**
     * Shared launch path for every IR brand case in openDevice. navigateNext receives the intent,
     * a fixed false, and the current value of pageProvider.isInterRecentAddedRemotes().
     */
    void Start_Activity(Intent intent) {
        // Everything on the next line sits inside the try: getInstance, the navigator and
        // pageProvider lookups, and navigateNext itself.
        try {
            SmartRemoteSelectionActivity.getInstance().navigator.navigateNext(intent, false, SmartRemoteSelectionActivity.getInstance().pageProvider.isInterRecentAddedRemotes());
        } catch (Exception e) {
            // Fallback when any Exception comes out of that chain. The intent is started directly
            // from the adapter's context, which skips whatever the navigator adds.
            context.startActivity(intent);
        }
    }

    /**
     * Routes a tapped row in two steps. A WIFI type always opens the connection screen; every
     * other type, including IR and the text null, is dispatched on the exact brand name.
     */
    private void openDevice(int position) {
        RecentRemoteEntity remote = devices.get(position);

        // Saved before branching, so selectedName is updated even when the row turns out to be
        // WIFI or the brand falls to the default case.
        selectedName = remote.getBrandName();
        // Both lines log under the tag iaminst, so logcat filtered on that tag shows the brand and
        // type of every opened row.
        Log.i("iaminst", "start act name  =  " + selectedName);
        Log.i("iaminst", "start act t.getRemote_type()  =  " + remote.getRemoteType());

        // Compared without regard to case, so wifi, Wifi and WIFI all take this branch. Because
        // this test runs first, a WIFI remote whose brand matches a label below still opens the
        // connection screen.
        if (remote.getRemoteType().equalsIgnoreCase("WIFI")) {
            // This intent carries no extras, so neither the brand name nor showAd reaches
            // SmartRemoteMainConnectionActivity.
            Intent intent = new Intent(context, SmartRemoteMainConnectionActivity.class);
            // The same navigator-first, context-fallback launch as Start_Activity, written inline
            // for this one branch.
            try {
                SmartRemoteSelectionActivity.getInstance().navigator.navigateNext(intent, false, SmartRemoteSelectionActivity.getInstance().pageProvider.isInterRecentAddedRemotes());
            } catch (Exception e) {
                context.startActivity(intent);
            }
        } else {
            // A switch on a String compares with equals, so a match must be exact in case, spacing
            // and punctuation. A null brand name throws NullPointerException at this line.
            switch (selectedName) {
                    // Each case builds one intent by chaining putExtra, which returns the same
                    // Intent, and passes the result to Start_Activity. The brand_name extra
                    // repeats the case label, and showAd is the boolean true.
                    case "AOC":
                        Start_Activity(new Intent(context, designTvActivityAOCMODELS.class).putExtra("brand_name","AOC").putExtra("showAd", true));
                        break;
                    case "Acer":
                        // The first of many labels that share designTvActivityMainIRActivity. For
                        // those labels the brand_name extra is the only thing that tells the
                        // shared screen which brand was chosen.
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Acer").putExtra("showAd", true));
                        break;
                    case "Admiral":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Admiral").putExtra("showAd", true));
                        break;
                    case "Aiwa":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Aiwa").putExtra("showAd", true));
                        break;
                    case "Akai":
                        // showAd is put as a boolean, and every case in this switch passes true,
                        // so within this method it never varies by brand.
                        Start_Activity(new Intent(context, designTvActivityAkaiModels.class).putExtra("brand_name","Akai").putExtra("showAd", true));
                        break;
                    case "Alba":
                        Start_Activity(new Intent(context, designTvActivityALBAMODELS.class).putExtra("brand_name","Alba").putExtra("showAd", true));
                        break;
                    case "Apex":
                        Start_Activity(new Intent(context, designTvActivityApexModels.class).putExtra("brand_name","Apex").putExtra("showAd", true));
                        break;
                    case "Arcelik":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Arcelik").putExtra("showAd", true));
                        break;
                    case "ASUS":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","ASUS").putExtra("showAd", true));
                        break;
                    case "Atec":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Atec").putExtra("showAd", true));
                        break;
                    // This label contains spaces and a slash, and the stored brand must contain
                    // them in exactly the same places to reach this case.
                    case "Atlanta DTH/STB":
                        Start_Activity(new Intent(context, designTvActivityAtlantaDTHSTBModels.class).putExtra("brand_name","Atlanta DTH/STB").putExtra("showAd", true));
                        break;
                    case "AudioSonic":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","AudioSonic").putExtra("showAd", true));
                        break;
                    case "AudioVox":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","AudioVox").putExtra("showAd", true));
                        break;
                    case "BBK":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","BBK").putExtra("showAd", true));
                        break;
                    case "BGH":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","BGH").putExtra("showAd", true));
                        break;
                    case "Beko":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Beko").putExtra("showAd", true));
                        break;
                    case "Blaupunkt":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Blaupunkt").putExtra("showAd", true));
                        break;
                    case "Bauhn":
                        // Case order has no effect on which branch runs, since a string switch
                        // dispatches by value. Placement here only affects reading.
                        Start_Activity(new Intent(context, designTvActivityBauhnModels.class).putExtra("brand_name","Bauhn").putExtra("showAd", true));
                        break;
                    case "Broksonic":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Broksonic").putExtra("showAd", true));
                        break;
                    case "Bush":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Bush").putExtra("showAd", true));
                        break;
                    case "CCE":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","CCE").putExtra("showAd", true));
                        break;
                    case "Changhong":
                        Start_Activity(new Intent(context, designTvActivityChanghongModels.class).putExtra("brand_name","Changhong").putExtra("showAd", true));
                        break;
                    // The label here and the one after it differ only in their last word. Both go
                    // to the shared activity, so the screen can tell them apart only through
                    // brand_name.
                    case "Chanllenger TV":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Chanllenger TV").putExtra("showAd", true));
                        break;
                    case "Chanllenger STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Chanllenger STB").putExtra("showAd", true));
                        break;
                    case "Colby":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Colby").putExtra("showAd", true));
                        break;
                    case "Comcast STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Comcast STB").putExtra("showAd", true));
                        break;
                    case "Condor":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Condor").putExtra("showAd", true));
                        break;
                    case "Continental":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Continental").putExtra("showAd", true));
                        break;
                    case "Daewoo":
                        // The break after each case ends the switch. Without it, control would
                        // fall into the next case and a second screen would be launched.
                        Start_Activity(new Intent(context, designTvActivityDaewooModels.class).putExtra("brand_name","Daewoo").putExtra("showAd", true));
                        break;
                    case "Dell":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Dell").putExtra("showAd", true));
                        break;
                    case "Denon":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Denon").putExtra("showAd", true));
                        break;
                    case "DEXP":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","DEXP").putExtra("showAd", true));
                        break;
                    case "Dick Smith":
                        Start_Activity(new Intent(context, designTvActivityDickSmithModels.class).putExtra("brand_name","Dick Smith").putExtra("showAd", true));
                        break;
                    case "Durabrand":
                        Start_Activity(new Intent(context, designTvActivityDURABRANDModels.class).putExtra("brand_name","Durabrand").putExtra("showAd", true));
                        break;
                    case "Dynex":
                        Start_Activity(new Intent(context, designTvActivityDynexModels.class).putExtra("brand_name","Dynex").putExtra("showAd", true));
                        break;
                    case "Ecco":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Ecco").putExtra("showAd", true));
                        break;
                    case "Elekta":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Elekta").putExtra("showAd", true));
                        break;
                    case "ELENBERG":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","ELENBERG").putExtra("showAd", true));
                        break;
                    case "Element":
                        // The screen is picked only from the label text; nothing else about the
                        // remote is checked before launching.
                        Start_Activity(new Intent(context, designTvActivityElementsModels.class).putExtra("brand_name","Element").putExtra("showAd", true));
                        break;
                    case "Emerson":
                        Start_Activity(new Intent(context, designTvActivityEmersonModels.class).putExtra("brand_name","Emerson").putExtra("showAd", true));
                        break;
                    case "EchoStar STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","EchoStar STB").putExtra("showAd", true));
                        break;
                    case "Funai":
                        Start_Activity(new Intent(context, designTvActivityFunaiModels.class).putExtra("brand_name","Funai").putExtra("showAd", true));
                        break;
                    case "Fujitsu":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Fujitsu").putExtra("showAd", true));
                        break;
                    case "GoldStar":
                        Start_Activity(new Intent(context, designTvActivityGOLDSTARMODELS.class).putExtra("brand_name","GoldStar").putExtra("showAd", true));
                        break;
                    // Labels ending in STB route the same way as the others, to either the shared
                    // activity or a class of their own. Nothing in this switch treats that suffix
                    // specially.
                    case "GoldMaster STB":
                        Start_Activity(new Intent(context, designTvActivityGOLDMASTERSTBModels.class).putExtra("brand_name","GoldMaster STB").putExtra("showAd", true));
                        break;
                    case "Grundig":
                        Start_Activity(new Intent(context, designTvActivityGrundigModels.class).putExtra("brand_name","Grundig").putExtra("showAd", true));
                        break;
                    case "Haier":
                        Start_Activity(new Intent(context, designTvActivityHaierModels.class).putExtra("brand_name","Haier").putExtra("showAd", true));
                        break;
                    case "HiSense":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","HiSense").putExtra("showAd", true));
                        break;
                    case "Hitachi":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Hitachi").putExtra("showAd", true));
                        break;
                    case "Horizon STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Horizon STB").putExtra("showAd", true));
                        break;
                    case "Hyundai":
                        Start_Activity(new Intent(context, designTvActivityHyundaiModels.class).putExtra("brand_name","Hyundai").putExtra("showAd", true));
                        break;
                    case "Humax":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Humax").putExtra("showAd", true));
                        break;
                    case "Ilo":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Ilo").putExtra("showAd", true));
                        break;
                    case "Insignia":
                        // Each intent names its target class explicitly, so it does not depend on
                        // intent filters. The target must be declared in the app manifest, or
                        // startActivity throws ActivityNotFoundException; in the fallback path,
                        // nothing catches that.
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Insignia").putExtra("showAd", true));
                        break;
                    case "Isymphony":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Isymphony").putExtra("showAd", true));
                        break;
                    case "Jensen":
                        Start_Activity(new Intent(context, designTvActivityJensenModels.class).putExtra("brand_name","Jensen").putExtra("showAd", true));
                        break;
                    case "JVC":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","JVC").putExtra("showAd", true));
                        break;
                    case "Kendo":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Kendo").putExtra("showAd", true));
                        break;
                    case "Kogan":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Kogan").putExtra("showAd", true));
                        break;
                    case "Kolin":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Kolin").putExtra("showAd", true));
                        break;
                    case "Konka":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Konka").putExtra("showAd", true));
                        break;
                    case "LG":
                        // Launches go through Start_Activity, so a failure in the navigator path
                        // falls back to context.startActivity the same way for every brand case.
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","LG").putExtra("showAd", true));
                        break;
                    case "Logik":
                        Start_Activity(new Intent(context, designTvActivityLogikModels.class).putExtra("brand_name","Logik").putExtra("showAd", true));
                        break;
                    case "Loewe":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Loewe").putExtra("showAd", true));
                        break;
                    case "Magnavox":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Magnavox").putExtra("showAd", true));
                        break;
                    case "Mascom":
                        Start_Activity(new Intent(context, designTvActivityMascomModels.class).putExtra("brand_name","Mascom").putExtra("showAd", true));
                        break;
                    // Matching is on the whole string, so a stored name carrying only the first
                    // word of this label would not reach this case.
                    case "Medion TV":
                        Start_Activity(new Intent(context, designTvActivityMedionTVModels.class).putExtra("brand_name","Medion TV").putExtra("showAd", true));
                        break;
                    case "Micromax":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Micromax").putExtra("showAd", true));
                        break;
                    case "Mitsubishi":
                        Start_Activity(new Intent(context, designTvActivityMitsubishiTV.class).putExtra("brand_name","Mitsubishi").putExtra("showAd", true));
                        break;
                    case "Mitsai":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Mitsai").putExtra("showAd", true));
                        break;
                    case "Mystery":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Mystery").putExtra("showAd", true));
                        break;
                    case "NEC":
                        Start_Activity(new Intent(context, designTvActivityNECModels.class).putExtra("brand_name","NEC").putExtra("showAd", true));
                        break;
                    case "NEXT STB":
                        Start_Activity(new Intent(context, designTvActivityNextSTBModels.class).putExtra("brand_name","NEXT STB").putExtra("showAd", true));
                        break;
                    case "NFusion STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","NFusion STB").putExtra("showAd", true));
                        break;
                    case "Niko":
                        // Of the entity, only the brand name reaches the target screen. The device
                        // name and remote type are not put in the intent.
                        Start_Activity(new Intent(context, designTvActivityNikoTVModels.class).putExtra("brand_name","Niko").putExtra("showAd", true));
                        break;
                    case "Nikai":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Nikai").putExtra("showAd", true));
                        break;
                    case "Nexus":
                        Start_Activity(new Intent(context, designTvActivityNexusTVModels.class).putExtra("brand_name","Nexus").putExtra("showAd", true));
                        break;
                    case "Noblex":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Noblex").putExtra("showAd", true));
                        break;
                    case "OKI":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","OKI").putExtra("showAd", true));
                        break;
                    case "Olevia":
                        Start_Activity(new Intent(context, designTvActivityOleviaTVModels.class).putExtra("brand_name","Olevia").putExtra("showAd", true));
                        break;
                    case "Onida":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Onida").putExtra("showAd", true));
                        break;
                    case "Orange STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Orange STB").putExtra("showAd", true));
                        break;
                    case "Orion":
                        // To support a new brand, add a case whose label equals the stored brand
                        // name exactly and put that same text as brand_name. Otherwise taps on it
                        // fall through to the default toast.
                        Start_Activity(new Intent(context, designTvActivityOrionModels.class).putExtra("brand_name","Orion").putExtra("showAd", true));
                        break;
                    case "Palsonic":
                        Start_Activity(new Intent(context, designTvActivityPalsonic.class).putExtra("brand_name","Palsonic").putExtra("showAd", true));
                        break;
                    case "Panasonic":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Panasonic").putExtra("showAd", true));
                        break;
                    case "Philco":
                        Start_Activity(new Intent(context, designTvActivityPHILCO.class).putExtra("brand_name","Philco").putExtra("showAd", true));
                        break;
                    case "PHILIPS":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","PHILIPS").putExtra("showAd", true));
                        break;
                    case "Pioneer":
                        Start_Activity(new Intent(context, designTvActivityPioneer.class).putExtra("brand_name","Pioneer").putExtra("showAd", true));
                        break;
                    case "Polaroid":
                        Start_Activity(new Intent(context, designTvActivityPOLAROID.class).putExtra("brand_name","Polaroid").putExtra("showAd", true));
                        break;
                    case "Polytron":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Polytron").putExtra("showAd", true));
                        break;
                    case "Promac":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Promac").putExtra("showAd", true));
                        break;
                    case "Proscan":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Proscan").putExtra("showAd", true));
                        break;
                    case "Prima":
                        Start_Activity(new Intent(context, designTvActivityPRIMA.class).putExtra("brand_name","Prima").putExtra("showAd", true));
                        break;
                    // Some labels end in a suffix such as STB or TV. The suffix is part of the
                    // stored brand name that must match, not a separate type field.
                    case "Reliance STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Reliance STB").putExtra("showAd", true));
                        break;
                    case "RCA":
                        Start_Activity(new Intent(context, designTvActivityRCA.class).putExtra("brand_name","RCA").putExtra("showAd", true));
                        break;
                    case "Rubin":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Rubin").putExtra("showAd", true));
                        break;
                    case "Sanyo":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Sanyo").putExtra("showAd", true));
                        break;
                    case "Saba":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Saba").putExtra("showAd", true));
                        break;
                    case "SAMSUNG":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","SAMSUNG").putExtra("showAd", true));
                        break;
                    // This label and the one above it differ only by a trailing space and digit.
                    // Both open the shared activity, and the shared screen tells them apart only
                    // by brand_name.
                    case "SAMSUNG 2":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","SAMSUNG 2").putExtra("showAd", true));
                        break;
                    case "Seiki":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Seiki").putExtra("showAd", true));
                        break;
                    case "SEG":
                        Start_Activity(new Intent(context, designTvActivitySEG.class).putExtra("brand_name","SEG").putExtra("showAd", true));
                        break;
                    case "SHARP":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","SHARP").putExtra("showAd", true));
                        break;
                    case "Shivaki":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Shivaki").putExtra("showAd", true));
                        break;
                    case "Singer":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Singer").putExtra("showAd", true));
                        break;
                    case "Sinotec":
                        Start_Activity(new Intent(context, designTvActivitySINOTEC.class).putExtra("brand_name","Sinotec").putExtra("showAd", true));
                        break;
                    case "Skyworth":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Skyworth").putExtra("showAd", true));
                        break;
                    case "Sansui":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Sansui").putExtra("showAd", true));
                        break;
                    // Nothing in the switch depends on the remote's type beyond its not being
                    // WIFI. An IR remote and a remote stored with the text null reach the same
                    // case for the same brand.
                    case "SONY":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","SONY").putExtra("showAd", true));
                        break;
                    case "Symphonic":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Symphonic").putExtra("showAd", true));
                        break;
                    case "Scott":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Scott").putExtra("showAd", true));
                        break;
                    case "Sylvania":
                        Start_Activity(new Intent(context, designTvActivitySYLVANIA.class).putExtra("brand_name","Sylvania").putExtra("showAd", true));
                        break;
                    case "Soniq":
                        Start_Activity(new Intent(context, designTvActivitySONIQ.class).putExtra("brand_name","Soniq").putExtra("showAd", true));
                        break;
                    case "Supra":
                        Start_Activity(new Intent(context, designTvActivitySUPRA.class).putExtra("brand_name","Supra").putExtra("showAd", true));
                        break;
                    case "Teac":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Teac").putExtra("showAd", true));
                        break;
                    case "Technika":
                        // Dedicated classes, such as the one here, receive the same two extras as
                        // the shared activity, so a receiving screen always reads brand_name and
                        // showAd under the same keys.
                        Start_Activity(new Intent(context, designTvActivityTECHNIKA.class).putExtra("brand_name","Technika").putExtra("showAd", true));
                        break;
                    case "Telefunken":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Telefunken").putExtra("showAd", true));
                        break;
                    case "Telstra STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Telstra STB").putExtra("showAd", true));
                        break;
                    case "Thomson":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Thomson").putExtra("showAd", true));
                        break;
                    case "TataSKY STB":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","TataSKY STB").putExtra("showAd", true));
                        break;
                    case "TCL":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","TCL").putExtra("showAd", true));
                        break;
                    case "Toshiba":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Toshiba").putExtra("showAd", true));
                        break;
                    case "UMC":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","UMC").putExtra("showAd", true));
                        break;
                    case "Veon":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Veon").putExtra("showAd", true));
                        break;
                    case "Venturer":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Venturer").putExtra("showAd", true));
                        break;
                    case "Vestel":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Vestel").putExtra("showAd", true));
                        break;
                    case "Videocon STB":
                        // The label text and the brand_name extra must change together. If only
                        // the label changed, the screen would receive a name that no longer
                        // matches the stored brand.
                        Start_Activity(new Intent(context, designTvActivityVIDEOCONSTB.class).putExtra("brand_name","Videocon STB").putExtra("showAd", true));
                        break;
                    case "Vivax":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Vivax").putExtra("showAd", true));
                        break;
                    case "Viore":
                        Start_Activity(new Intent(context, designTvActivityVIORE.class).putExtra("brand_name","Viore").putExtra("showAd", true));
                        break;
                    case "Vizio":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Vizio").putExtra("showAd", true));
                        break;
                    case "VU":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","VU").putExtra("showAd", true));
                        break;
                    case "Wansa":
                        Start_Activity(new Intent(context, designTvActivityMainIRActivity.class).putExtra("brand_name","Wansa").putExtra("showAd", true));
                        break;
                    case "Westinghouse":
                        Start_Activity(new Intent(context, designTvActivityWESTINGHOUSE.class).putExtra("brand_name","Westinghouse").putExtra("showAd", true));
                        break;
                    // The only label that starts with a lowercase letter. A stored name written
                    // with a capital first letter would not match it and would reach the default
                    // branch.
                    case "wharfedale":
                        Start_Activity(new Intent(context, designTvActivityWHARFEDALE.class).putExtra("brand_name","wharfedale").putExtra("showAd", true));
                        break;
                    case "Zenith":
                        // The last labelled case. Any brand text not matched above goes to the
                        // default branch that follows.
                        Start_Activity(new Intent(context, designTvActivityZENITH.class).putExtra("brand_name","Zenith").putExtra("showAd", true));
                        break;
                // Reached for any non-WIFI remote whose brand name matches no label exactly, for
                // example a known brand stored with different capitals or an extra space. No
                // screen is opened and no navigation is attempted.
                default:
                    // ===== DEFAULT CASE  =======
                    Toast.makeText(context, remote.getBrandName() + " Comming Soon", Toast.LENGTH_SHORT).show();
                    // Only the short toast is shown, built from the stored brand name and a fixed
                    // suffix. selectedName has already been set to that unmatched name by this
                    // point.
                    break;
            }
        }
    }

    /**
     * Taken from the shared list each time RecyclerView asks, so the count follows the list once
     * its owner notifies the adapter.
     */
    @Override
    public int getItemCount() {
        // An empty list gives 0, so no holders are created and no binding or click handling
        // happens.
        return devices.size();
    }
}
