/*
 * Shows TV brands as colored cards in a RecyclerView. When launchOnClick is set, a tap opens that
 * brand's IR remote flow. Each tap is gated by a static clickLocked flag, which a main-looper
 * Handler clears one second later, so the lock is shared by every instance. openBrandRemote maps
 * the tapped name to a target activity and a brand extra, stores that intent in the static
 * SmartRemoteSelectTVBrands.launchIntent, and then starts SmartRemoteRecentActivity with tv_type
 * "IR" and the same brand extra.
 */
package brands;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.design.smartremote.DesignIRActivitiesAll.designTvActivityAtlantaDTHSTBModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityHyundaiModels;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityMainIRActivity;
import com.design.smartremote.DesignIRActivitiesAll.designTvActivityZENITH;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteRecentActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectTVBrands;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.DeviceCategory;

import java.util.ArrayList;
import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as the Context for every Intent built in openBrandRemote, and as the caller of
     * startActivity.
     */
    private final Activity activity;
    /**
     * Read by getItemCount, onBindViewHolder and the click handler, so all three see the same
     * list, including the empty one that replaces null.
     */
    List<DeviceCategory> brands;
    private final boolean launchOnClick;
    /**
     * Static, so an accepted tap in any BrandListAdapter blocks taps in all of them until the
     * delayed reset runs.
     */
    public static Boolean clickLocked = false;
    public BrandListAdapter(List<DeviceCategory> brandList, Activity activity, boolean launchOnClick) {
        this.brands = brandList;
        this.activity = activity;
        this.launchOnClick = launchOnClick;
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one, so the adapter reports zero rows instead of
        // throwing, and later reads of brands see that empty list too.
        if (brands == null) {
            brands = new ArrayList<>();
        }
        return brands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a BrandViewHolder for every view type.
        final BrandViewHolder brandHolder = (BrandViewHolder) holder;
        DeviceCategory brand = brands.get(position);
        // setCardBackgroundColor takes a color int, so getColor must return a resolved color
        // value, not a resource id.
        brandHolder.cardBackground.setCardBackgroundColor(brand.getColor());
        brandHolder.brandText.setText(brand.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while passing the
        // parent still lets the row layout's params apply.
        return new BrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_popularbrand, parent, false));
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        private final CardView cardBackground;
        private final TextView brandText;

        public BrandViewHolder(View view) {
            super(view);
            // Both views are looked up once per holder and reused whenever the holder is rebound
            // to another position.
            cardBackground = view.findViewById(R.id.brand_bg_layout);
            brandText = view.findViewById(R.id.brand_txt_id);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lock is set before any launch. The reset is posted whether or not a
                    // launch happened, so with launchOnClick false a tap still blocks further taps
                    // for one second.
                    if (clickLocked) {
                        return;
                    }
                    clickLocked = true;
                    // The position is read at click time, so the name matches the row currently
                    // bound to this holder.
                    if (launchOnClick)
                    openBrandRemote(brands.get(getAdapterPosition()).getName());

                   // Release the click lock after one second.
                   new Handler(Looper.getMainLooper())
                           .postDelayed(
                new Runnable() {
                // Runs on the main thread about 1000 ms after the accepted tap. Taps dropped while
                // locked post no reset, so the window is timed from the first accepted tap. For
                // example, taps at 0 ms and 600 ms open one remote, and a tap at 1100 ms is
                // accepted again.
                public void run() {
                    clickLocked = false;
                }
            }
                        , 1000);
                }
            });
        }
    }
    /**
     * Matching is exact and case-sensitive: "SAMSUNG" or "Hisense" hit no case and nothing
     * happens, and a null name throws NullPointerException. Each matched case assigns launchIntent
     * before starting the recent screen, and both intents carry the same brand extra.
     */
    void openBrandRemote(String brandName) {
        Log.i("iamintg","tv brand name  = "+brandName);
        switch (brandName) {
            // Zenith is the only brand here with its own dedicated activity.
            case "Zenith": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityZENITH.class)
                        .putExtra("brand_name","Zenith");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","Zenith"));
                break;
            }

            // The list name "Samsung" is sent upper-cased as "SAMSUNG" in both intents.
            case "Samsung": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","SAMSUNG");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","SAMSUNG"));
                Log.i("iamintg","case SAMSUNG: = ");

                break;
            }

            // Ecostar is routed to the main IR activity under the brand extra "SHARP", not under
            // its own name.
            case "Ecostar": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class)
                        .putExtra("brand_name","SHARP");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","SHARP"));
                break;
            }


            case "LG": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","LG");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","LG"));

                break;
            }
            case "TCL": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","TCL");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","TCL"));

                break;
            }
            case "Acer": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","Acer");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","Acer"));

                break;
            }
            // The list name "Sony" is sent upper-cased as "SONY".
            case "Sony": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","SONY");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","SONY"));

                break;
            }  case "Vizio": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityAtlantaDTHSTBModels.class).putExtra("brand_name","Atlanta DTH/STB");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","Atlanta DTH/STB"));

                break;
            }

            // Matches only the upper-case list name "PHILIPS", unlike most names here.
            case "PHILIPS": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","PHILIPS");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","PHILIPS"));

                break;
            }
            case "Panasonic": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","Panasonic");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","Panasonic"));

                break;
            }
            case "Toshiba": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityMainIRActivity.class).putExtra("brand_name","Toshiba");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","Toshiba"));

                break;
            }

            // Only the lower-case name "hisense" matches; it opens the Hyundai model screen with
            // the brand extra "Hyundai".
            case "hisense": {
                SmartRemoteSelectTVBrands.launchIntent = new Intent(activity, designTvActivityHyundaiModels.class).putExtra("brand_name","Hyundai");
                activity.startActivity(new Intent(activity, SmartRemoteRecentActivity.class)
                        .putExtra("tv_type","IR")
                        .putExtra("brand_name","Hyundai"));
                break;
            }

        }
    }
}
