/*
 * Shows brand names in a RecyclerView with section header rows, narrows them by a typed prefix,
 * and on a tap sends the chosen name to a remote-control screen. Rows come from the items list:
 * getItemViewType picks a header or name layout from each item's header flag, and onBindViewHolder
 * writes the name into that layout's text view. The Filter from getFilter searches the list kept
 * in filteredItems, replaces items with the result and tells the host activity, through
 * OnResultsListener, whether anything matched. A tap on a name row calls openBrand, which maps the
 * exact name to an activity class, stores an intent for it in a static field of
 * SmartRemoteSelectTVBrands and then opens SmartRemoteRecentActivity. A static flag shared by all
 * instances blocks further taps for one second after each accepted tap.
 */
package brands;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteRecentActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectTVBrands;
import com.design.universal.tv.remote.control.alltv.R;

import model.BrandItem;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Static, so one flag is shared by every BrandAdapter instance and outlives any single
     * adapter; a tap in one list blocks taps in all of them until the posted reset runs. It is a
     * boxed Boolean that the click handler reads by auto-unboxing, so assigning null would make
     * that read throw.
     */
    public static Boolean clickLocked = false;
    /**
     * Host activity from the constructor; it is the Context for every Intent and Toast in
     * openBrand, and when it is null onBindViewHolder skips binding.
     */
    AppCompatActivity activity;
    /**
     * Name of the last tapped row, copied in openBrand and used both as the switch key and in the
     * fallback toast text.
     */
    String selectedName;
    /**
     * Index of the last tapped row within items as they stood at the tap, so after a search it
     * counts positions in the filtered list, not the full one.
     */
    int selectedPosition;
    /**
     * The list the RecyclerView shows; getItemCount, getItemViewType, onBindViewHolder and
     * openBrand all index into it, and publishResults replaces it with each filter result.
     */
    ArrayList<BrandItem> items;
    /**
     * Starts as the same list object as items and keeps the full list, because publishResults only
     * reassigns items; each search runs against this list, so a shorter query typed after a longer
     * one finds entries the longer query had removed.
     */
    private List<BrandItem> filteredItems;
    /**
     * Set once from the host activity by a cast, so it is either that same object or null when the
     * activity is null.
     */
    private final BrandAdapter.OnResultsListener listener;

    /**
     * Implemented by the host activity to learn, after each filter pass, whether at least one row
     * is left to show.
     */
    public interface OnResultsListener {
        void onResultsAvailable(boolean hasResults);
    }

    /**
     * Keeps the caller's list without copying it, so changes the caller makes to that list show
     * here until the first filter result replaces items. The activity must implement
     * OnResultsListener or the cast throws ClassCastException during construction; a null activity
     * passes the cast and leaves listener null.
     */
    public BrandAdapter(ArrayList<BrandItem> items, AppCompatActivity activity1) {
        this.items = items;
        this.filteredItems = items;
        this.activity = activity1;
        this.listener = (BrandAdapter.OnResultsListener) activity1;
    }

    /**
     * Holder for a name row; its click listener is set once per holder, and the row is looked up
     * at click time through getAdapterPosition instead of being captured, so a recycled holder
     * opens whichever row it currently shows. The context argument is neither stored nor used.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ItemHolder(View itemView, Context context) {
            super(itemView);
            // The text view is looked up once per holder, not on every bind, so onBindViewHolder
            // only has to set text.
            nameView = itemView.findViewById(R.id.nameTextview);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps during the one-second lock of an earlier tap are dropped, so a quick
                    // double tap does not start the target screens twice.
                    if (clickLocked) return;
                    // NO_POSITION means the holder is not tied to a current row, for example while
                    // a full data change is pending; returning before the lock is set means such a
                    // tap causes no lockout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The lock is set before openBrand runs, so a second tap handled before
                    // openBrand returns is already rejected.
                    clickLocked = true;

                    // Read a second time after the check above; on the main thread both reads give
                    // the same index.
                    int position = getAdapterPosition();

                    openBrand(position); // Open the brands
                    // The reset is posted to the main looper 1000 ms after this point, so the lock
                    // lasts about one second from the tap however long openBrand took; if
                    // openBrand throws, this line is never reached and the static lock stays true.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> clickLocked = false, 1000);
                }
            });
        }
    }

    /**
     * Holder for a section title row; it sets no click listener, so header rows never reach
     * openBrand.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public HeaderHolder(View itemView) {
            super(itemView);
            // Found once when the header holder is made; if the header layout lacked this id,
            // findViewById would return null and binding a header would throw.
            titleView = itemView.findViewById(R.id.headerTitleTextview);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered list, headers included; three headers and ten
        // names give thirteen rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks a header and 1 a name row; onCreateViewHolder and onBindViewHolder
        // both test for 0, so changing these numbers means changing them there too.
        return items.get(position).header ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 falls through to the name row layout below.
        if (viewType == 0) {
            // Inflating with the parent but attachToRoot false gives the row its layout parameters
            // while leaving RecyclerView to attach it.
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_itemheadertitle, parent, false));
        }

        // Name rows receive the host activity as their context argument.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_name, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without a host activity nothing is bound, so a recycled holder keeps the text it showed
        // last.
        if (activity == null) return;

        // The holder kind is inferred from the same view type that created it, so the casts below
        // hold as long as getItemViewType answers the same for this position as when the holder
        // was made.
        if (getItemViewType(position) == 0) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            BrandItem item = items.get(position);
            // Header rows show the item's name as their title; no other BrandItem field is read
            // here.
            headerHolder.titleView.setText(item.name);
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            BrandItem item = items.get(position);
            itemHolder.nameView.setText(item.name);
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; the Filter class runs performFiltering on a worker
        // thread and publishResults on the main thread, so items is only replaced on the main
        // thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // Raw ArrayList; the unchecked cast in publishResults relies on it holding only
                // BrandItem entries taken from filteredItems.
                ArrayList filteredArray = new ArrayList<>();
                // Rebuilds the source as a copy of items if it is ever null; with a non-null list
                // from the constructor this branch does not run.
                if (filteredItems == null) {
                    filteredItems = new ArrayList<>(items);
                }
                // A null or empty query returns the full source list itself, not a copy, so
                // clearing the search box brings back every row, headers included.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = filteredItems.size();
                    filterResults.values = filteredItems;
                } else {
                    // Lowercasing both the query and each name with the default locale makes the
                    // match ignore case: query "Al" becomes "al", a name "Alpha Box" becomes
                    // "alpha box" and is kept because it starts with "al", while "Beta" is
                    // dropped.
                    String prefixString = charSequence.toString().toLowerCase();
                    // Header rows are tested by their name like any other item, so a header
                    // survives only when its own title starts with the query; a result can hold
                    // names with no header above them.
                    for (int i = 0; i < filteredItems.size(); i++) {
                        // Only a prefix matches; a query found in the middle of a name, such as
                        // "box" against "alpha box", keeps nothing.
                        if (filteredItems.get(i).name.toLowerCase().startsWith(prefixString.toString())) {
                            filteredArray.add(filteredItems.get(i));
                        }
                    }
                    // count is filled for the Filter contract, but publishResults reads only
                    // values.
                    filterResults.count = filteredArray.size();
                    filterResults.values = filteredArray;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list; after an empty query this is the source list object
                // again, so items and filteredItems become the same list.
                items = (ArrayList<BrandItem>) filterResults.values;

                // Any row counts as a result, so a result holding only a header still reports true
                // to the listener.
                if (items.size() >= 1) {
                    if (listener != null) listener.onResultsAvailable(true);
                } else {
                    if (listener != null) listener.onResultsAvailable(false);
                }

                // Refreshes the whole list, since the result can differ from the old list at any
                // position; no per-row change events are worked out.
                notifyDataSetChanged();
            }
        };
    }

    // Remember the brand's remote screen and open the recent list for the brand
    private void openBrand(int position) {
        // The position comes from the click handler after its NO_POSITION check, so it indexes
        // items as currently shown; a null name here would make the string switch throw
        // NullPointerException.
        selectedName = items.get(position).name;
        selectedPosition = position;

        // A string switch compares with equals, so matching is exact and case-sensitive: a name
        // with other capitals or an extra space reaches the default branch. Each case stores an
        // intent for its target activity carrying its own label as brand_name, then starts
        // SmartRemoteRecentActivity with tv_type "IR" and that same brand_name.
        switch (selectedName) {
            // The shared main IR activity serves many labels in this switch; the brand_name extra
            // on launchIntent is all that tells those cases apart, so it has to stay equal to the
            // label.
            case "Comcast STB":
                // launchIntent is static and is assigned before startActivity, so it already holds
                // this brand's screen when the recent screen starts; it keeps that value until the
                // next accepted tap overwrites it.
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Comcast STB");

                // The recent screen gets the brand name and the type "IR" as extras; the intent
                // stored on the line above is not attached here and is held only in the static
                // field.
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Comcast STB"));
                // Each break ends its case; without it control would run into the next case,
                // overwrite launchIntent with another brand's screen and start a second recent
                // screen.
                break;

            // Routed to a dedicated activity class instead of the shared main IR activity; only
            // the class differs, while the extras sent to the recent screen keep the same shape.
            case "Viore":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityVIORE.class).putExtra("brand_name", "Viore");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Viore"));
                break;


            // Blank lines and the order of cases have no effect on a string switch; the compiler
            // rejects a label repeated anywhere in it, so each label here is unique.
            case "EchoStar STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "EchoStar STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "EchoStar STB"));
                break;

            // All-capital label; a list entry written with ordinary capitals would fail this
            // equals test and land in the default branch, even though the search filter would
            // still find it.
            case "PHILIPS":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "PHILIPS");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "PHILIPS"));
                break;


            // The " STB" suffix is simply part of the matched string; this entry follows the same
            // path as the television labels around it.
            case "NFusion STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "NFusion STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "NFusion STB"));
                break;

            // Each case builds fresh Intent objects, so no extras from an earlier tap carry over
            // into this one.
            case "Telefunken":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Telefunken");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Telefunken"));
                break;

            // putExtra returns the same Intent, which lets the target class, the extra and the
            // assignment sit in one chained expression.
            case "Thomson":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Thomson");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Thomson"));
                break;

            // Dedicated activity class; the class is the only value in this case that differs in
            // kind from the shared-activity cases.
            case "Durabrand":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityDURABRANDModels.class).putExtra("brand_name", "Durabrand");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Durabrand"));
                break;

            // The label appears three times in this case, once as the case key and twice as
            // brand_name; changing one copy alone leaves the stored intent and the recent screen
            // naming different brands.
            case "Panasonic":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Panasonic");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Panasonic"));
                break;

            // The recent screen is started by an explicit class intent, so it must be declared in
            // the app manifest or startActivity throws ActivityNotFoundException; the stored
            // intent's class is only checked when something starts that intent.
            case "Palsonic":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityPalsonic.class).putExtra("brand_name", "Palsonic");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Palsonic"));
                break;

            // activity is an Activity, so startActivity needs no FLAG_ACTIVITY_NEW_TASK here;
            // starting from a non-activity context would need that flag.
            case "Venturer":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Venturer");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Venturer"));
                break;

            // The target is chosen only by the string, so two list entries with the same name open
            // the same screen whichever position was tapped.
            case "Sansui":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Sansui");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Sansui"));
                break;

            // The next case reuses this label with " 2" appended; exact matching keeps the two
            // apart, and each passes its own brand_name.
            case "SAMSUNG":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "SAMSUNG");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "SAMSUNG"));
                break;

            // Second variant of the label above; a search for their shared prefix lists both rows,
            // and the tap picks one by its full name.
            case "SAMSUNG 2":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "SAMSUNG 2");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "SAMSUNG 2"));
                break;

            // selectedPosition, set above, is not passed on; the target screens receive only the
            // name, so a filtered list putting this row at another index changes nothing here.
            case "Hitachi":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Hitachi");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Hitachi"));
                break;

            // startActivity only schedules the new screen and returns at once, so break runs and
            // the click handler posts its unlock before the recent screen appears.
            case "Aiwa":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Aiwa");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Aiwa"));
                break;

            // Set-top box labels share the main activity with television labels, and tv_type is
            // "IR" for both, so the adapter itself does not separate the two kinds.
            case "Telstra STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Telstra STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Telstra STB"));
                break;

            // Like its neighbours this case ends in a break with no return value; openBrand
            // reports nothing back to the click handler.
            case "Broksonic":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Broksonic");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Broksonic"));
                break;

            case "Orange STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Orange STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Orange STB"));
                break;

            // The word "TV" is part of the matched label, so a list entry without it would not
            // reach this dedicated class.
            case "Medion TV":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMedionTVModels.class).putExtra("brand_name", "Medion TV");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Medion TV"));
                break;

            case "Magnavox":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Magnavox");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Magnavox"));
                break;

            // Two-letter label; a one-letter search keeps it along with any other name starting
            // with that letter, yet opening it still needs the exact two-letter name.
            case "LG":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "LG");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "LG"));
                break;

            // brand_name is the only extra put on launchIntent; no model or position is added, so
            // the target screen gets a single string to work from.
            case "VU":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "VU");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "VU"));
                break;

            // All-capital label with its own activity; only the label, not the class name, has to
            // match the tapped row.
            case "AOC":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityAOCMODELS.class).putExtra("brand_name", "AOC");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "AOC"));
                break;

            case "BBK":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "BBK");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "BBK"));
                break;

            case "BGH":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "BGH");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "BGH"));
                break;

            case "CCE":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "CCE");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "CCE"));
                break;

            // Mixed-case label; the filter lowercases both sides but this equals test does not, so
            // the list spelling must match letter for letter.
            case "Ilo":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Ilo");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Ilo"));
                break;

            case "JVC":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "JVC");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "JVC"));
                break;

            // Dedicated activity; if the list held this name as a header instead of a name row it
            // could never be opened here, since header holders have no click listener.
            case "NEC":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityNECModels.class).putExtra("brand_name", "NEC");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "NEC"));
                break;

            case "OKI":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "OKI");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "OKI"));
                break;

            // Dedicated activity reached only through this label; the case is reachable only while
            // a name row with exactly this text is in the list.
            case "RCA":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityRCA.class).putExtra("brand_name", "RCA");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "RCA"));
                break;

            case "SEG":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivitySEG.class).putExtra("brand_name", "SEG");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "SEG"));
                break;

            // The intent built here replaces any dedicated-class intent left by an earlier tap,
            // because the static field holds one intent at a time.
            case "TCL":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "TCL");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "TCL"));
                break;

            case "UMC":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "UMC");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "UMC"));
                break;

            // Dedicated class matched by a single-word label; a list entry with an extra word or a
            // plural ending would miss it and reach the default toast.
            case "Element":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityElementsModels.class).putExtra("brand_name", "Element");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Element"));
                break;

            case "ASUS":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "ASUS");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "ASUS"));
                break;

            // Only the first letter of this label is a capital; an entry stored in all capitals
            // would instead fall through to the default branch.
            case "Acer":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Acer");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Acer"));
                break;

            // Dedicated class; the recent screen is still opened first, with the dedicated screen
            // only held in the static field.
            case "Apex":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityApexModels.class).putExtra("brand_name", "Apex");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Apex"));
                break;

            case "Atec":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Atec");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Atec"));
                break;

            case "Beko":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Beko");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Beko"));
                break;

            case "Bush":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Bush");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Bush"));
                break;

            // All-capital short label; a search typed in lower case still finds it, because the
            // filter ignores case while the switch does not.
            case "DEXP":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "DEXP");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "DEXP"));
                break;

            case "Dell":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Dell");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Dell"));
                break;

            case "Ecco":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Ecco");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Ecco"));
                break;

            case "Niko":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityNikoTVModels.class).putExtra("brand_name", "Niko");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Niko"));
                break;

            case "SONY":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "SONY");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "SONY"));
                break;

            case "Saba":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Saba");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Saba"));
                break;

            case "Teac":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Teac");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Teac"));
                break;

            // The list entry uses ordinary capitals while its class name is in capitals; the
            // label, not the class name, is what the tapped row must equal.
            case "Technika":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityTECHNIKA.class).putExtra("brand_name", "Technika");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Technika"));
                break;

            case "Veon":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Veon");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Veon"));
                break;

            // Dedicated class; the case string and both brand_name copies use the same capitals,
            // so the recent screen sees the name exactly as the list shows it.
            case "Emerson":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityEmersonModels.class).putExtra("brand_name", "Emerson");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Emerson"));
                break;

            case "ELENBERG":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "ELENBERG");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "ELENBERG"));
                break;

            case "Bauhn":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityBauhnModels.class).putExtra("brand_name", "Bauhn");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Bauhn"));
                break;


            // Label with an inner space; the space is part of the exact match and of both
            // brand_name values, and a search must include it to keep this entry once the query
            // runs past the first word.
            case "Dick Smith":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityDickSmithModels.class).putExtra("brand_name", "Dick Smith");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Dick Smith"));
                break;

            case "Colby":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Colby");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Colby"));
                break;

            // Label with a capital in the middle; the filter finds it from a query in any
            // capitals, while this case needs exactly the mix shown.
            case "AudioVox":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "AudioVox");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "AudioVox"));
                break;

            case "Denon":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Denon");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Denon"));
                break;

            // Dedicated class; the tap reaches it only through the recent screen, since
            // launchIntent is stored but not started here.
            case "Dynex":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityDynexModels.class).putExtra("brand_name", "Dynex");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Dynex"));
                break;

            case "Elekta":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Elekta");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Elekta"));
                break;

            // Dedicated class; as with the others, the activity passed as context must still be
            // alive when the tap is handled.
            case "Funai":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityFunaiModels.class).putExtra("brand_name", "Funai");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Funai"));
                break;

            // Dedicated class; changing the target screen for this brand means changing only the
            // class on the next line, as the recent-screen extras do not name a class.
            case "Haier":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityHaierModels.class).putExtra("brand_name", "Haier");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Haier"));
                break;

            case "Humax":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Humax");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Humax"));
                break;

            case "Kendo":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Kendo");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Kendo"));
                break;

            case "Kogan":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Kogan");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Kogan"));
                break;

            case "Kolin":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Kolin");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Kolin"));
                break;

            case "Konka":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Konka");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Konka"));
                break;

            case "Loewe":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Loewe");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Loewe"));
                break;

            // Dedicated class; a search for this name's first letters shows the row, and the tap
            // lands here only when the row text equals this label.
            case "Logik":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityLogikModels.class).putExtra("brand_name", "Logik");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Logik"));
                break;

            // Dedicated class; the label has no suffix, so it matches only the bare brand name.
            case "Mascom":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMascomModels.class).putExtra("brand_name", "Mascom");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Mascom"));
                break;

            // Dedicated class; its class name adds words the label does not have, but only the
            // label takes part in matching.
            case "Nexus":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityNexusTVModels.class).putExtra("brand_name", "Nexus");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Nexus"));
                break;

            case "Nikai":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Nikai");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Nikai"));
                break;

            case "Noblex":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Noblex");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Noblex"));
                break;

            // Dedicated class; the case runs on the main thread inside the click handler, so
            // starting the activity here is allowed.
            case "Olevia":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityOleviaTVModels.class).putExtra("brand_name", "Olevia");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Olevia"));
                break;

            case "Onida":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Onida");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Onida"));
                break;

            // Dedicated class; moving this case elsewhere in the switch would not change which tap
            // reaches it.
            case "Orion":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityOrionModels.class).putExtra("brand_name", "Orion");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Orion"));
                break;

            // Label in ordinary capitals routed to a class named in capitals; the two spellings
            // are independent.
            case "Prima":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityPRIMA.class).putExtra("brand_name", "Prima");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Prima"));
                break;

            case "Promac":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Promac");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Promac"));
                break;

            // All-capital label sent to the shared activity; the brand_name passed on keeps the
            // capitals, so the target sees the name in that form.
            case "SHARP":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "SHARP");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "SHARP"));
                break;

            case "Rubin":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Rubin");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Rubin"));
                break;

            case "Sanyo":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Sanyo");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Sanyo"));
                break;

            case "Scott":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Scott");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Scott"));
                break;

            case "Seiki":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Seiki");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Seiki"));
                break;

            // Dedicated class; the label keeps ordinary capitals while the class name is written
            // in capitals.
            case "Soniq":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivitySONIQ.class).putExtra("brand_name", "Soniq");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Soniq"));
                break;

            // Dedicated class; any whitespace around the list entry's name would stop it from
            // matching this label.
            case "Supra":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivitySUPRA.class).putExtra("brand_name", "Supra");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Supra"));
                break;

            case "Vestel":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Vestel");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Vestel"));
                break;

            case "Vivax":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Vivax");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Vivax"));
                break;

            case "Vizio":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Vizio");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Vizio"));
                break;

            case "Wansa":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Wansa");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Wansa"));
                break;

            case "Skyworth":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Skyworth");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Skyworth"));
                break;

            case "Micromax":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Micromax");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Micromax"));
                break;

            // Dedicated class; unlike most dedicated targets its class name lacks a models suffix,
            // which has no effect on matching.
            case "Mitsubishi":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMitsubishiTV.class).putExtra("brand_name", "Mitsubishi");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Mitsubishi"));
                break;

            case "Mitsai":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Mitsai");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Mitsai"));
                break;

            case "Mystery":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Mystery");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Mystery"));
                break;

            case "Continental":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Continental");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Continental"));
                break;

            // Label with a capital inside the word; an entry stored with a lower-case letter there
            // would reach the default toast.
            case "HiSense":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "HiSense");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "HiSense"));
                break;

            // Dedicated class; the tapped row's position is ignored, only its name decides the
            // target.
            case "Hyundai":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityHyundaiModels.class).putExtra("brand_name", "Hyundai");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Hyundai"));
                break;

            case "Admiral":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Admiral");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Admiral"));
                break;

            case "Toshiba":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Toshiba");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Toshiba"));
                break;

            // Dedicated class; the list entry is written with ordinary capitals, so this case
            // would not match an all-capital entry.
            case "Philco":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityPHILCO.class).putExtra("brand_name", "Philco");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Philco"));
                break;

            // Dedicated class; like every case, it depends on selectedName having been set just
            // above from the tapped row.
            case "Polaroid":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityPOLAROID.class).putExtra("brand_name", "Polaroid");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Polaroid"));
                break;

            case "Insignia":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Insignia");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Insignia"));
                break;

            case "Polytron":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Polytron");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Polytron"));
                break;

            // Dedicated class; changing this label also requires changing the list data, or the
            // row falls into the default branch.
            case "Zenith":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityZENITH.class).putExtra("brand_name", "Zenith");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Zenith"));
                break;

            case "AudioSonic":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "AudioSonic");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "AudioSonic"));
                break;

            // Dedicated class; a filter result holding only this row still reports a result and
            // keeps the row tappable.
            case "Akai":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityAkaiModels.class).putExtra("brand_name", "Akai");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Akai"));
                break;

            // Dedicated class; the brand_name copies here must keep the same capitals as the case
            // key.
            case "Alba":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityALBAMODELS.class).putExtra("brand_name", "Alba");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Alba"));
                break;

            case "Arcelik":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Arcelik");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Arcelik"));
                break;

            // Dedicated class; the recent screen for it is opened with the same tv_type as every
            // other case.
            case "Changhong":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityChanghongModels.class).putExtra("brand_name", "Changhong");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Changhong"));
                break;

            // This label and the next share their first word and differ in the last; a search for
            // that first word lists both, and each opens the shared activity with its own
            // brand_name.
            case "Chanllenger TV":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Chanllenger TV");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Chanllenger TV"));
                break;

            case "Chanllenger STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Chanllenger STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Chanllenger STB"));
                break;

            // All-capital word followed by " STB", sent to its own class; the suffix must appear
            // in the list entry for the match to succeed.
            case "NEXT STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityNextSTBModels.class).putExtra("brand_name", "NEXT STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "NEXT STB"));
                break;

            case "TataSKY STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "TataSKY STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "TataSKY STB"));
                break;

            // Set-top box label with its own class; the stored intent still carries the full label
            // with its suffix.
            case "Videocon STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityVIDEOCONSTB.class).putExtra("brand_name", "Videocon STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Videocon STB"));
                break;

            case "Reliance STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Reliance STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Reliance STB"));
                break;

            case "Shivaki":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Shivaki");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Shivaki"));
                break;

            case "Sinotec":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivitySINOTEC.class).putExtra("brand_name", "Sinotec");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Sinotec"));
                break;

            case "Singer":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Singer");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Singer"));
                break;

            case "Blaupunkt":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Blaupunkt");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Blaupunkt"));
                break;

            case "Sylvania":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivitySYLVANIA.class).putExtra("brand_name", "Sylvania");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Sylvania"));
                break;

            // The slash in this label is an ordinary character compared literally; it carries no
            // path meaning and passes unchanged into both brand_name values.
            case "Atlanta DTH/STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityAtlantaDTHSTBModels.class).putExtra("brand_name", "Atlanta DTH/STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Atlanta DTH/STB"));
                break;

            // This label and the next share their first four letters, so a search with those
            // letters keeps both rows while each reaches its own dedicated class.
            case "GoldStar":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityGOLDSTARMODELS.class).putExtra("brand_name", "GoldStar");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "GoldStar"));
                break;

            case "GoldMaster STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityGOLDMASTERSTBModels.class).putExtra("brand_name", "GoldMaster STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "GoldMaster STB"));
                break;

            // Dedicated class; the search filter ignores case for this entry, but the tap needs
            // the exact capitals shown here.
            case "Grundig":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityGrundigModels.class).putExtra("brand_name", "Grundig");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Grundig"));
                break;

            case "Symphonic":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Symphonic");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Symphonic"));
                break;

            case "Condor":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Condor");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Condor"));
                break;

            // Dedicated class; both intents are built with the host activity as context, the same
            // object that implements OnResultsListener.
            case "Daewoo":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityDaewooModels.class).putExtra("brand_name", "Daewoo");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Daewoo"));
                break;

            // Dedicated class; a second tap within a second of this one is dropped by the click
            // lock before it reaches this switch.
            case "Pioneer":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityPioneer.class).putExtra("brand_name", "Pioneer");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Pioneer"));
                break;

            case "Fujitsu":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Fujitsu");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Fujitsu"));
                break;

            case "Isymphony":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Isymphony");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Isymphony"));
                break;

            // Dedicated class; the recent screen receives the label, not the class, so the class
            // can change without touching those extras.
            case "Jensen":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityJensenModels.class).putExtra("brand_name", "Jensen");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Jensen"));
                break;

            case "Proscan":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Proscan");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Proscan"));
                break;

            // Dedicated class; the case key and both extras use the same capitalised spelling.
            case "Westinghouse":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityWESTINGHOUSE.class).putExtra("brand_name", "Westinghouse");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Westinghouse"));
                break;

            // Unlike its neighbours this label starts with a lower-case letter; the search finds
            // it from a query in either case, but the list entry must also start in lower case for
            // this switch to match.
            case "wharfedale":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityWHARFEDALE.class).putExtra("brand_name", "wharfedale");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "wharfedale"));
                break;

            case "Horizon STB":
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name", "Horizon STB");

                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type", "IR")
                        .putExtra("brand_name", "Horizon STB"));
                // Without this break control would run on into default, starting the recent screen
                // and then also showing the toast.
                break;

            // A name with no case here starts nothing, and launchIntent keeps whatever intent the
            // previous matched tap left in it.
            default:
                // The toast text is the tapped name followed by a fixed suffix; the one-second
                // click lock set by the handler still applies after it.
                Toast.makeText(activity, selectedName + " Comming Soon", Toast.LENGTH_SHORT).show();
        }
    }
}
