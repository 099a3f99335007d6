/*
 * Inflates the channel layout and gives every direct child of channel_buttons the same click
 * action, which asks the home activity instance to show the remote-type layout.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectionActivity;
import com.design.universal.tv.remote.control.alltv.R;

/**
 * The home's Cast tab: channel buttons. Like the keys of the Remote tab, no TV is connected here, so each button
 * opens the remote-type picker.
 */
public class ChannelsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channels, container, false);
        ViewGroup channelButtons = rootView.findViewById(R.id.channel_buttons);
        // Only direct children get listeners: buttons nested deeper inside a child are not
        // reached, and children added after inflation get none.
        for (int i = 0; i < channelButtons.getChildCount(); i++) {
            // Reaches the home through its static instance, not through this fragment's host.
            channelButtons.getChildAt(i).setOnClickListener(v -> SmartRemoteSelectionActivity.getInstance().showTypeLayout());
        }
        return rootView;
    }
}
