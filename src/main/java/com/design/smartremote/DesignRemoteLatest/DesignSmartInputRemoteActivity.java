/*
 * Drives a TV remote screen that connects to a device at the IP address passed in the launching
 * Intent, then turns taps into key codes or text sent through remoteController. onCreate inflates
 * the layout and opens the connection. It also wires the trackpad, the tab buttons and the
 * shortcut buttons, while bindViews routes most buttons to the single onClick. onClick maps each
 * view id to a KeyCode and sends it on a fresh thread. Shortcut buttons go through openUrl, which
 * sends a fixed web address as text and then lets adManager show an ad before switching to the
 * remote tab. When the connection succeeds, ChannelCheckTask looks the device name up in the
 * database and may open the recent-remotes screen; on error the screen shows a message and closes.
 */
package com.design.smartremote.DesignRemoteLatest;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.design.smartremote.SmartRemote.DesignSmartSlidepadView;
import com.design.smartremote.SmartRemote.DesignSmartSlidepadView.SlidepadListener;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteRecentActivity;
import com.design.universal.tv.remote.control.alltv.R;

import app.ads.AppPrefs;
import app.ads.InterstitialAdManager;
import app.ads.LoadCallback;
import connection.ConnectionListener;
import database.RemoteDatabase;
import infrared.AppUtils;
import infrared.IrHelper;
import remote.protocol.RemoteKeys.KeyCode;
import remote.protocol.RemoteKeys.PressType;

public class DesignSmartInputRemoteActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView redButton, greenButton, blueButton, yellowButton;
    ImageView channelUpButton, channelDownButton,
            buttonUp, buttonDown, buttonLeft, buttonRight,
            volumeDownButton, volumeUpButton, playPauseButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    ImageView homeButton, rewindButton, stopButton, recordButton, fastForwardButton, infoButton, menuButton;
    ImageView micButton, netflixButton, youtubeButton, tvButton, usbButton;
    ImageView powerButton, muteButton, okButton, inputButton, settingsButton;
    ImageView connectionStatus, disconnectCloseButton;

    /**
     * Local toggles for the mute and play/pause icons. They are set only by onClick and flip on
     * each tap, so both start false whenever this activity is created, whatever state the device
     * is really in.
     */
    boolean muteOn = false, playPauseOn = false;
    /**
     * Receives gestures from the trackpad view once onCreate registers it with setListener. Each
     * key is sent from its own new thread, so the caller returns at once and the gesture handling
     * is not held up by the send.
     */
    private final SlidepadListener trackpadListener = new SlidepadListener() {
        @Override
        public void sendKey(KeyCode remoteKeyCode) {
            final KeyCode finalRemoteKeyCode = remoteKeyCode;
            new Thread(() -> sendKeyPress(finalRemoteKeyCode)).start();
        }

        @Override
        public void startHold() {
            // A hold on the pad is sent as a single short DPAD_CENTER press, not as a long press.
            new Thread(() -> sendCenterKey()).start();
        }

        @Override
        public void endHold() {

        }

        @Override
        public void setKeyCode(int padCode) {

        }

        // Called from the threads above; remoteController is assigned in onCreate before
        // setListener attaches this listener, so it is already set when any gesture arrives.
        private void sendKeyPress(KeyCode keyCode) {
            remoteController.sendKey(keyCode, PressType.SHORT);
        }

        private void sendCenterKey() {
            remoteController.sendKey(KeyCode.KEYCODE_DPAD_CENTER, PressType.SHORT);
        }
    };
    AppCompatButton channelTabButton, remoteTabButton;
    Button disconnectButton, disconnectNoButton;

    private ConstraintLayout containerLayout, volumeLayout, channelLayout, rgbyLayout, mediaBarLayout, upDownButtonsLayout, numDirTouchLayout;
    ConstraintLayout disconnectLayout;
    ScrollView scrollView;
    RelativeLayout numbersLayout;
    private DesignSmartSlidepadView trackpad;
    ImageView padBackground;
    ImageView numpadButton, dpadButton, trackpadButton, backButton, proButton;
    private ImageView connectionStatusIcon;
    /**
     * Created in onCreate and shared by every send path, both the UI-thread handlers and the
     * short-lived worker threads.
     */
    PairingManager remoteController;
    IrHelper feedbackHelper;
    /**
     * Supplies the boolean flags passed to adManager by the tab buttons and openUrl; it is read
     * nowhere else in this screen.
     */
    AppPrefs channelListProvider;

    /**
     * Assigned as the last step of onCreate; its readers are click callbacks, which can only run
     * after onCreate returns, so they see it set.
     */
    public InterstitialAdManager adManager;

    /**
     * Must run after setContentView, because every findViewById here searches the inflated layout;
     * an id missing from it would leave a field null and fail at the setOnClickListener calls
     * below. It also shows the connected drawable on the status icon before connectTo has reported
     * any result.
     */
    private void bindViews() {
        connectionStatusIcon = findViewById(R.id.connection_status);
        connectionStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.connected_indicater));
        numpadButton = findViewById(R.id.numpad_buttton);
        dpadButton = findViewById(R.id.dpad_btn);
        volumeUpButton = findViewById(R.id.volup);
        volumeDownButton = findViewById(R.id.voldown);
        powerButton = findViewById(R.id.power_btn);
        oneButton = findViewById(R.id.btn_one);
        twoButton = findViewById(R.id.btn_two);
        threeButton = findViewById(R.id.btn_three);
        fourButton = findViewById(R.id.btn_four);
        fiveButton = findViewById(R.id.btn_five);
        sixButton = findViewById(R.id.btn_six);
        sevenButton = findViewById(R.id.btn_seven);
        eightButton = findViewById(R.id.btn_eight);
        nineButton = findViewById(R.id.btn_nine);
        zeroButton = findViewById(R.id.btn_zero);
        muteButton = findViewById(R.id.mute_btn);
        channelUpButton = findViewById(R.id.chanel_up);
        channelDownButton = findViewById(R.id.chanel_down);
        okButton = findViewById(R.id.button_ok);
        buttonUp = findViewById(R.id.button_up);
        buttonDown = findViewById(R.id.button_down);
        buttonRight = findViewById(R.id.button_right);
        buttonLeft = findViewById(R.id.button_left);
        inputButton = findViewById(R.id.input_btn);
        settingsButton = findViewById(R.id.setting_btn);
        infoButton = findViewById(R.id.info_btn);
        menuButton = findViewById(R.id.menu_btn);
        redButton = findViewById(R.id.red_btn);
        greenButton = findViewById(R.id.green_btn);
        blueButton = findViewById(R.id.blue_btn);
        yellowButton = findViewById(R.id.yellow_btn);
        tvButton = findViewById(R.id.avtv_btn);
        youtubeButton = findViewById(R.id.utube_btn);
        usbButton = findViewById(R.id.usb_btn);
        netflixButton = findViewById(R.id.netflix_btn);
        rewindButton = findViewById(R.id.rewind_btn);
        stopButton = findViewById(R.id.stop_btn);
        recordButton = findViewById(R.id.record_btn);
        fastForwardButton = findViewById(R.id.fast_fwd_btn);
        backButton = findViewById(R.id.remote_back_btn);
        connectionStatus = findViewById(R.id.connection_status);
        padBackground = findViewById(R.id.pad_bg);
        containerLayout = findViewById(R.id.container);
        volumeLayout = findViewById(R.id.volume_layout_id);
        channelLayout = findViewById(R.id.channel_layout_id);

        playPauseButton = findViewById(R.id.play_pause_btn);
        rgbyLayout = findViewById(R.id.rgby_lo);
        homeButton = findViewById(R.id.home_btn);
        micButton = findViewById(R.id.icon_demo_mic);
        numbersLayout = findViewById(R.id.numbers_layout);
        upDownButtonsLayout = findViewById(R.id.buttons_layout_up_down);

        trackpadButton = findViewById(R.id.trackpad_btn);
        mediaBarLayout = findViewById(R.id.media_bar);
        numDirTouchLayout = findViewById(R.id.num_dir_touch);
        disconnectLayout = findViewById(R.id.disconnect_layout);
        disconnectCloseButton = findViewById(R.id.disconnect_close);
        disconnectButton = findViewById(R.id.disconnect_btn);
        disconnectNoButton = findViewById(R.id.disconnect_no_btn);
        connectionStatus = findViewById(R.id.connection_status);

        // Registers this activity as the shared listener, so each of these taps lands in onClick
        // and is told apart there by view id.
        backButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        buttonUp.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);

        homeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        tvButton.setOnClickListener(this);
        micButton.setOnClickListener(this);


        settingsButton.setOnClickListener(this);

        rewindButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        fastForwardButton.setOnClickListener(this);

        inputButton.setOnClickListener(this);

        usbButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);

        connectionStatus.setOnClickListener(this);
        disconnectCloseButton.setOnClickListener(this);

        disconnectButton.setOnClickListener(this);
        disconnectNoButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        netflixButton.setOnClickListener(this);
        youtubeButton.setOnClickListener(this);
        // A view keeps a single click listener, so these lambdas replace the activity listener set
        // just above. Taps on these two buttons therefore reach onYoutubeClick and onNetflixClick
        // and never onClick.
        youtubeButton.setOnClickListener(view -> onYoutubeClick(view));
        netflixButton.setOnClickListener(view -> onNetflixClick(view));
    }

    private void openYoutube() {
        remoteController.sendText("https://www.youtube.com");
    }

    /**
     * Checks connectivity on the UI thread, then sends the fixed address as text from a worker
     * thread. Unlike onClick and openUrl, there is no haptic feedback and no ad step.
     */
    private void onYoutubeClick(View view) {
        if (!AppUtils.isConnected(this)) {
            onBackPressed();
            return;
        }
        new Thread(() -> openYoutube()).start();
    }

    private void openNetflix() {
        remoteController.sendText("https://www.netflix.com/title.*");
    }

    /**
     * Same flow as onYoutubeClick, with a different fixed address.
     */
    private void onNetflixClick(View view) {
        if (!AppUtils.isConnected(this)) {
            onBackPressed();
            return;
        }
        new Thread(() -> openNetflix()).start();
    }

    /**
     * Called only from the worker thread started in openUrl; it passes the address to sendText
     * unchanged.
     */
    private void sendUrl(String url) {
        remoteController.sendText(url);
    }

    private void onTopBackClick(View view) {
        onBackPressed();
    }

    /**
     * The three tab icons map to switchTab indices 0, 1 and 2.
     */
    private void onNumpadClick(View view) {
        switchTab(0);
    }

    private void onDpadClick(View view) {
        switchTab(1);
    }

    private void onTrackpadTabClick(View view) {
        switchTab(2);
    }

    private void sendKey(final KeyCode remoteKeyCode, final PressType remotePressType) {
        remoteController.sendKey(remoteKeyCode, remotePressType);
    }

    /**
     * Logs the key, then hands the send to a new thread so onClick returns at once; every tap gets
     * its own thread.
     */
    private void sendKeyAsync(final KeyCode remoteKeyCode, final PressType remotePressType) {
        Log.i("iaminrt", "remote btn remoteKeyCode = " + remoteKeyCode);
        new Thread(() -> sendKey(remoteKeyCode, remotePressType)).start();
    }

    /**
     * Wires each shortcut button to openUrl with its own fixed address. It is called from onCreate
     * after setContentView, so the ids resolve. Because every shortcut goes through openUrl, all
     * of them share its connectivity check and ad step.
     */
    void bindAppShortcuts() {
        int btnNetflix = R.id.btn_ntflix;
        findViewById(btnNetflix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String netflixUrl = "https://www.netflix.com/title.*";
                openUrl(netflixUrl);
            }
        });

        int btnYoutube = R.id.btn_youtube;
        findViewById(btnYoutube).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String youtubeUrl = "https://www.youtube.com";
                openUrl(youtubeUrl);
            }
        });

        int btnPlayStore = R.id.btn_playstore;
        findViewById(btnPlayStore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String playStoreUrl = "https://play.google.com/store";
                openUrl(playStoreUrl);
            }
        });

        int btnSpotify = R.id.btn_spotify;
        findViewById(btnSpotify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String spotifyUrl = "https://www.spotify.com/";
                openUrl(spotifyUrl);
            }
        });
        int btnPrimevideo = R.id.btn_primevideo;
        findViewById(btnPrimevideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String prime = "https://www.primevideo.com/";
                openUrl(prime);
            }
        });
        int btnSalto = R.id.btn_salto;
        findViewById(btnSalto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salto = "https://www.salto.fr/";
                openUrl(salto);
            }
        });
        int btnPlex = R.id.btn_plex;
        findViewById(btnPlex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String plex = "https://www.plex.tv/";
                openUrl(plex);
            }
        });
        int btnTed = R.id.btn_ted;
        findViewById(btnTed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ted = "https://www.ted.com/";
                openUrl(ted);
            }
        });
        int btnDiseny = R.id.btn_diseny;
        findViewById(btnDiseny).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String diseny = "https://www.disneyplus.com/";
                openUrl(diseny);
            }
        });
        int btnQqee = R.id.btn_qqee;
        findViewById(btnQqee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String diseny = "https://www.discovery.com/";
                openUrl(diseny);
            }
        });
    }

    /**
     * Shows exactly one of the number grid, the colour-key panel and the trackpad, and marks the
     * matching icon as selected. For example, switchTab(2) hides numbersLayout and rgbyLayout,
     * shows trackpad and gives trackpadButton its selected icon, while the other two icons get
     * their plain ones.
     */
    public void switchTab(int tab) {
        if (tab == 0) {
            numbersLayout.setVisibility(View.VISIBLE);
            rgbyLayout.setVisibility(View.GONE);
            trackpad.setVisibility(View.GONE);
            dpadButton.setImageResource(R.drawable.ic_pad_icon);
            numpadButton.setImageResource(R.drawable.ic_num_selected);
            trackpadButton.setImageResource(R.drawable.ic_track);
        } else if (tab == 1) {
            rgbyLayout.setVisibility(View.VISIBLE);
            numbersLayout.setVisibility(View.GONE);
            trackpad.setVisibility(View.GONE);
            dpadButton.setImageResource(R.drawable.ic_pad_icon_selected);
            numpadButton.setImageResource(R.drawable.ic_num);
            trackpadButton.setImageResource(R.drawable.ic_track);
        } else if (tab == 2) {
            numbersLayout.setVisibility(View.GONE);
            rgbyLayout.setVisibility(View.GONE);
            trackpad.setVisibility(View.VISIBLE);
            dpadButton.setImageResource(R.drawable.ic_pad_icon);
            numpadButton.setImageResource(R.drawable.ic_num);
            trackpadButton.setImageResource(R.drawable.ic_track_selected);
        } else {
            // Any other value shows the colour-key panel like tab 1 but marks the selection with
            // backgrounds and colour filters instead of swapping icons. The filters set here are
            // not cleared by the other branches, which only change image resources.
            rgbyLayout.setVisibility(View.VISIBLE);
            numbersLayout.setVisibility(View.GONE);
            trackpad.setVisibility(View.GONE);
            dpadButton.setBackgroundResource(R.drawable.ic_btn_selected);
            numpadButton.setBackground(null);
            trackpadButton.setBackground(null);
            int textColor = ContextCompat.getColor(this, R.color.text_color);
            int whiteColor = ContextCompat.getColor(this, R.color.white);

            numpadButton.setColorFilter(textColor);
            dpadButton.setColorFilter(whiteColor);
            trackpadButton.setColorFilter(textColor);
        }
    }

    /**
     * Returns early through onBackPressed when not connected. Otherwise it sends the address in
     * the background and, without waiting for the send, asks adManager to show an ad or call
     * straight back, passing the flag from channelListProvider as is. When the callback fires, the
     * screen switches to the remote tab exactly as remoteTabButton's handler does.
     */
    void openUrl(String url) {
        if (!AppUtils.isConnected(this)) {
            onBackPressed();
            return;
        }
        new Thread(() -> sendUrl(url)).start();
        adManager.showOpenAdOrCallback(channelListProvider.isInterChannelsButtons(), new LoadCallback() {
            @Override
            public void onComplete() {
                findViewById(R.id.cnstr_dummychanels).setVisibility(View.GONE);
                findViewById(R.id.scroll_layout).setVisibility(View.VISIBLE);
                remoteTabButton.setBackgroundResource(R.drawable.btn_remote_selected); // remote tab selected
                channelTabButton.setBackgroundResource(R.drawable.btn_transparent); // channel tab default
            }
        });
    }

    /**
     * Handles every button left registered to this activity in bindViews. It leaves the screen if
     * not connected, maps the view id to a KeyCode with a short press, and sends it. The four
     * disconnect-panel ids only change the panel and return early, so they send no key and give no
     * haptic feedback.
     */
    @Override
    public void onClick(View v) {
        if (!AppUtils.isConnected(this)) {
            onBackPressed();
            return;
        }
        Log.i("iaminrt", "onClick view = ");
        KeyCode remoteKeyCode = null;
        PressType remotePressType = PressType.SHORT;
        // Example: a tap on btn_five sets KEYCODE_5 in its branch, falls through to sendKeyAsync
        // below and, if haptics are enabled, plays a VIRTUAL_KEY vibration.
        if (v.getId() == R.id.remote_back_btn) {
            remoteKeyCode = KeyCode.KEYCODE_BACK;
        } else if (v.getId() == R.id.power_btn) {
            remoteKeyCode = KeyCode.KEYCODE_POWER;
        } else if (v.getId() == R.id.mute_btn) {
            // The icon flips before the key is sent, so it shows the state this screen assumes
            // after the tap, not one reported by the device.
            if (muteOn) {
                muteOn = false;
                muteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_unmute));
            } else {
                muteOn = true;
                muteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_mute));
            }
            remoteKeyCode = KeyCode.KEYCODE_MUTE;
        } else if (v.getId() == R.id.home_btn) {
            remoteKeyCode = KeyCode.KEYCODE_HOME;

        } else if (v.getId() == R.id.chanel_up) {
            remoteKeyCode = KeyCode.KEYCODE_CHANNEL_UP;
        } else if (v.getId() == R.id.chanel_down) {
            remoteKeyCode = KeyCode.KEYCODE_CHANNEL_DOWN;
        } else if (v.getId() == R.id.button_up) {
            remoteKeyCode = KeyCode.KEYCODE_DPAD_UP;
        } else if (v.getId() == R.id.button_down) {
            remoteKeyCode = KeyCode.KEYCODE_DPAD_DOWN;
        } else if (v.getId() == R.id.button_left) {
            remoteKeyCode = KeyCode.KEYCODE_DPAD_LEFT;
        } else if (v.getId() == R.id.button_right) {
            remoteKeyCode = KeyCode.KEYCODE_DPAD_RIGHT;
        } else if (v.getId() == R.id.volup) {
            remoteKeyCode = KeyCode.KEYCODE_VOLUME_UP;
        } else if (v.getId() == R.id.voldown) {
            remoteKeyCode = KeyCode.KEYCODE_VOLUME_DOWN;
        } else if (v.getId() == R.id.play_pause_btn) {
            if (playPauseOn) {
                playPauseOn = false;
                playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_btn_play));
            } else {
                playPauseOn = true;
                playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_btn_pause));
            }
            remoteKeyCode = KeyCode.KEYCODE_MEDIA_PLAY_PAUSE;
        } else if (v.getId() == R.id.avtv_btn) {
            remoteKeyCode = KeyCode.KEYCODE_TV;
        } else if (v.getId() == R.id.icon_demo_mic) {
            remoteKeyCode = KeyCode.KEYCODE_SEARCH;
        } else if (v.getId() == R.id.setting_btn) {
            remoteKeyCode = KeyCode.KEYCODE_SETTINGS;
        } else if (v.getId() == R.id.button_ok) {
            remoteKeyCode = KeyCode.KEYCODE_ENTER;
        } else if (v.getId() == R.id.btn_zero) {
            remoteKeyCode = KeyCode.KEYCODE_0;
        } else if (v.getId() == R.id.btn_one) {
            remoteKeyCode = KeyCode.KEYCODE_1;
        } else if (v.getId() == R.id.btn_two) {
            remoteKeyCode = KeyCode.KEYCODE_2;
        } else if (v.getId() == R.id.btn_three) {
            remoteKeyCode = KeyCode.KEYCODE_3;
        } else if (v.getId() == R.id.btn_four) {
            remoteKeyCode = KeyCode.KEYCODE_4;
        } else if (v.getId() == R.id.btn_five) {
            remoteKeyCode = KeyCode.KEYCODE_5;
        } else if (v.getId() == R.id.btn_six) {
            remoteKeyCode = KeyCode.KEYCODE_6;
        } else if (v.getId() == R.id.btn_seven) {
            remoteKeyCode = KeyCode.KEYCODE_7;
        } else if (v.getId() == R.id.btn_eight) {
            remoteKeyCode = KeyCode.KEYCODE_8;
        } else if (v.getId() == R.id.btn_nine) {
            remoteKeyCode = KeyCode.KEYCODE_9;
        } else if (v.getId() == R.id.rewind_btn) {
            Log.i("iaminrt", "else if rewind_btn = " + remoteKeyCode);
            remoteKeyCode = KeyCode.KEYCODE_MEDIA_REWIND;
        } else if (v.getId() == R.id.stop_btn) {
            remoteKeyCode = KeyCode.KEYCODE_MEDIA_STOP;
        } else if (v.getId() == R.id.record_btn) {
            remoteKeyCode = KeyCode.KEYCODE_MEDIA_RECORD;
        } else if (v.getId() == R.id.fast_fwd_btn) {
            remoteKeyCode = KeyCode.KEYCODE_MEDIA_FAST_FORWARD;
        } else if (v.getId() == R.id.input_btn) {
            remoteKeyCode = KeyCode.KEYCODE_TV_INPUT;
        } else if (v.getId() == R.id.usb_btn) {
            remoteKeyCode = KeyCode.KEYCODE_AVR_INPUT;
        } else if (v.getId() == R.id.info_btn) {
            remoteKeyCode = KeyCode.KEYCODE_INFO;
        } else if (v.getId() == R.id.menu_btn) {
            remoteKeyCode = KeyCode.KEYCODE_MENU;
        } else if (v.getId() == R.id.red_btn) {
            remoteKeyCode = KeyCode.KEYCODE_PROG_RED;
        } else if (v.getId() == R.id.green_btn) {
            remoteKeyCode = KeyCode.KEYCODE_PROG_GREEN;
        } else if (v.getId() == R.id.yellow_btn) {
            remoteKeyCode = KeyCode.KEYCODE_PROG_YELLOW;
        } else if (v.getId() == R.id.blue_btn) {
            remoteKeyCode = KeyCode.KEYCODE_PROG_BLUE;
        } else if (v.getId() == R.id.connection_status) {
            // Opens the disconnect panel with a slide animation instead of sending a key.
            disconnectLayout.setVisibility(View.VISIBLE);
            disconnectLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_to_top));
            return;
        } else if (v.getId() == R.id.disconnect_close) {
            disconnectLayout.setVisibility(View.GONE);
            return;
        } else if (v.getId() == R.id.disconnect_btn) {
            // Confirming the disconnect only hides the panel and closes this activity.
            disconnectLayout.setVisibility(View.GONE);
            finish();
            return;
        } else if (v.getId() == R.id.disconnect_no_btn) {
            disconnectLayout.setVisibility(View.GONE);
            return;
        }
        // Reached only by the key-mapping branches. The send is asynchronous, so haptic feedback
        // plays without waiting for it to finish.
        sendKeyAsync(remoteKeyCode, remotePressType);
        if (feedbackHelper.isHapticFeedbackEnabled()) {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /**
     * Order matters here: the layout comes first, then the helpers and remoteController, then
     * bindViews, because the trackpad listener and the click handlers rely on these fields. The
     * connection is started before the tab and shortcut buttons are wired, and its callbacks hop
     * to the UI thread before touching any view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_input_fragment);
        findViewById(R.id.topview).setVisibility(View.GONE);
        findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
        feedbackHelper = IrHelper.getInstance(this);
        channelListProvider = new AppPrefs(this);
        scrollView = findViewById(R.id.scroll_layout);

        remoteController = new PairingManager(this);
        trackpad = findViewById(R.id.trackpad);
        // While a finger is down on the trackpad, the parent ScrollView is told not to intercept,
        // so a drag moves across the pad instead of scrolling the page; lifting the finger gives
        // scrolling back. Returning false lets the trackpad's own touch handling still run.
        trackpad.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.d("touchpadeven1", "" + event.getAction());
                    scrollView.requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("touchpadevent12", "" + event.getAction());
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        trackpad.setListener(trackpadListener);
        proButton = findViewById(R.id.pro_btn);
        findViewById(R.id.top_back_btn).setOnClickListener(view -> onTopBackClick(view));
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("dName"));
        bindViews();
        numpadButton.setOnClickListener(view -> onNumpadClick(view));
        dpadButton.setOnClickListener(view -> onDpadClick(view));
        trackpadButton.setOnClickListener(view -> onTrackpadTabClick(view));
        // The ipAd extra names the device to connect to; the outcome arrives through the listener
        // below. The dName extra, shown as the title above, is also the lookup key in
        // ChannelCheckTask.
        remoteController.connectTo(getIntent().getStringExtra("ipAd"), new ConnectionListener() {
            private void showConnectError() {
                // On any connection error, the helper's IP address is reset to a fixed value, a
                // message is shown and the activity closes.
                feedbackHelper.setIpAddress("1.1.1.1");
                AppUtils.showMessage(DesignSmartInputRemoteActivity.this, getString(R.string.opps_something_went_wrong));
                finish();
            }

            // This and postConnected are called from a worker thread, and their only job is to
            // post the next step to the UI thread with runOnUiThread.
            private void postError() {
                runOnUiThread(() -> showConnectError());
            }

            private void postConnected() {
                runOnUiThread(() -> runChannelCheck());
            }

            // The isDestroyed check stops the task from starting after the user has left, since
            // the connection can succeed after the activity is gone.
            private void runChannelCheck() {
                // This method is called on the UI thread
                if (isDestroyed()) {
                    return;
                }
                new ChannelCheckTask().execute();
            }

            @Override
            public void onPinRequested() {
                // Only logs; this screen offers no PIN entry.
                Log.d("rcb", "RemotActPinReq.");
            }

            @Override
            public void onConnected() {
                Log.d("rcb", "RemotActConnected");
                new Thread(() -> postConnected()).start();
            }

            @Override
            public void onError(String s) {
                new Thread(() -> postError()).start();
                Log.d("rcb", "RemotActError");
            }
        });

        remoteTabButton = findViewById(R.id.btn_remote);
        channelTabButton = findViewById(R.id.btn_channel);
        findViewById(R.id.rel_remote_chanel).setVisibility(View.VISIBLE);
        // Both tab buttons switch between the scrolling remote and the channel list. They swap the
        // visibility of scroll_layout and cnstr_dummychanels and move the selected background, and
        // each passes its own ad flag to adManager.
        remoteTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.onNextScreen(null, false, channelListProvider.isInterRemoteTab());
                findViewById(R.id.cnstr_dummychanels).setVisibility(View.GONE);
                findViewById(R.id.scroll_layout).setVisibility(View.VISIBLE);
                remoteTabButton.setBackgroundResource(R.drawable.btn_remote_selected); // remote tab selected
                channelTabButton.setBackgroundResource(R.drawable.btn_transparent); // channel tab default
            }
        });
        channelTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.onNextScreen(null, false, channelListProvider.isInterChannelTab());
                findViewById(R.id.cnstr_dummychanels).setVisibility(View.VISIBLE);
                findViewById(R.id.scroll_layout).setVisibility(View.GONE);
                // Only the channel tab hides rel_nataive_top, and the remote tab does not show it
                // again.
                findViewById(R.id.rel_nataive_top).setVisibility(View.GONE);
                channelTabButton.setBackgroundResource(R.drawable.btn_remote_selected);//channel selected
                remoteTabButton.setBackgroundResource(R.drawable.btn_transparent); // remote tab default

            }
        });
        bindAppShortcuts();
        adManager = new InterstitialAdManager(this);
    }

    /**
     * Runs the database lookup on a background thread so the query does not block the UI thread.
     * If no entry matches the dName extra, it starts the recent-remotes screen with that name as
     * brand_name and WIFI as tv_type; when an entry exists, nothing happens.
     */
    class ChannelCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // This method is called on a background thread

            // Access the database on a background thread
            if (RemoteDatabase.getInstance(DesignSmartInputRemoteActivity.this).getDatabase().taskDao()
                    .findByName(getIntent().getStringExtra("dName")) == null) {
                startActivity(new Intent(DesignSmartInputRemoteActivity.this, SmartRemoteRecentActivity.class).putExtra("brand_name", getIntent().getStringExtra("dName")).putExtra("tv_type", "WIFI"));
            }
            return null;
        }

        /**
         * No extra work is done here; the only effect of the task is the optional startActivity
         * call in doInBackground.
         */
        @Override
        protected void onPostExecute(Void result) {
            // This method is called on the UI thread after doInBackground completes

            super.onPostExecute(result);
        }
    }

    /**
     * No per-resume work: the connection is opened once in onCreate, so returning to this screen
     * does not reconnect.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
