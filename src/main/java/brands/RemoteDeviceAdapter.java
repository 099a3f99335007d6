/*
 * Lists joined smart-TV devices, each row showing a friendly name and an IP address next to a
 * connect button. Binding stores the device on its holder, so the button listener, created once
 * per holder, reports the device bound most recently. A tap sets a static click lock and switches
 * the IrHelper instance to mode 0. It then schedules the lock's release one second later on the
 * main looper and passes the device to the DeviceSelectionListener.
 */
package brands;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.IrHelper;

import java.util.List;

public class RemoteDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<DesignSmartTvJoinedDevice> designSmartTvJoinedDevices;
    Context context;
    listeners.DeviceSelectionListener listener;
    /**
     * Static and shared by every RemoteDeviceAdapter; it is separate from BrandListAdapter's flag
     * of the same name.
     */
    public static Boolean clickLocked = false;

    public RemoteDeviceAdapter(Context context, List<DesignSmartTvJoinedDevice> designSmartTvJoinedDevices, listeners.DeviceSelectionListener listener) {
        this.designSmartTvJoinedDevices = designSmartTvJoinedDevices;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // There is no null guard here, so the list passed to the constructor must be non-null.
        return designSmartTvJoinedDevices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder keeps the device it shows, and its click listener reports that device.
        final DesignSmartTvJoinedDevice device = designSmartTvJoinedDevices.get(position);
        ((DeviceViewHolder) holder).nameText.setText(device.getFriendlyName());
        ((DeviceViewHolder) holder).ipText.setText(device.getIpAddress());
        ((DeviceViewHolder) holder).device = device;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's context, not the parent's, is given to the holder for the IrHelper lookup
        // on click.
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.remote_item, parent, false), context);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView ipText;
        public Button connectButton;
        /**
         * Null until the holder is first bound, then replaced on every bind.
         */
        DesignSmartTvJoinedDevice device;

        public DeviceViewHolder(View view, Context context) {
            super(view);
            this.nameText = view.findViewById(R.id.list_item_name);
            this.ipText = view.findViewById(R.id.list_item_ip);
            this.connectButton = view.findViewById(R.id.connect_btn);
            connectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps within the one-second window are dropped without reaching the listener.
                    if (clickLocked) {
                        return;
                    }
                    clickLocked = true;
                    // The mode is set before the listener is called, so the listener runs after
                    // setMode(0) has returned.
                    IrHelper.getInstance(context).setMode(0);
                    // Release the click lock after one second.
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new Runnable() {
                                public void run() {
                                    clickLocked = false;
                                }
                            }
                            , 1000);
                    // The release is posted before this call, so if the listener throws, the lock
                    // still clears after one second.
                    listener.onDeviceSelected(device);
                }
            });
        }
    }
}
