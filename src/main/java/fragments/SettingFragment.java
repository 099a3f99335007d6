/*
 * Sets this fragment as the click listener of three setting rows and passes each click on to the
 * hosting SmartRemoteSelectionActivity, which does the work.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectionActivity;
import com.design.universal.tv.remote.control.alltv.R;

/** The home's Settings tab: rate us, share the app and the developer page, each done by the home. */
public class SettingFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        rootView.findViewById(R.id.setting_rate_us).setOnClickListener(this);
        rootView.findViewById(R.id.setting_share_app).setOnClickListener(this);
        rootView.findViewById(R.id.setting_more_apps).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the host to be SmartRemoteSelectionActivity; any other host throws
        // ClassCastException on the first click.
        SmartRemoteSelectionActivity home = (SmartRemoteSelectionActivity) requireActivity();
        if (v.getId() == R.id.setting_rate_us) {
            home.showRateUs();
        } else if (v.getId() == R.id.setting_share_app) {
            home.shareApp();
        } else {
            // Every other click lands here: the more-apps row, and also any row later wired to
            // this listener.
            home.openDeveloperPage();
        }
    }
}
