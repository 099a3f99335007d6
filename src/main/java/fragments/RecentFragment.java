/*
 * Shows the saved remotes in a RecyclerView backed by the fragment's own list. The adapter
 * receives that list once, at creation. Each onResume starts a background read whose result
 * replaces the list's contents in place, and then the adapter is told to redraw.
 */
package fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.design.universal.tv.remote.control.alltv.R;

import java.util.ArrayList;
import java.util.List;

import brands.DeviceListAdapter;
import database.RecentRemoteEntity;
import database.RemoteDatabase;

/**
 * The home's Recent tab: the saved remotes, one row each. A tap on a row opens that remote and the row's menu opens
 * the home's delete dialog (both in DeviceListAdapter). The list is read again each time the tab comes to the front.
 */
public class RecentFragment extends Fragment {

    /**
     * final and shared with the adapter, so it is refilled rather than replaced; a new list object
     * would never reach the adapter.
     */
    private final List<RecentRemoteEntity> remotes = new ArrayList<>();
    private DeviceListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recent, container, false);
        adapter = new DeviceListAdapter(getActivity(), remotes);
        ((RecyclerView) rootView.findViewById(R.id.recent_list)).setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task each time, since an AsyncTask can run only once. Reading on every resume also
        // picks up remotes saved or deleted on other screens.
        new LoadRemotesTask(RemoteDatabase.getInstance(requireContext())).execute();
    }

    /** Room refuses the main thread: the rows are read in the background and shown in onPostExecute. */
    private class LoadRemotesTask extends AsyncTask<Void, Void, List<RecentRemoteEntity>> {

        private final RemoteDatabase database;

        LoadRemotesTask(RemoteDatabase database) {
            this.database = database;
        }

        @Override
        protected List<RecentRemoteEntity> doInBackground(Void... voids) {
            return database.getDatabase().taskDao().getAll();
        }

        @Override
        protected void onPostExecute(List<RecentRemoteEntity> result) {
            // Runs on the main thread. clear then addAll keeps the adapter's list the same object;
            // an empty table leaves the list empty.
            remotes.clear();
            remotes.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }
}
