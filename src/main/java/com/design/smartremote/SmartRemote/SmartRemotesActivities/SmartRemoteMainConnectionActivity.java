package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import samsung.SamsungDevice;
import samsung.SamsungDiscovery;

import com.design.smartremote.DesignRemoteLatest.DEsignSmartRemotePairsActivity;
import com.design.smartremote.DesignRemoteLatest.DesignSmartInputRemoteActivity;
import com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DesignRokuActivity.MainActivity;
import com.design.smartremote.DesignSmartSamsung.DesignSmartSamsungRemoteActivity;
import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DEsignSmaetTvDeviceListener;
import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.DeviceService;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;
import com.design.smartremote.DesignTvsJoined.DesignSmartSearching.DiscoveryManager;
import com.design.smartremote.DesignTvsJoined.DesignSmartSearching.DiscoveryManagerListener;
import com.design.smartremote.designLGremote.designLgWebosRetmoteActivity;
import com.design.universal.tv.remote.control.alltv.R;

import app.discovery.NetworkDiscovery;
import app.discovery.NetworkUtils;
import app.discovery.ServiceEndpoint;

import brands.RemoteDeviceAdapter;

import callbacks.ConnectionCallback;

import infrared.AppUtils;
import infrared.IrHelper;

import hub.DiscoveredDevice;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.RemoteSession;

import roku.DeviceStore;
import roku.PreferenceStore;
import roku.RokuCommand;

import constants.DeviceType;

import model.RokuDeviceInfo;

import tasks.HubDeviceLoader;
import tasks.RokuDeviceFetcher;
import tasks.RokuFetchListener;

import client.RokuClient;
import parser.ResponseParser;
import endpoint.RokuEndpoint;

import pairing.PairingCallback;
import pairing.SamsungPairer;

import schedulers.IoScheduler;
import androidschedulers.MainScheduler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class SmartRemoteMainConnectionActivity extends AppCompatActivity implements DEsignSmaetTvDeviceListener, DiscoveryManagerListener, ConnectionCallback {

    /**
     * Set in onCreate to the most recently created instance.
     */
    public static SmartRemoteMainConnectionActivity activeInstance;
    /**
     * Epoch milliseconds, taken at construction and taken again in onCreate.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Devices from the secondary sources, each tagged with a DeviceType: Roku records from
     * loadHubDevices, Samsung finds and NetworkDiscovery endpoints. It is not shown in the list;
     * onDeviceSelected matches the chosen device against it by name, and both restartDiscovery and
     * refresh clicks empty it.
     */
    public ArrayList<DiscoveredDevice> hubList = new ArrayList<>();
    /**
     * Static, so the result of the latest Samsung pairing attempt is shared by every instance:
     * true after onPaired, false after onFailed.
     */
    static boolean samsungPairingApproved;
    /**
     * The LG or webOS device being connected from onDeviceSelected; deviceListener and the pairing
     * panel buttons act on it, and deviceListener's onConnectionFailed sets it back to null.
     */
    DesignSmartTvJoinedDevice pendingDevice;
    /**
     * Dismissed by deviceListener on ready or on disconnect; only onDeviceReady also sets it to
     * null.
     */
    Dialog connectingDialog;
    RelativeLayout devicesListLayout;
    ConstraintLayout loadingLayout;
    ConstraintLayout pairingInputLayout, noWifiLayout, noDeviceLayout;
    ImageView pairingCloseButton, noWifiCloseButton, noDeviceCloseButton;
    EditText pairingPinInput;
    Button connectButton, noWifiButton, noDeviceButton;

    SamsungDiscovery serviceDiscovery;
    IrHelper mHebSettings;
    private CharSequence titleText;
    private NetworkDiscovery discoveryManager;
    /**
     * One callback object reused across every NetworkDiscovery stop and start, so restarts do not
     * change where finds are delivered.
     */
    private final DeviceDiscoveryCallback discoveryListener = new DeviceDiscoveryCallback();
    private androidx.recyclerview.widget.RecyclerView devicesRecyclerView;
    private RemoteDeviceAdapter devicesAdapter;
    /**
     * Orders by name with the default-locale Collator rather than String.compareTo, so for
     * instance "apple" can sort before "Banana" even though 'B' has the lower char code.
     */
    public final Comparator<DiscoveredDevice> deviceNameComparator = new Comparator<DiscoveredDevice>() {
        final Collator collator = Collator.getInstance();

        @Override
        public int compare(DiscoveredDevice lhs, DiscoveredDevice rhs) {
            return collator.compare(lhs.getName(), rhs.getName());
        }
    };
    /**
     * onReceive runs on the main thread, so restartDiscovery's stop, start and handler post all
     * happen there.
     */
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            restartDiscovery();
        }
    };
    /**
     * Backs the adapter directly, so devicesAdapter.notifyDataSetChanged() must follow every change to this
     * list.
     */
    ArrayList<DesignSmartTvJoinedDevice> discoveredDevices = new ArrayList<>();
    /**
     * IP addresses of the entries in discoveredDevices, used by onDeviceAdded to reject a second
     * device reporting an address already listed; onDeviceRemoved and refresh clicks take entries
     * out of it.
     */
    private ArrayList<String> discoveredAddresses = new ArrayList<>();

    /**
     * Main-looper handler: NetworkDiscovery is started with it and deferredUpdateTask is posted on
     * it.
     */
    private final android.os.Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted 250 ms after each restartDiscovery; the restart first removes any pending copy, so a
     * burst of network broadcasts ends in a single refreshDeviceList call.
     */
    private final Runnable deferredUpdateTask = new Runnable() {
        @Override
        public void run() {
            refreshDeviceList();
        }
    };
    /**
     * Holds the hub-loading subscriptions; each loadHubDevices call adds one.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Attached only to pendingDevice in the LG and webOS branches of onDeviceSelected; the
     * activity's own listener methods of the same names are separate and empty.
     */
    private DEsignSmaetTvDeviceListener deviceListener = new DEsignSmaetTvDeviceListener() {
        @Override
        public void onDeviceReady(DesignSmartTvJoinedDevice device) {
            if (connectingDialog != null && connectingDialog.isShowing()) {
                connectingDialog.dismiss();
                connectingDialog = null;
            }
            startActivity(new Intent(SmartRemoteMainConnectionActivity.this, designLgWebosRetmoteActivity.class));
            // Registers pendingDevice, not the callback's device argument, as the session's active
            // device.
            RemoteSession.INSTANCE.setActiveDevice(pendingDevice);

        }

        @Override
        public void onDeviceDisconnected(DesignSmartTvJoinedDevice device) {

            if (connectingDialog != null && connectingDialog.isShowing()) {
                connectingDialog.dismiss();
            }
        }

        @Override
        public void onPairingRequired(DesignSmartTvJoinedDevice device, DeviceService service, DeviceService.PairingType pairingType) {

            // Opens the PIN panel; the typed PIN reaches pendingDevice through the connect button
            // handler that showPairingInput installs.
            showPairingInput();

        }


        @Override
        public void onCapabilityUpdated(DesignSmartTvJoinedDevice device, List<String> added, List<String> removed) {

        }


        @Override
        public void onConnectionFailed(DesignSmartTvJoinedDevice device, ServiceCommandError error) {

            // Removing the listener before disconnect keeps any callbacks from that disconnect
            // away from this listener, and the null stops both pairing buttons from sending a key
            // until another LG or webOS device is chosen.
            if (pendingDevice != null) {
                pendingDevice.removeListener(deviceListener);
                pendingDevice.disconnect();
                pendingDevice = null;

            }

        }


    };

    /**
     * Receives the loader's result on the main thread because loadHubDevices observes on
     * MainScheduler; the result is cast, unchecked, to a list of Roku device records.
     */
    private void onDevicesLoaded(Object obj) {
        List<RokuDeviceInfo> devices = (List<RokuDeviceInfo>) obj;
        addHubDevices(devices);

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Order matters: the button is disabled and the loading panel shown first, RefreshTimeoutTask
     * is queued for five seconds, then all three lists are emptied and every source restarted, so
     * the timed checks see only devices found after the click. On Wi-Fi, checkWifiAndScan queues a
     * second five-second check, so two timed panel updates follow each click.
     */
    private void onRefreshClicked(View view) {
        findViewById(R.id.refresh_btn).setEnabled( false ) ;
        devicesListLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // new Handler() takes the calling thread's looper, the main one for a click, so the task
        // runs on the UI thread.
        new Handler().postDelayed(new RefreshTimeoutTask(this), 5000);
        checkWifiAndScan(this);
        hubList.clear();
        discoveredDevices.clear();
        discoveredAddresses.clear();
        devicesAdapter.notifyDataSetChanged();
        // Adds this activity to DiscoveryManager's listeners again on every refresh.
        startDiscovery();
        updateList();
        startSamsungDiscovery();
        loadHubDevices();



    }

    /**
     * HubDeviceLoader runs on the IO scheduler and its result is handed back on the main
     * scheduler, where hubList is changed.
     */
    private void loadHubDevices() {

        subscriptions
                .add(Observable.fromCallable(new HubDeviceLoader(this))
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(obj -> onDevicesLoaded(obj)));


    }


    /**
     * Appends one ROKU-typed entry per record with no duplicate check, so entries pile up unless
     * hubList was emptied first, as onRefreshClicked does; restartDiscovery also empties it, and
     * only the next loadHubDevices call brings these back.
     */
    private void addHubDevices(List<RokuDeviceInfo> devices) {

        if (devices.size() == 0) {
            return;
        }
        for (int i =0 ; i < devices.size() ; i++) {
            hubList.add(new DiscoveredDevice(devices.get(i).getName(), devices.get(i).getIpAddress(),
                    DeviceType.ROKU, "none", devices.get(i), null));

        }
    }

    private static void onInfoClicked(View view) {

    }

    /**
     * Each call installs fresh click listeners on the panel's buttons, replacing those from any
     * earlier call; both read pendingDevice at click time and send a key only while it is set.
     */
    private void showPairingInput() {
        pairingInputLayout.setVisibility(View.VISIBLE);
        pairingInputLayout.startAnimation(AnimationUtils.loadAnimation(SmartRemoteMainConnectionActivity.this, R.anim.animation_to_top));
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (pendingDevice != null) {

                    // Trimmed, so " 1234 " is sent as "1234"; an empty field sends an empty key.
                    String pairingKey = pairingPinInput.getText().toString().trim();
                    pendingDevice.sendPairingKey(pairingKey);

                    inputMethodManager.hideSoftInputFromWindow(pairingPinInput.getWindowToken(), 0);
                    pairingInputLayout.setVisibility(View.GONE);
                    // Cleared so the next pairing prompt opens with an empty field.
                    pairingPinInput.setText("");


                }
            }
        });
        pairingCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pairingInputLayout.setVisibility(View.GONE);
                if (pendingDevice != null) {
                    // Closing still answers the pairing request, with this fixed key instead of
                    // the typed one.
                    pendingDevice.sendPairingKey("123456");
                }

                inputMethodManager.hideSoftInputFromWindow(pairingPinInput.getWindowToken(), 0);

            }
        });

    }

    /**
     * Same five-second panel choice as RefreshTimeoutTask, but it also hides the no-Wi-Fi panel
     * and leaves the refresh button alone.
     */
    private void showDelayedNoDeviceState() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.GONE);
                    noDeviceLayout.setVisibility(View.GONE);
                    noWifiLayout.setVisibility(View.GONE);
                devicesListLayout.setVisibility(View.VISIBLE);
                if (discoveredDevices.isEmpty()) {
                    // noWifiLayout was hidden just above, so with an empty list this branch always
                    // shows the no-device panel.
                    if (noWifiLayout.getVisibility() != View.VISIBLE) {
                        devicesListLayout.setVisibility(View.GONE);
                        noDeviceLayout.setVisibility(View.VISIBLE);
                        showNoDeviceLayout();

                    }
                }
            }
        }, 5000);
    }

    /**
     * Each call starts a new Samsung search and stores it in serviceDiscovery; every find appends
     * a SAMSUNG-typed entry to hubList without a duplicate check.
     */
    private void startSamsungDiscovery() {
        serviceDiscovery = SamsungDevice.search(this);
        serviceDiscovery.setOnFoundListener(new SamsungDiscovery.FoundCallback() {
            @Override
            public void onFound(SamsungDevice device) {
                Log.d("iaminlg", "onSuccess : Samsung " + device.getService().getHost());
                Map<String, String> ipAndNamespsace = new HashMap<>();
                ipAndNamespsace.put(device.getService().getHost(), device.getName());
                hubList.add(new DiscoveredDevice(device.getName(), device.getService().getHost(),
                        DeviceType.SAMSUNG, "none", null, null));
                // serviceDiscovery is read when the callback runs, so after a later
                // startSamsungDiscovery call this refreshes the newer search rather than the one
                // that reported the find.
                serviceDiscovery.refresh();
            }
        });
        serviceDiscovery.setOnLostListener(new SamsungDiscovery.LostCallback() {
            @Override
            public void onLost(SamsungDevice device) {
                Log.d("TAG", "onSuccess : Lost ");
            }
        });
        serviceDiscovery.start();
    }

    /**
     * Asks the device for its info with query_device_info; success opens the Roku remote with the
     * returned record, failure shows a toast and nothing else.
     */
    private void connectRokuDevice(String baseUrl, String name, String ipAddress) {
        RokuEndpoint endpoint = new RokuEndpoint(baseUrl);
        RokuClient client = new RokuClient(endpoint, new ResponseParser());
        new RokuDeviceFetcher(client, new RokuFetchListener() {
            @Override
            public void onSuccess(RokuCommand cmd, RokuDeviceFetcher.Result result) {
                RokuDeviceInfo device = (RokuDeviceInfo) result.device;
                openRokuRemote(device, baseUrl, name, ipAddress);
            }

            @Override
            public void onError(RokuDeviceFetcher.Result result) {
                Toast.makeText(SmartRemoteMainConnectionActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }).execute(RokuCommand.query_device_info);
    }

    /**
     * Three outcomes: no connection shows the no-Wi-Fi panel, a Wi-Fi connection queues the
     * five-second device check, and a non-Wi-Fi connection changes nothing, so whatever panel is
     * up, such as loading, stays. A null context returns at once.
     */
    private void checkWifiAndScan(Context context) {
        if(context == null) return;
        if(NetworkUtils.hasConnection(context)) {
            if(NetworkUtils.isWifiConnected(context))
            {
                showDelayedNoDeviceState();
            }
        } else {
            showNoWifiLayout();
        }
    }

    /**
     * Stores the record with its base URL and its uuid, and writes first_use=false with commit,
     * which writes synchronously, all before the Roku screen starts with the IP and name extras.
     */
    private void openRokuRemote(RokuDeviceInfo device, String baseUrl, String name, String ipAddress) {

        device.setBaseUrl(baseUrl);
        DeviceStore.save(this, device);
        PreferenceStore.saveUuid(this, device.getUuid());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SmartRemoteMainConnectionActivity.this);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("first_use", false);
        edit.commit();
        startActivity(new Intent(this, MainActivity.class).putExtra("ipAd", ipAddress).putExtra("dName", name));
    }

    /**
     * Swaps in the fresh instance at the index of the equal stored one; a device not already
     * listed is ignored rather than added, and the address list is untouched.
     */
    private void replaceDevice(DesignSmartTvJoinedDevice device) {
        if (discoveredDevices.contains(device)) {
            int index = discoveredDevices.indexOf(device);
            discoveredDevices.set(index, device);
            devicesAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Picks a remote in a fixed order: server or friendly name mentioning samsung, then webos or
     * lg, then roku; otherwise it walks hubList. Each branch returns after acting, and a device
     * that matches nothing leaves the screen as it is.
     */
    @Override
    public void onDeviceSelected(DesignSmartTvJoinedDevice device) {

        Log.d("iamin1111", "device" +  device.getServer());

            Log.d("servicestype",  device.getServer());

            if (device.getServer().toLowerCase().contains("samsung") || device.getFriendlyName().toLowerCase().contains("samsung")) {
                startActivity(new Intent(SmartRemoteMainConnectionActivity.this, DesignSmartSamsungRemoteActivity.class).putExtra("ipAd", device.getIpAddress()));
                return;

            } else if (device.getServer().toLowerCase().contains("webos") || device.getFriendlyName().toLowerCase().contains("lg")) {
                // An already connected device opens the LG remote at once; otherwise
                // deviceListener is attached and a PIN-code connection started, and its callbacks
                // open the remote or the PIN panel.
                pendingDevice = device;
                if (pendingDevice.isConnected()) {
                    startActivity(new Intent(SmartRemoteMainConnectionActivity.this, designLgWebosRetmoteActivity.class));
                    RemoteSession.INSTANCE.setActiveDevice(pendingDevice);

                } else {
                    pendingDevice.addListener(deviceListener);
                    pendingDevice.setPairingType(DeviceService.PairingType.PIN_CODE);
                    pendingDevice.connect();
                    if(isDestroyed() ) return;
                    // Only deviceListener's onConnectionFailed sets pendingDevice to null, so the
                    // PIN panel opens here only when that callback already ran before connect()
                    // returned.
                    if(pendingDevice == null) showPairingInput();

                }
                return;


            }
            else if (device.getServer().toLowerCase().contains("roku") || device.getFriendlyName().toLowerCase().contains("roku")) {
                connectRokuDevice("http://" + device.getIpAddress() + ":" + System.getProperty("tvremote.roku.port", "8060"), device.getFriendlyName(), device.getIpAddress());
                return;
            }

        else {
            Log.d("servicestype", "mHubList.size() = " + hubList.size());

            // Matching and fallback share one loop: the first entry whose name differs from the
            // chosen device's friendly name runs the keyword fallbacks below, and any fallback
            // that fires returns before later entries are checked. For example, with hubList names
            // ["Den", "Living Room"] and a chosen "Living Room" whose server mentions linux, entry
            // 0 already sends it down the linux branch.
            for (int i = 0; i < hubList.size(); i++) {
                Log.d("servicestype", "mHubList.get(i).getDeviceOS()= " + hubList.get(i).getDeviceOs());
                if (device.getFriendlyName().equalsIgnoreCase(hubList.get(i).getName()) ) {
                    // Name matched: the entry's DeviceType decides the remote.
                    if(hubList.get(i).getDeviceOs().equalsIgnoreCase(DeviceType.SAMSUNG) ) {
                        startActivity(new Intent(SmartRemoteMainConnectionActivity.this, DesignSmartSamsungRemoteActivity.class).putExtra("ipAd", device.getIpAddress()));
                        return;
                    } else   if (hubList.get(i).getDeviceOs().equalsIgnoreCase(DeviceType.ANDROID_TV)) {

                        // If mHebSettings holds this device's IP, DesignSmartInputRemoteActivity
                        // opens with the chosen device's address; otherwise
                        // DEsignSmartRemotePairsActivity opens with the hub entry's address and
                        // name.
                        if(mHebSettings.getTvIp().equalsIgnoreCase(device.getIpAddress()))
                            startActivity(new Intent(SmartRemoteMainConnectionActivity.this, DesignSmartInputRemoteActivity.class).putExtra("ipAd", device.getIpAddress()).putExtra("dName", device.getFriendlyName()));
                        else startActivity(new Intent(SmartRemoteMainConnectionActivity.this, DEsignSmartRemotePairsActivity.class).putExtra("ipAd", hubList.get(i).getIpAddress()).putExtra("dName", hubList.get(i).getName()));
                        return;

                    } else if (hubList.get(i).getDeviceOs().equalsIgnoreCase(DeviceType.ROKU) ||
                                device.getFriendlyName().toLowerCase().contains("roku")
                    ) {
                        // Reached for a ROKU entry or, for a matching entry that is neither
                        // SAMSUNG nor ANDROID_TV, when the friendly name contains roku.
                        connectRokuDevice("http://" + device.getIpAddress() + ":" + System.getProperty("tvremote.roku.port", "8060"), device.getFriendlyName(), device.getIpAddress());
                        return;

                    }
                } else {

                    // Name differs from this entry, so friendly-name keywords decide; "sam" goes
                    // through SamsungPairer first, unlike the name-matched SAMSUNG case, which
                    // opens the remote directly.
                    if (device.getFriendlyName().toLowerCase().contains("sam")) {
                         pairSamsungDevice(device.getIpAddress());
                        return;
                    } else if (device.getFriendlyName().toLowerCase().contains("roku")) {
                        connectRokuDevice("http://" + device.getIpAddress() + ":" + System.getProperty("tvremote.roku.port", "8060"), device.getFriendlyName(), device.getIpAddress());
                        return;

                    } else if (device.getFriendlyName().toLowerCase().contains("webos")) {
                        pendingDevice = device;
                        if (pendingDevice.isConnected()) {
                            startActivity(new Intent(SmartRemoteMainConnectionActivity.this, designLgWebosRetmoteActivity.class));
                            RemoteSession.INSTANCE.setActiveDevice(pendingDevice);

                        } else {
                            pendingDevice.addListener(deviceListener);
                            pendingDevice.setPairingType(DeviceService.PairingType.PIN_CODE);
                            pendingDevice.connect();
                            if(isDestroyed() ) return;

                            if(pendingDevice == null) showPairingInput();

                        }
                        return;
                    }

                    else if (device.getFriendlyName().toLowerCase().contains("fire")) {
                        Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    else if (device.getServer().toLowerCase().contains("linux")) {
                        // A server mentioning linux gets the same mHebSettings IP test as a
                        // name-matched ANDROID_TV entry, but passes the chosen device's own
                        // address and name.
                        if (mHebSettings.getTvIp().equalsIgnoreCase(device.getIpAddress()))
                            startActivity(new Intent(SmartRemoteMainConnectionActivity.this, DesignSmartInputRemoteActivity.class).putExtra("ipAd", device.getIpAddress()).putExtra("dName", device.getFriendlyName()));
                        else startActivity(new Intent(SmartRemoteMainConnectionActivity.this, DEsignSmartRemotePairsActivity.class).putExtra("ipAd", device.getIpAddress()).putExtra("dName", device.getFriendlyName()));
                        return;
                    }

                    }




                // Logged only when this entry led to no branch; the loop then tries the next one.
                Log.d("iamin1212", hubList.get(i).getDeviceOs());
            }
        }
    }

    /**
     * Shows the no-device panel and rebinds its buttons on each call: close finishes the activity,
     * retry shows the loading panel and reruns checkWifiAndScan only, without restarting any
     * discovery.
     */
    public void showNoDeviceLayout() {
        noDeviceLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        noDeviceCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noDeviceLayout.setVisibility(View.GONE);
                finish();
            }
        });
        noDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingLayout.setVisibility(View.VISIBLE);
                noDeviceLayout.setVisibility(View.GONE);
                noWifiLayout.setVisibility(View.GONE);
                checkWifiAndScan(SmartRemoteMainConnectionActivity.this);
            }
        });
    }

    /**
     * Wi-Fi settings open with request code 10, which onActivityResult answers by checking the
     * network again; close finishes the activity.
     */
    public void showNoWifiLayout() {
        noWifiLayout.setVisibility(View.VISIBLE);
        noWifiLayout.setAnimation(AnimationUtils.loadAnimation(SmartRemoteMainConnectionActivity.this, R.anim.animation_to_top));
        loadingLayout.setVisibility(View.GONE);
        noWifiCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noWifiLayout.setVisibility(View.GONE);
                finish();
            }
        });
        noWifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 10);
                devicesListLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                noWifiLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Empties hubList, then stops and restarts NetworkDiscovery and queues the 250 ms refresh. Any
     * exception is logged and skips the steps after it: called from onCreate, discoveryManager is
     * still null because onStart creates it, so stop() throws and only the clear of hubList takes
     * effect.
     */
    public void restartDiscovery() {
        hubList.clear();
        try {
            discoveryManager.stop();
            discoveryManager.start(discoveryListener, mainHandler);
            mainHandler.removeCallbacks(deferredUpdateTask);
            mainHandler.postDelayed(deferredUpdateTask, 250L);
            Log.d("iaminlg", "restartDiscovery:  reached");

        } catch (Exception ex) {
            Log.d("iaminlg", "restartDiscovery: " + ex.getMessage());
        }
    }

    private void updateList() {
    }

    /**
     * Called from onCreateOptionsMenu; applies titleText as the action bar title.
     */
    public void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(titleText);
    }

    /**
     * Pairs through the SamsungPairer singleton; success opens the Samsung remote for the same IP,
     * failure shows a retry toast, and both record the outcome in the static
     * samsungPairingApproved.
     */
    public void pairSamsungDevice(String ipAddress) {
        SamsungPairer.getInstance().startPairing(SmartRemoteMainConnectionActivity.this, ipAddress, new PairingCallback() {
            @Override
            public void onFailed() {
                samsungPairingApproved = false;
                AppUtils.showToast(SmartRemoteMainConnectionActivity.this,"Please try again later");
            }

            @Override
            public void onPaired() {
                samsungPairingApproved = true;
                startActivity(new Intent(SmartRemoteMainConnectionActivity.this, DesignSmartSamsungRemoteActivity.class).putExtra("ipAd", ipAddress));
            }
        });
    }

    /**
     * Starts the shared DiscoveryManager and registers this activity as its listener; onResume
     * makes the same four calls.
     */
    public void startDiscovery() {

        DiscoveryManager.getInstance().start();
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().registerDefaultDeviceTypes();
        DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
    }

    /**
     * Does nothing offline. Only an empty hubList leads on to checkWifiAndScan, for example 250 ms
     * after a restart that emptied it and before any new find arrived.
     */
    public void refreshDeviceList() {
        if(!NetworkUtils.isOnline(this)) return;
        if(hubList != null && hubList.size() > 0) {
            updateList();
        } else {
            checkWifiAndScan(this);
        }
    }

    /**
     * Request code 10 is the Wi-Fi settings screen opened from the no-Wi-Fi panel; the result code
     * is ignored, so the network is checked again however settings was left.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10) checkWifiAndScan(this);
    }

    /**
     * Binds the views, gives the adapter discoveredDevices itself as its data, registers the
     * network receiver and then starts the Samsung, hub and network sources.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_connection);
        activeInstance = this;
        mHebSettings = IrHelper.getInstance(this);
        devicesRecyclerView = (RecyclerView) findViewById(R.id.rv_devices);
        devicesAdapter = new RemoteDeviceAdapter(this, discoveredDevices, this);
        devicesRecyclerView.setAdapter(devicesAdapter);
        pairingInputLayout = (ConstraintLayout) findViewById(R.id.pairing_input_layout);
        pairingCloseButton = (ImageView) findViewById(R.id.pairing_layout_close);
        pairingPinInput = (EditText) findViewById(R.id.pairing_pin);
        connectButton = (Button) findViewById(R.id.connect_btn);
        noWifiLayout = (ConstraintLayout) findViewById(R.id.no_wifi_layout);
        noWifiCloseButton = (ImageView) findViewById(R.id.no_wifi_close);
        noWifiButton = (Button) findViewById(R.id.no_wifi_btn);
        noDeviceLayout = (ConstraintLayout) findViewById(R.id.no_device_layout);
        noDeviceCloseButton = (ImageView) findViewById(R.id.no_device_close);
        noDeviceButton = (Button) findViewById(R.id.no_device_btn);
        devicesListLayout = (RelativeLayout) findViewById(R.id.devices_list_layout);
        loadingLayout = (ConstraintLayout) findViewById(R.id.loading_layout);


        findViewById( R.id.back_btn ).setOnClickListener( ( view ) -> onBackClicked( view ) );
        findViewById( R.id.refresh_btn ).setOnClickListener( ( view ) -> onRefreshClicked( view ) );
        findViewById(R.id.info_btn).setOnClickListener((view) -> onInfoClicked(view));
        startTime = System.currentTimeMillis();

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Wi-Fi, connectivity and Bluetooth state changes all count as network changes here.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Unregistered in onDestroy; every broadcast restarts discovery.
        registerReceiver(networkChangeReceiver, intentFilter);

        updateList();
        restartDiscovery();
        startSamsungDiscovery();
        loadHubDevices();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_remote_menu, menu);
        setupActionBar();
        return super.onCreateOptionsMenu(menu);
    }





    /**
     * A device is taken unless its address is already listed or it is a webOS device whose
     * connected service names include DIAL; e.g. a webOS TV reporting DIAL is skipped, while the
     * same TV with null service names is added.
     */
    @Override
    public void onDeviceAdded(DiscoveryManager manager, DesignSmartTvJoinedDevice device) {
        Log.d("AtvRemote.DevcLstFrgmnt", "onDeviceAddednew: same" + device.getConnectedServiceNames());

        if (!discoveredAddresses.contains(device.getLastKnownIPAddress()) &&
                (device.getConnectedServiceNames() == null || !device.getServer().toLowerCase().contains("webos") || (!device.getConnectedServiceNames().contains("DIAL")))) {
            discoveredAddresses.add(device.getLastKnownIPAddress());
            discoveredDevices.add(device);
            devicesAdapter.notifyDataSetChanged();
            if (discoveredDevices.isEmpty() ) {
                devicesListLayout.setVisibility(View.GONE);
                noDeviceLayout.setVisibility(View.VISIBLE);
                showNoDeviceLayout();
            }

        }





    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, DesignSmartTvJoinedDevice device) {
        replaceDevice(device);
        Log.d("AtvRemote.DevcLstFrgmnt", "onDeviceUpdated: updated" + device.getIpAddress());
    }

    /**
     * Removes the device by equality and its current last-known address from the address list;
     * when the list empties, the no-device panel replaces the list.
     */
    @Override
    public void onDeviceRemoved(DiscoveryManager manager, DesignSmartTvJoinedDevice device) {
            discoveredDevices.remove(device);
            discoveredAddresses.remove(device.getLastKnownIPAddress());
            devicesAdapter.notifyDataSetChanged();
            if (discoveredDevices.isEmpty()) {
                devicesListLayout.setVisibility(View.GONE);
                noDeviceLayout.setVisibility(View.VISIBLE);
                showNoDeviceLayout();

            }


    }




    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError commandError) {

    }

    @Override
    public void onCapabilityUpdated(DesignSmartTvJoinedDevice device, List<String> added, List<String> removed) {

    }

    /**
     * The LG flow attaches deviceListener, not the activity, to pendingDevice, so connection
     * events from that flow do not arrive at these empty methods.
     */
    @Override
    public void onConnectionFailed(DesignSmartTvJoinedDevice device, ServiceCommandError error) {

    }

    @Override
    public void onDeviceDisconnected(DesignSmartTvJoinedDevice device) {

    }

    @Override
    public void onDeviceReady(DesignSmartTvJoinedDevice device) {

    }

    @Override
    public void onPairingRequired(DesignSmartTvJoinedDevice device, DeviceService service, DeviceService.PairingType pairingType) {

    }

    /**
     * Both menu items are consumed with no further action; any other item returns false without
     * reaching super.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.menu_action_refresh) {
            return true;
        }
        if (id == R.id.menu_can_t_find_remote) {
            return true;
        }


        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        menu.findItem(R.id.menu_action_refresh).setVisible(true);

        menu.findItem(R.id.menu_can_t_find_remote).setVisible(true);


        return super.onPrepareOptionsMenu(menu);
    }



    /**
     * Repeats startDiscovery's four calls, then checks the network, so each resume on Wi-Fi queues
     * another five-second panel check.
     */
    @Override
    public void onResume() {
        super.onResume();

        DiscoveryManager.getInstance().start();
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().registerDefaultDeviceTypes();
        DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);

        checkWifiAndScan(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new NetworkDiscovery is made on each start; the previous one's scan is stopped first.
        if (discoveryManager != null) discoveryManager.stop();
        discoveryManager = new NetworkDiscovery(this);
        restartDiscovery();
    }

    /**
     * Unregisters the receiver registered in onCreate and detaches from DiscoveryManager before
     * stopping the network scan.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        DiscoveryManager.getInstance().removeListener(this);
        discoveryManager.stop();
        super.onDestroy();
    }


    /**
     * Callback handed to NetworkDiscovery together with mainHandler; only onDeviceFound changes
     * state, the rest just log.
     */
    private class DeviceDiscoveryCallback extends NetworkDiscovery.DiscoveryCallback {
        @Override
        public void onDiscoveryFailed(int errorCode) {
            Log.d("deviceservice", "onStartDiscoveryFailed =  " + errorCode);
        }

        @Override
        public void onDeviceReplaced(ServiceEndpoint oldDevice, ServiceEndpoint newDevice) {
            Log.d("deviceservice", "onDeviceReplace ");

        }

        @Override
        public void onDeviceLost(ServiceEndpoint nsdServiceInfo) {

            Log.d("deviceservice", "onDeviceLost ");

        }

        @Override
        public void onDeviceFound(ServiceEndpoint deviceInfo) {
            Log.d("deviceservice", "onDeviceFound called");


           // An endpoint already recorded in hubList is not added twice.
           if (hubList.stream().noneMatch(known -> deviceInfo.equals(known.getEndpoint()))) {

                Log.d("deviceservice", deviceInfo.getName() + " : " +deviceInfo.getType().toString());
                // The _androidtvremote service type gets ANDROID_TV_REMOTE; every other type is
                // recorded as an ANDROID_TV entry with DIAL.
                if (deviceInfo.getType().equals("_androidtvremote")) {
                    Log.d("deviceservice", deviceInfo.getType().toString());
                    hubList.add(new DiscoveredDevice(
                            deviceInfo.getName().toString(),
                            deviceInfo.getHost(), DeviceType.ANDROID_TV,  DeviceType.ANDROID_TV_REMOTE, null, deviceInfo));
                } else {
                    Log.d("deviceservice", deviceInfo.getType().toString());

                    hubList.add(new DiscoveredDevice(
                            deviceInfo.getName().toString(),
                            deviceInfo.getHost(), DeviceType.ANDROID_TV, DeviceType.DIAL, null, deviceInfo));

                }


                Log.d("devlog3333","ss : " + deviceInfo.getName() );

                Log.d("iaminlg", "onDeviceFound: " + deviceInfo.getHost());
                // hubList has just gained an entry, so this takes the non-empty branch and does
                // not reach checkWifiAndScan.
                refreshDeviceList();

                   Log.d("iaminlg", "onDeviceListSize: " + hubList.size());

           } else {
               Log.d("deviceservice", "onDeviceFound else  if (!mHubList.contains(deviceInfo))");

           }


        }

        @Override
        public void onDiscoveryStarted() {
            Log.d("deviceservice", "onDiscoveryStarted ");
        }
    }
}
