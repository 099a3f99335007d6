/*
 * Drives an on-screen TV remote: button, pad and trackpad presses give haptic feedback and tell
 * the host selection activity to show its type layout, and pad and trackpad presses also go to an
 * EditorConnection as key down and up events. Power and volume presses are sent as local
 * broadcasts instead. A keyboard overlay (ImeInterceptView) routes text-editing calls from the
 * phone's input method to the same EditorConnection through an interceptor. The host activity must
 * implement both Callback and EditorState, which onAttach checks. inputListener is public and set
 * by other code; every forwarding path checks it for null first, so with no connection presses
 * still animate and vibrate but send nothing.
 */
package remote.input;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.discovery.EditorConnection;
import app.discovery.EditorState;
import app.discovery.EmptyCallback;
import app.discovery.TvRemotePreferences;

import com.design.smartremote.SmartRemote.DesignSmartSlidepadView;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectionActivity;
import com.design.smartremote.SmartRemote.deviceInfos.DpadView;
import com.design.smartremote.SmartRemote.deviceInfos.ImeInterceptView;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.IrHelper;
import infrared.PreferenceStore;
import remote.protocol.RemoteKeys;

/**
 * Buttons registered with `this` in onCreateView land in onClick below. The back, home and
 * play/pause keys use keyClickListener and keyTouchListener instead, and the power and volume keys
 * use their own touch listeners.
 */
public class RemoteInputFragment extends Fragment implements View.OnClickListener {

    ImageView demoMicIcon;
    ImageView homeBtn;
    ImageView playPauseBtn;
    ImageView upBtn;
    ImageView yellowBtn;
    ImageView zeroBtn;
    private ViewGroup navContainer;
    ImageView redBtn;
    ImageView rewindBtn;
    private View interceptView;
    RelativeLayout numbersLayout;
    ImageView numpadBtn;
    ImageView blueBtn;
    ImageView powerBtn;
    ImageView downBtn;
    ImageView volUpBtn;
    /**
     * Created lazily by ensureImeIntercept and set back to null when the keyboard is hidden, so a
     * non-null value means the overlay is in the window.
     */
    public ImeInterceptView imeIntercept;
    /**
     * The host activity, cast in onAttach and cleared in onDetach; setKeyboardVisible(true) reads
     * the editor info and text snapshot from it.
     */
    private EditorState imeInfo;
    ImageView leftBtn;
    /**
     * The host activity, which receives the mic-denied notice and the saved text when the keyboard
     * closes; null after onDetach.
     */
    private Callback callback;
    /**
     * Length of the overlay text after the last edit, compared with the new length so the hint
     * animates only when the text goes from empty to non-empty or back.
     */
    public int textLength;
    private boolean keyboardVisible;

    /**
     * The next keycode toggleKeycode reports; it alternates on each release and is kept across
     * recreation through the saved-state bundle.
     */
    private int playPauseKeycode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
    ImageView threeBtn;
    private DesignSmartSlidepadView trackpad;
    public DpadView dpad;
    ImageView infoBtn;
    /**
     * Null until other code assigns it; each forwarding method below checks it and returns false
     * or does nothing while it is null.
     */
    public EditorConnection inputListener = null;
    ImageView trackpadBtn;
    ImageView fiveBtn;
    ImageView recordBtn;
    ImageView okBtn;
    ImageView stopBtn;
    ImageView rightBtn;
    ImageView volDownBtn;
    ImageView fastFwdBtn;
    ImageView menuBtn;
    ImageView avtvBtn;
    ImageView connectionStatus;
    ImageView netflixBtn;
    ImageView youtubeBtn;
    ImageView eightBtn;
    ConstraintLayout mediaBar;
    ImageView nineBtn;
    ImageView oneBtn;
    ImageView fourBtn;
    ImageView usbBtn;
    ImageView greenBtn;
    ImageView sevenBtn;
    ConstraintLayout numDirTouchLayout;
    ImageView settingBtn;
    ConstraintLayout channelLayout;
    ImageView muteBtn;
    ConstraintLayout rgbyLayout;
    ImageView inputBtn;
    ImageView remoteBackBtn;
    ConstraintLayout upDownLayout;
    ConstraintLayout volumeLayout;
    ImageView channelDownBtn;
    ConstraintLayout container;
    ImageView channelUpBtn;
    ImageView twoBtn;
    ImageView padBg;
    ImageView dpadBtn;
    ImageView sixBtn;

    ImageView proBtn;

    /**
     * Shared settings helper from IrHelper.getInstance, read for purchase state, usage count,
     * haptics and mode; it must be set before any button can be pressed.
     */
    IrHelper remoteSettings;

    /**
     * Assigned only inside ensureImeIntercept, which setKeyboardVisible(true) calls before it
     * touches the hint.
     */
    public TextView hintView;
    boolean inputPending = false;

    /**
     * Counts dpad releases and trackpad key events; onCreateView and every setLayoutForMode call
     * reset it to 0.
     */
    private int keyPressCount;

    /**
     * Every branch, including default, calls onRemoteKeyClick, so the listed ids only mark which
     * keys bindKeyListeners gives it.
     */
    private final View.OnClickListener keyClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.back_btn:
                            onRemoteKeyClick(v);
                            break;

                        case R.id.home_btn:
                            onRemoteKeyClick(v);
                            break;

                        case R.id.play_pause_btn:
                            onRemoteKeyClick(v);
                            break;
                        default:
                            onRemoteKeyClick(v);
                            break;
                    }
                }
            };

    /**
     * Runs for every touch event on the bound keys (down, any move, up), so onRemoteKeyClick can
     * run several times per tap besides the click listener's own call.
     */
    private final View.OnTouchListener keyTouchListener =
            new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int keycode = KeyEvent.KEYCODE_UNKNOWN;
                    switch (v.getId()) {
                        case R.id.back_btn:
                            onRemoteKeyClick(v);
                            break;

                        case R.id.home_btn:
                            onRemoteKeyClick(v);
                            break;

                        case R.id.play_pause_btn:
                            onRemoteKeyClick(v);

                            // On ACTION_UP, toggleKeycode flips playPauseKeycode, so the next
                            // press reports the other keycode.
                            keycode = toggleKeycode(event.getAction());
                            break;

                        default:
                            // Views not listed here return false at once and get the default touch
                            // handling.
                            return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (inputListener != null) {

                        }
                    }
                    // Returning false leaves the event to the view, so its click listener still
                    // fires on release.
                    return false;
                }
            };
    /**
     * Turns dpad presses into key event pairs: a press sends ACTION_DOWN and then highlights the
     * arrow, and a release clears the highlight and then sends ACTION_UP.
     */
    private final DpadView.DirectionListener dpadListener =
            new DpadView.DirectionListener() {
                @Override
                public void onReleased(int keyCode) {
                    if (inputListener != null) {
                        switch (keyCode) {
                            // 19 to 23 are Android's KeyEvent DPAD_UP, DPAD_DOWN, DPAD_LEFT,
                            // DPAD_RIGHT and DPAD_CENTER values; each arrow or the OK button gets
                            // its background back on release.
                            case 21:
                                leftBtn.setBackgroundResource(R.drawable.btn_transparent);
                                break;
                            case 22:
                                rightBtn.setBackgroundResource(R.drawable.btn_transparent);
                                break;
                            case 19:
                                upBtn.setBackgroundResource(R.drawable.btn_transparent);
                                break;
                            case 20:
                                downBtn.setBackgroundResource(R.drawable.btn_transparent);
                                break;
                            case 23:
                                okBtn.setBackgroundResource(R.drawable.btn_transparent);
                                break;

                            default:
                                // Other keycodes change no background but are still forwarded
                                // below.
                                Log.d("TAG", "onKeyUp: ");
                        }
                        inputListener.notifySelectionChange(keyCode, KeyEvent.ACTION_UP);
                    }
                    // Counted even when no connection is set, since this runs outside the null
                    // check.
                    countKeyPress();
                }

                @Override
                public void onPressed(int keyCode) {
                    if (inputListener != null) {
                        // The down event goes out before the highlight so the remote side sees the
                        // press as early as possible.
                        inputListener.notifySelectionChange(keyCode, KeyEvent.ACTION_DOWN);
                        switch (keyCode) {
                            case 21:
                                leftBtn.setBackgroundResource(R.drawable.new_selector_bg);
                                break;
                            case 22:
                                rightBtn.setBackgroundResource(R.drawable.new_selector_bg);
                                break;
                            case 19:
                                upBtn.setBackgroundResource(R.drawable.new_selector_bg);
                                break;
                            case 20:
                                downBtn.setBackgroundResource(R.drawable.new_selector_bg);
                                break;
                            case 23:
                                // OK uses a circular ripple background while the arrows use the
                                // square selector.
                                okBtn.setBackgroundResource(R.drawable.ripple_animation_circle);
                                break;

                            default:
                                Log.d("TAG", "onKeyUp: ");
                        }
                    }
                    // This haptic pulse does not check isHapticEnabled, unlike onRemoteKeyClick,
                    // so the dpad always vibrates on press.
                    dpad.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
            };

    private final EmptyCallback placeholderListener = new EmptyCallback() {
    };

    /**
     * Trackpad gestures become key events: a hold sends DPAD_CENTER down at startHold and up at
     * endHold, so the remote sees the centre key held for the whole gesture, while swipes arrive
     * through setKeyCode.
     */
    private final DesignSmartSlidepadView.SlidepadListener trackpadListener =
            new DesignSmartSlidepadView.SlidepadListener() {
                @Override
                public void startHold() {
                    if (inputListener != null) {
                        inputListener.notifySelectionChange(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN);
                    }
                }

                @Override
                public void setKeyCode(int keycode) {
                    if (inputListener != null) {
                        // A swipe sends down then up right away, so each one counts as a full key
                        // press on the remote.
                        inputListener.notifySelectionChange(keycode, KeyEvent.ACTION_DOWN);
                        inputListener.notifySelectionChange(keycode, KeyEvent.ACTION_UP);
                    }
                    countKeyPress();
                }

                @Override
                public void endHold() {
                    if (inputListener != null) {
                        inputListener.notifySelectionChange(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP);
                    }
                    // Only the release side of a hold is counted, so one hold adds 1 to
                    // keyPressCount.
                    countKeyPress();
                }

                @Override
                public void sendKey(RemoteKeys.KeyCode rcKeyCode) {
                }
            };

    /**
     * Restores the play/pause keycode saved by onSaveInstanceState; a fresh start keeps the
     * MEDIA_PLAY_PAUSE default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            playPauseKeycode =
                    savedInstanceState.getInt(
                            SAVED_KEY_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.remote_input_fragment, container, false);

        // Must come before the purchase check and usage-count reset below, and before any button
        // can call onRemoteKeyClick.
        remoteSettings = IrHelper.getInstance(getContext());
        // Relies on the selection activity singleton already existing; a null instance would throw
        // here.
        SmartRemoteSelectionActivity.getInstance().initialized = true;


        // Hides the top view and banner container and shows the top bar on every inflate.
        rootView.findViewById(R.id.topview).setVisibility(View.GONE);

        rootView.findViewById(R.id.top_bar).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.banner_container_id).setVisibility(View.GONE);
        // Starts each new view with a fresh press count.
        keyPressCount = 0;
        dpad = rootView.findViewById(R.id.dpad);
        dpad.setListener(dpadListener);

        trackpad = rootView.findViewById(R.id.trackpad);
        trackpad.setListener(trackpadListener);

        navContainer = rootView.findViewById(R.id.nav_container);


        proBtn = rootView.findViewById(R.id.pro_btn);

        // The pro button stays visible unless a purchase or a subscription is recorded.
        if (remoteSettings.isProPurchased() || remoteSettings.isSubscribed()) {
            proBtn.setVisibility(View.GONE);
        }

        numpadBtn = rootView.findViewById(R.id.numpad_buttton);
        dpadBtn = rootView.findViewById(R.id.dpad_btn);
        volUpBtn = rootView.findViewById(R.id.volup);
        volDownBtn = rootView.findViewById(R.id.voldown);
        powerBtn = rootView.findViewById(R.id.power_btn);
        oneBtn = rootView.findViewById(R.id.btn_one);
        twoBtn = rootView.findViewById(R.id.btn_two);
        threeBtn = rootView.findViewById(R.id.btn_three);
        fourBtn = rootView.findViewById(R.id.btn_four);
        fiveBtn = rootView.findViewById(R.id.btn_five);
        sixBtn = rootView.findViewById(R.id.btn_six);
        sevenBtn = rootView.findViewById(R.id.btn_seven);
        eightBtn = rootView.findViewById(R.id.btn_eight);
        nineBtn = rootView.findViewById(R.id.btn_nine);
        zeroBtn = rootView.findViewById(R.id.btn_zero);
        muteBtn = rootView.findViewById(R.id.mute_btn);
        channelUpBtn = rootView.findViewById(R.id.chanel_up);
        channelDownBtn = rootView.findViewById(R.id.chanel_down);
        okBtn = rootView.findViewById(R.id.button_ok);
        upBtn = rootView.findViewById(R.id.button_up);
        downBtn = rootView.findViewById(R.id.button_down);
        rightBtn = rootView.findViewById(R.id.button_right);
        leftBtn = rootView.findViewById(R.id.button_left);
        inputBtn = rootView.findViewById(R.id.input_btn);
        settingBtn = rootView.findViewById(R.id.setting_btn);
        infoBtn = rootView.findViewById(R.id.info_btn);
        menuBtn = rootView.findViewById(R.id.menu_btn);
        redBtn = rootView.findViewById(R.id.red_btn);
        greenBtn = rootView.findViewById(R.id.green_btn);
        blueBtn = rootView.findViewById(R.id.blue_btn);
        yellowBtn = rootView.findViewById(R.id.yellow_btn);
        avtvBtn = rootView.findViewById(R.id.avtv_btn);
        usbBtn = rootView.findViewById(R.id.usb_btn);
        youtubeBtn = rootView.findViewById(R.id.utube_btn);
        netflixBtn = rootView.findViewById(R.id.netflix_btn);
        rewindBtn = rootView.findViewById(R.id.rewind_btn);
        stopBtn = rootView.findViewById(R.id.stop_btn);
        recordBtn = rootView.findViewById(R.id.record_btn);
        fastFwdBtn = rootView.findViewById(R.id.fast_fwd_btn);
        remoteBackBtn = rootView.findViewById(R.id.remote_back_btn);
        connectionStatus = rootView.findViewById(R.id.connection_status);
        padBg = rootView.findViewById(R.id.pad_bg);
        this.container = rootView.findViewById(R.id.container);
        volumeLayout = (ConstraintLayout) rootView.findViewById(R.id.volume_layout_id);
        channelLayout = (ConstraintLayout) rootView.findViewById(R.id.channel_layout_id);
        playPauseBtn = rootView.findViewById(R.id.play_pause_btn);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        homeBtn = rootView.findViewById(R.id.home_btn);
        demoMicIcon = rootView.findViewById(R.id.icon_demo_mic);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        trackpadBtn = rootView.findViewById(R.id.trackpad_btn);
        mediaBar = rootView.findViewById(R.id.media_bar);
        numDirTouchLayout = rootView.findViewById(R.id.num_dir_touch);


        // The usage count wraps: once it is 10 or more it goes back to 1, so a stored 10 becomes 1
        // while a stored 9 is left as it is.
        int count = remoteSettings.getUsageCount();

        // Start counting again once the usage count reaches 10.
        if (count >= 10) {
            remoteSettings.getUsageCount();
            remoteSettings.setUsageCount(1);
        }

        // The mode selectors and connection icon go through onClick, which switches the visible
        // pad for the three selector buttons.
        connectionStatus.setOnClickListener(this);
        numpadBtn.setOnClickListener(this);
        dpadBtn.setOnClickListener(this);
        trackpadBtn.setOnClickListener(this);

        // Press starts and release stops the power broadcast: both send the same action, with the
        // stop extra false on press and true 150 ms after release.
        powerBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {


                    Intent intent = new Intent(getResources().getString(R.string.power_off_intent_broadcast_intent));
                    intent.putExtra(getResources().getString(R.string.stop_power_off_intent), false);
                    // getActivity() must be non-null here; the touch only arrives while the view
                    // is shown, so the fragment is attached.
                    LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);



                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    // The Handler takes the main looper because this touch callback runs on the
                    // main thread; the 150 ms delay gives the press broadcast a head start.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // By the time the delayed runnable runs the fragment may be detached,
                            // and getResources() or getActivity() would then throw, so failures
                            // are swallowed.
                            try {
                                Intent intent = new Intent(getResources().getString(R.string.power_off_intent_broadcast_intent));
                                intent.putExtra(getResources().getString(R.string.stop_power_off_intent), true);
                                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                            } catch (Exception e) {

                            }


                        }
                    }, 150);
                }

                // Returning true consumes the whole gesture, so the power button never produces a
                // click; press and release map only to the two broadcasts.
                return true;
            }
        });

        oneBtn.setOnClickListener(this);
        twoBtn.setOnClickListener(this);
        threeBtn.setOnClickListener(this);
        fourBtn.setOnClickListener(this);
        fiveBtn.setOnClickListener(this);
        sixBtn.setOnClickListener(this);
        sevenBtn.setOnClickListener(this);
        eightBtn.setOnClickListener(this);
        nineBtn.setOnClickListener(this);
        zeroBtn.setOnClickListener(this);
        muteBtn.setOnClickListener(this);
        channelUpBtn.setOnClickListener(this);
        channelDownBtn.setOnClickListener(this);

        upBtn.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        downBtn.setOnClickListener(this);

        okBtn.setOnClickListener(this);
        inputBtn.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
        infoBtn.setOnClickListener(this);
        menuBtn.setOnClickListener(this);
        redBtn.setOnClickListener(this);
        greenBtn.setOnClickListener(this);
        blueBtn.setOnClickListener(this);
        yellowBtn.setOnClickListener(this);
        avtvBtn.setOnClickListener(this);
        youtubeBtn.setOnClickListener(this);
        usbBtn.setOnClickListener(this);
        netflixBtn.setOnClickListener(this);
        rewindBtn.setOnClickListener(this);
        stopBtn.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        fastFwdBtn.setOnClickListener(this);
        remoteBackBtn.setOnClickListener(this);

        // Volume up shares its press action with volume down: it sends
        // volume_down_broadcast_intent with is_volume_down false, and the receiver tells the two
        // keys apart by that flag.
        volUpBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    volUpBtn.setBackgroundResource(R.drawable.ic_plus_selected);

                    Intent intent = new Intent(getResources().getString(R.string.volume_down_broadcast_intent));
                    intent.putExtra(getResources().getString(R.string.is_volume_down), false);
                    LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The background is reset at once on release, while the stop broadcast waits
                    // 150 ms.
                    volUpBtn.setBackgroundResource(R.drawable.btn_transparent);
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Release sends stop_volume_down_broadcast_intent with the
                                    // flag still false, marking the stop as belonging to volume
                                    // up.
                                    Intent intent = new Intent(getResources().getString(R.string.stop_volume_down_broadcast_intent));
                                    intent.putExtra(getResources().getString(R.string.is_volume_down), false);
                                    LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                                } catch (Exception e) {

                                }
                            }
                        }, 150);
                    } catch (Exception e) {

                    }
                }
                return true;
            }
        });

        // Volume down sends the same press action as volume up but with is_volume_down true.
        volDownBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    volDownBtn.setBackgroundResource(R.drawable.ic_plus_selected);

                    try {
                        Intent intent = new Intent(getResources().getString(R.string.volume_down_broadcast_intent));
                        intent.putExtra(getResources().getString(R.string.is_volume_down), true);
                        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                    } catch (NullPointerException expe) {
                        Log.d(TAG, "onTouch: ");
                    } catch (Exception e) {
                        Log.d(TAG, "onTouch: ");
                    }

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    volDownBtn.setBackgroundResource(R.drawable.btn_transparent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Release uses the stop_volume_down_broadcast_intent_new action,
                                // unlike volume up's stop action, with the flag still true.
                                Intent intent = new Intent(getContext().getResources().getString(R.string.stop_volume_down_broadcast_intent_new));
                                intent.putExtra(getResources().getString(R.string.is_volume_down), true);
                                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                            } catch (NullPointerException expe) {
                                Log.d(TAG, "onTouch: ");
                            } catch (IllegalStateException expe) {
                                Log.d(TAG, "onTouch: ");
                            } catch (Exception e) {
                                Log.d(TAG, "onTouch: ");
                            }
                        }
                    }, 150);
                }


                return true;
            }
        });

        // These three keys get both keyClickListener and keyTouchListener through bindKeyListeners
        // instead of the fragment's own onClick.
        final int[] keyViews = {
                R.id.back_btn,
                R.id.home_btn,
                R.id.play_pause_btn,

        };
        for (int keyId : keyViews) {
            bindKeyListeners(rootView.findViewById(keyId));
        }

        int remoteControlModeToUse;

        // Shows the saved control mode straight away; onResume applies it again, so the first show
        // runs setLayoutForMode twice.
        remoteControlModeToUse = TvRemotePreferences.getControlMode(getActivity());
        setLayoutForMode(remoteControlModeToUse);

        return rootView;
    }

    @Override
    public void onDetach() {
        // hideIme runs while callback is still set, so the text snapshot reaches the host before
        // the references are cleared.
        hideIme();
        callback = null;
        imeInfo = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the trackpad each time the fragment leaves the foreground.
        trackpad.reset();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Only the mic request code is handled; results for any other code are ignored.
        switch (requestCode) {
            case MIC_PERMISSION_REQUEST_CODE:
                try {
                    // An empty grantResults array, as when the request is interrupted, counts as a
                    // denial.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Calls startMicInput again, which now passes hasRecordPermission and goes
                        // on to its connection step.
                        startMicInput();
                    } else {
                        // Let the host know that the permission was denied.
                        Log.w(TAG, "Microphone permission denied.");
                        if (callback != null) {
                            callback.onMicPermissionDenied();
                        }
                    }
                } catch (Exception e) {

                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        int remoteControlModeToUse;

        // Reads the control mode again on each return to the foreground, so a mode change made
        // while away is applied.
        remoteControlModeToUse = TvRemotePreferences.getControlMode(getActivity());
        setLayoutForMode(remoteControlModeToUse);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the key that we're sending for play/pause.
        outState.putInt(SAVED_KEY_PLAY_PAUSE, playPauseKeycode);
    }

    /**
     * Setting both listeners lets the touch listener act on every event while the click listener
     * still fires on release, because the touch listener returns false.
     */
    private void bindKeyListeners(View key) {
        key.setOnClickListener(keyClickListener);
        key.setOnTouchListener(keyTouchListener);
    }

    /**
     * Without permission this only asks for it, and the answer comes back through
     * onRequestPermissionsResult; with permission it closes the connection on inputListener when
     * one is set.
     */
    private void startMicInput() {
        if (!hasRecordPermission()) {
            requestRecordPermission();
        } else {
            if (inputListener != null) {
                inputListener.closeConnection();
            }
        }
    }

    private boolean hasRecordPermission() {


        // Every permission check first stores the permission_dialoug_pref flag as true, whatever
        // the check then returns.
        PreferenceStore.getInstance().setPreference(getResources().getString(R.string.permission_dialoug_pref), true, getActivity().getApplicationContext());


        return ContextCompat.checkSelfPermission(
                getActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestRecordPermission() {
        // Uses MIC_PERMISSION_REQUEST_CODE so onRequestPermissionsResult can tell this request
        // apart.
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, MIC_PERMISSION_REQUEST_CODE);
    }

    /**
     * Showing copies the remote editor's state from imeInfo into the overlay and opens the
     * keyboard; hiding closes it, sends back twice, hands the text to callback and removes the
     * overlay. Any exception, such as a null imeInfo after onDetach, ends the method with no
     * effect on the caller.
     */
    private void setKeyboardVisible(boolean visible) {
        try {
            keyboardVisible = visible;
            if (visible) {
                imeIntercept = ensureImeIntercept();
                // imeInfo must be set, which holds between onAttach and onDetach.
                ExtractedText extractedText = imeInfo.getExtractedTextSnapshot();
                EditorInfo info = imeInfo.getEditorInfo();
                imeIntercept.setEditorInfo(info);
                if (extractedText != null) {
                    imeIntercept.setText(extractedText.text);
                    // Restores the remote cursor or selection so local edits line up with the
                    // remote text.
                    imeIntercept.setSelection(extractedText.selectionStart, extractedText.selectionEnd);
                }
                imeIntercept.showKeyboard();

                // Set initial hint text.
                if (info != null) {
                    // The hint text comes from the remote editor's EditorInfo and is hidden when
                    // that hint is empty or absent.
                    hintView.setText(info.hintText);
                    if (TextUtils.isEmpty(info.hintText)) {
                        hintView.setVisibility(View.GONE);
                    } else {
                        hintView.setVisibility(View.VISIBLE);
                    }
                } else {
                    hintView.setText("");
                    hintView.setVisibility(View.GONE);
                }

            } else if (imeIntercept != null) {
                // Runs only if an overlay exists; with no overlay, hiding changes nothing but the
                // flag.
                imeIntercept.hideKeyboard();
                imeIntercept.setEditorInfo(null);

                if (inputListener != null) {
                    // Send the back key twice, down and up each time.
                    inputListener.notifySelectionChange(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_DOWN);
                    inputListener.notifySelectionChange(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_UP);
                    inputListener.notifySelectionChange(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_DOWN);
                    inputListener.notifySelectionChange(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_UP);
                }
                try {
                    // The text is cleared before the snapshot is taken, so callback gets the
                    // cleared text and its selection, not what was typed.
                    imeIntercept.setText("");
                } catch (Exception e) {
                    Log.d("TAG", "setKeyboardVisible: " + e.getMessage());
                }
                final ExtractedText extractedText = new ExtractedText();
                extractedText.text = imeIntercept.getText();
                extractedText.selectionStart = imeIntercept.getSelectionStart();
                extractedText.selectionEnd = imeIntercept.getSelectionEnd();
                if (callback != null) {
                    callback.onTextSaved(extractedText);
                }

                // The intercept view is removed after a short delay.
                final View view = interceptView;
                // The view is held in a final local so that an overlay created by a later show is
                // not the one removed; the delay equals the hint animation duration from
                // touchpad_interval_normal_ms.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup parent = (ViewGroup) view.getParent();
                                parent.removeView(view);
                            }
                        },
                        view.getContext()
                                .getResources()
                                .getInteger(R.integer.touchpad_interval_normal_ms));
                // Makes the overlay invisible at once while its removal waits for the delay.
                interceptView.setAlpha(0f);
                // Cleared so the next show inflates and attaches a fresh overlay.
                imeIntercept = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds the keyboard overlay only once per show: it is inflated into the activity's
     * content_parent, a tap on it hides the keyboard, the interceptor is attached, the hint is set
     * to its resting state and the view is then added to the window.
     */
    private ImeInterceptView ensureImeIntercept() {
        if (imeIntercept == null) {

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            ViewGroup decorView =
                    (ViewGroup) getActivity().getWindow().getDecorView().findViewById(R.id.content_parent);
            // Inflated without attaching so all listeners and hint settings are in place before
            // addView at the end.
            interceptView = inflater.inflate(R.layout.smarttv_fragime_intercept, decorView, false);

            // A tap on the overlay around the editor closes the keyboard.
            interceptView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideIme();
                        }
                    });

            imeIntercept = (ImeInterceptView) interceptView.findViewById(R.id.ime_intercept);
            // Routes the input method's text-editing calls to the interceptor below, which passes
            // them to inputListener.
            imeIntercept.setInterceptor(interceptor);

            final int textSizeLarge =
                    getResources().getDimensionPixelSize(R.dimen.ime_editor_hint_text_size);
            final int textSizeSmall = getResources().getDimensionPixelSize(R.dimen.ime_editor_text_size);
            final int textTopMargin = getResources().getDimensionPixelSize(R.dimen.ime_editor_text_vertical_margin);
            final int hintAnimationMillis = getResources().getInteger(R.integer.touchpad_interval_normal_ms);
            // The resting hint sits lower by the small text size plus the margin and is scaled by
            // small over large; with sizes of 32 px small, 48 px large and an 8 px margin, it is
            // moved down 40 px and scaled to about 0.667.
            final int hintTranslateYWithMoreTopMargin = textSizeSmall + textTopMargin;
            final float hintScale = ((float) textSizeSmall) / textSizeLarge;
            final int hintTextColorMinimal = getResources().getColor(R.color.off_white);
            final int hintTextColor = getResources().getColor(R.color.ime_editor_hint_text_color);
            final Interpolator hintInterpolator = createInterpolator();
            hintView = (TextView) interceptView.findViewById(R.id.hint);
            hintView.setPivotX(0f); // Scale from top-left corner
            hintView.setPivotY(0f);
            hintView.setAlpha(0.5f);
            hintView.setScaleX(hintScale);
            hintView.setScaleY(hintScale);
            hintView.setTranslationY(hintTranslateYWithMoreTopMargin);
            // Starting from 0 makes the first typed character run the grow animation.
            textLength = 0;

            imeIntercept.addTextChangedListener(
                    new TextWatcher() {
                        @Override
                        public void beforeTextChanged(
                                CharSequence charSequence, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Non-empty to empty shrinks the hint back to its resting size and dim
                            // colour; empty to non-empty grows it to full size and full colour.
                            // Typing "a" over an empty field, with textLength 0 and new length 1,
                            // grows it, and deleting that "a", with textLength 1 and new length 0,
                            // shrinks it again.
                            if (editable.length() == 0 && textLength != 0) {
                                hintView.clearAnimation();
                                ViewPropertyAnimator animator =
                                        hintView
                                                .animate()
                                                .translationY(hintTranslateYWithMoreTopMargin)
                                                .scaleX(hintScale)
                                                .scaleY(hintScale)
                                                .alpha(0.5f)
                                                .setDuration(hintAnimationMillis);
                                if (hintInterpolator != null) {
                                    animator.setInterpolator(hintInterpolator);
                                }
                                animateHintColor(animator, hintView, hintTextColorMinimal);
                            } else if (editable.length() != 0) {
                                if (textLength == 0) {
                                    hintView.clearAnimation();
                                    ViewPropertyAnimator animator =
                                            hintView
                                                    .animate()
                                                    .translationY(0)
                                                    .scaleX(1f)
                                                    .scaleY(1f)
                                                    .alpha(1f)
                                                    .setDuration(hintAnimationMillis);

                                    if (hintInterpolator != null) {
                                        animator.setInterpolator(hintInterpolator);
                                    }
                                    animateHintColor(animator, hintView, hintTextColor);
                                }
                            }
                            // Updated only after the comparisons above, which need the previous
                            // length.
                            textLength = editable.length();
                        }
                    });

            // Added last, after the listeners and hint setup are complete.
            decorView.addView(interceptView);
        }
        return imeIntercept;
    }

    /**
     * Works as the overlay's input connection: supported calls go to inputListener and return
     * true, or false when it is null; unsupported calls return false, telling the input method
     * nothing was done.
     */
    private final ImeInterceptView.InterceptorListener interceptor =
            new ImeInterceptView.InterceptorListener() {
                @Override
                public boolean beginBatchEdit() {
                    // The batch-edit calls pass straight through, so the remote side sees the same
                    // begin and end grouping the input method used.
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.beginBatchEdit();
                    return true;
                }

                @Override
                public boolean clearMetaKeyStates(int states) {
                    // Meta key states are not handled, so false is always returned.
                    return false;
                }

                @Override
                public void closeConnection() {
                    // The connection is left open.
                }

                @Override
                public boolean commitCompletion(CompletionInfo text) {

                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.commitCompletion(text);
                    return true;
                }

                @Override
                public boolean commitContent(
                        InputContentInfo inputContentInfo, int flags, Bundle opts) {
                    // Content commits are not supported.
                    return false;
                }

                @Override
                public boolean commitCorrection(CorrectionInfo correctionInfo) {
                    // Corrections are not applied, so false is always returned.
                    return false;
                }

                @Override
                public boolean commitText(CharSequence text, int newCursorPosition) {
                    if (inputListener == null) {
                        return false;
                    }

                    inputListener.commitText(text, newCursorPosition);
                    return true;
                }

                @Override
                public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.deleteSurroundingText(beforeLength, afterLength);
                    return true;
                }

                @Override
                public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {


                    // Code-point deletion is only logged and reports false; plain
                    // deleteSurroundingText above is the path that reaches the remote.
                    Log.w(TAG, "not implemented: deleteSurroundingTextInCodePoints " + " " + beforeLength + " " + afterLength);
                    return false;
                }

                @Override
                public boolean endBatchEdit() {
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.endBatchEdit();
                    return true;
                }

                @Override
                public boolean finishComposingText() {
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.finishComposingText();
                    return true;
                }

                @Override
                public int getCursorCapsMode(int reqModes) {
                    // With no connection the caps mode is 0, meaning no automatic capitals.
                    if (inputListener != null) {
                        return inputListener.getCursorCapsMode(reqModes);
                    }
                    return 0;
                }

                @Override
                public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
                    // The remote editor answers text queries; with no connection they return null.
                    if (inputListener != null) {
                        return inputListener.getExtractedText(request, flags);
                    }
                    return null;
                }

                @Override
                public Handler getHandler() {
                    return null;
                }

                @Override
                public CharSequence getSelectedText(int flags) {
                    if (inputListener != null) {
                        return inputListener.getSelectedText(flags);
                    }
                    return null;
                }

                @Override
                public CharSequence getTextAfterCursor(int length, int flags) {
                    if (inputListener != null) {
                        return inputListener.getTextAfterCursor(length, flags);
                    }
                    return null;
                }

                @Override
                public CharSequence getTextBeforeCursor(int length, int flags) {
                    if (inputListener != null) {
                        return inputListener.getTextBeforeCursor(length, flags);
                    }
                    return null;
                }

                @Override
                public boolean performContextMenuAction(int id) {
                    // After cut or paste, the whole local text is sent again: a composing region
                    // from 0 to 99999 covers all remote text shorter than that, it is replaced
                    // with the overlay's text and committed, and the local cursor moves to the
                    // end. Pasting " world" after "hello" sends "hello world" and puts the cursor
                    // at 11.
                    if (imeIntercept == null) {
                        return false;
                    }
                    if (id == android.R.id.cut || id == android.R.id.paste) {
                        // Assume that clipboard contents have changed something about the text and
                        // send the whole text again.
                        setComposingRegion(0, 99999);
                        setComposingText(imeIntercept.getText(), 99999);
                        finishComposingText();
                        imeIntercept.setSelection(imeIntercept.getText().length());
                        return true;
                    }
                    // Other menu actions such as copy or select-all report false.
                    return false;
                }

                @Override
                public boolean performEditorAction(int actionCode) {
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.performEditorAction(actionCode);
                    return true;
                }

                @Override
                public boolean performPrivateCommand(String action, Bundle data) {
                    // Private commands and fullscreen reports are not supported and always return
                    // false.
                    return false;
                }

                @Override
                public boolean reportFullscreenMode(boolean enabled) {
                    return false;
                }

                @Override
                public boolean requestCursorUpdates(int cursorUpdateMode) {
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.requestCursorUpdates(cursorUpdateMode);
                    return true;
                }

                @Override
                public boolean sendKeyEvent(KeyEvent event) {
                    int keycode = event.getKeyCode();
                    // Back is never forwarded and returns false; other keys go to inputListener
                    // with their own action, so the input method's down and up reach the remote in
                    // order.
                    if (keycode != KeyEvent.KEYCODE_BACK) {
                        // The back key is not forwarded.
                        if (inputListener != null) {
                            inputListener.notifySelectionChange(event.getKeyCode(), event.getAction());
                            return true;
                        }
                    }
                    // Also reached for non-back keys when no connection is set.
                    return false;
                }

                @Override
                public boolean setComposingRegion(int start, int end) {
                    if (inputListener == null) {
                        return false;
                    }


                    // The composing and selection calls pass straight through, so composing text
                    // stays underlined on the remote in step with the local editor.
                    inputListener.setComposingRegion(start, end);
                    return true;
                }

                @Override
                public boolean setComposingText(CharSequence text, int newCursorPosition) {
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.setComposingText(text, newCursorPosition);
                    return true;
                }

                @Override
                public boolean setSelection(int start, int end) {
                    if (inputListener == null) {
                        return false;
                    }


                    inputListener.setSelection(start, end);
                    return true;
                }
            };

    /**
     * Loads the platform fast_out_slow_in interpolator used for the hint's size and colour
     * changes; the callers still check it for null before use.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Interpolator createInterpolator() {
        return AnimationUtils.loadInterpolator(
                getActivity(), android.R.interpolator.fast_out_slow_in);
    }

    /**
     * Animates the hint's text colour alongside hostAnimator: the RGB channels of the current and
     * target colours are split out once, then blended per frame, with alpha forced to fully
     * opaque.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void animateHintColor(ViewPropertyAnimator hostAnimator, final TextView hint, int to) {
        final int toRed = (to & 0x00FF0000) >> 16;
        final int toGreen = (to & 0x0000FF00) >> 8;
        final int toBlue = (to & 0x000000FF);
        final int fromRed = (hint.getCurrentTextColor() & 0x00FF0000) >> 16;
        final int fromGreen = (hint.getCurrentTextColor() & 0x0000FF00) >> 8;
        final int fromBlue = (hint.getCurrentTextColor() & 0x000000FF);
        // ViewPropertyAnimator keeps one update listener, so this replaces any earlier colour
        // listener on the same view's animator.
        hostAnimator.setUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float fraction = valueAnimator.getAnimatedFraction();
                        // Each channel is a linear blend; at fraction 0.5, blending 0x80 toward
                        // 0xFF gives 128 × 0.5 + 255 × 0.5 = 191.5, cast to 191 (0xBF).
                        int red = (int) (fromRed * (1 - fraction) + toRed * fraction) & 0xFF;
                        int green = (int) (fromGreen * (1 - fraction) + toGreen * fraction) & 0xFF;
                        int blue = (int) (fromBlue * (1 - fraction) + toBlue * fraction) & 0xFF;
                        // Alpha is fixed at 0xFF, so any transparency in the source colours is
                        // dropped; the colour is set on the hintView field, which is the view both
                        // callers pass.
                        int color = 0xFF000000 + (red << 16) + (green << 8) + blue;
                        hintView.setTextColor(color);
                    }
                });
    }

    /**
     * Returns the current keycode and flips it only on ACTION_UP: starting at MEDIA_PLAY_PAUSE, a
     * down returns MEDIA_PLAY_PAUSE with no change, the up returns MEDIA_PLAY_PAUSE and switches
     * to MEDIA_PAUSE, and the next down returns MEDIA_PAUSE.
     */
    public int toggleKeycode(int action) {
        int result = playPauseKeycode;
        if (action == MotionEvent.ACTION_UP) {
            if (playPauseKeycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                playPauseKeycode = KeyEvent.KEYCODE_MEDIA_PAUSE;
            } else {
                playPauseKeycode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
            }
        }
        return result;
    }

    /**
     * Every button path ends here: it asks the selection activity to show its type layout and
     * vibrates only when haptics are enabled in settings.
     */
    public void onRemoteKeyClick(View view) {
        SmartRemoteSelectionActivity.getInstance().showTypeLayout();
        if (remoteSettings.isHapticEnabled()) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface Callback {
        void onMicPermissionDenied();

        /**
         * Receives the overlay text snapshot each time the keyboard is hidden.
         */
        void onTextSaved(ExtractedText input);
    }

    /**
     * Bundle key for the play/pause keycode, shared by onSaveInstanceState and onCreate.
     */
    private static final String SAVED_KEY_PLAY_PAUSE = "next_play_pause_keycode";
    private static final String TAG = "AtvRemote.RmtInptFrgmnt";
    /**
     * Must match the code passed to requestPermissions and the case in onRequestPermissionsResult.
     */
    private static final int MIC_PERMISSION_REQUEST_CODE = 1;

    /**
     * Called from dpad releases and trackpad key events; the count is reset by setLayoutForMode.
     */
    public void countKeyPress() {
        keyPressCount++;
    }

    /**
     * Single entry for closing the keyboard, used by the overlay tap and onDetach.
     */
    public void hideIme() {
        setKeyboardVisible(false);
    }

    /**
     * Mode 0 shows the dpad area with the colour keys, 1 shows the trackpad instead of the colour
     * keys, and 2 hides the dpad area, colour keys and trackpad. Every mode resets the trackpad
     * and press count; only mode 0 and 1 hide the number pad, and any other value only resets the
     * count. The selector icons are left unchanged here, unlike in onClick.
     */
    public void setLayoutForMode(int remoteControlMode) {
        keyPressCount = 0;
        switch (remoteControlMode) {
            case 0:
                navContainer.setVisibility(View.VISIBLE);
                rgbyLayout.setVisibility(View.VISIBLE);
                trackpad.setVisibility(View.GONE);
                numbersLayout.setVisibility(View.GONE);
                trackpad.reset();
                break;
            case 1:
                navContainer.setVisibility(View.VISIBLE);
                rgbyLayout.setVisibility(View.GONE);
                trackpad.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                trackpad.reset();
                break;
            case 2:
                navContainer.setVisibility(View.GONE);
                rgbyLayout.setVisibility(View.GONE);
                trackpad.setVisibility(View.GONE);
                trackpad.reset();

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

        // The three selector buttons switch between number pad, dpad and trackpad and update their
        // icons; mute also schedules a stop broadcast; every other id only calls onRemoteKeyClick.
        switch (v.getId()) {
            case R.id.mute_btn:
                onRemoteKeyClick(v);
                // The stop-mute broadcast goes out 150 ms after the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable can outlive the fragment's attachment, so it checks the
                        // activity and catches the resource and detached-state exceptions.
                        if (getActivity() != null) {
                            try {
                                Intent intent = new Intent(getResources().getString(R.string.stop_mute_broadcast_intent));
                                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                            } catch (Resources.NotFoundException | IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, 150);
                break;
            // Number pad mode shows the digits and hides the colour keys and trackpad, while the
            // dpad area's own visibility is left as it was.
            case R.id.numpad_buttton:
                onRemoteKeyClick(v);
                numbersLayout.setVisibility(View.VISIBLE);
                rgbyLayout.setVisibility(View.GONE);
                trackpad.setVisibility(View.GONE);

                dpadBtn.setImageResource(R.drawable.ic_pad_icon);
                numpadBtn.setImageResource(R.drawable.ic_num_selected);
                trackpadBtn.setImageResource(R.drawable.ic_track);

                remoteSettings.getMode().equals("d");

                break;
            // Dpad mode shows the colour keys and hides the number pad and trackpad.
            case R.id.dpad_btn:
                onRemoteKeyClick(v);
                numbersLayout.setVisibility(View.GONE);
                rgbyLayout.setVisibility(View.VISIBLE);
                trackpad.setVisibility(View.GONE);

                dpadBtn.setImageResource(R.drawable.ic_pad_icon_selected);
                numpadBtn.setImageResource(R.drawable.ic_num);
                trackpadBtn.setImageResource(R.drawable.ic_track);
                remoteSettings.getMode().equals("d");
                break;
            // Trackpad mode hides both the number pad and the colour keys.
            case R.id.trackpad_btn:
                onRemoteKeyClick(v);
                numbersLayout.setVisibility(View.GONE);
                rgbyLayout.setVisibility(View.GONE);
                trackpad.setVisibility(View.VISIBLE);

                dpadBtn.setImageResource(R.drawable.ic_pad_icon);
                numpadBtn.setImageResource(R.drawable.ic_num);
                trackpadBtn.setImageResource(R.drawable.ic_track_selected);
                remoteSettings.getMode().equals("d");
                break;
            case R.id.connection_status:
                onRemoteKeyClick(v);

                break;
            case R.id.btn_one:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_two:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_three:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_four:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_five:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_six:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_seven:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_eight:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_nine:
                onRemoteKeyClick(v);
                break;
            case R.id.btn_zero:
                onRemoteKeyClick(v);
                break;
            case R.id.chanel_up:
                onRemoteKeyClick(v);
                break;
            case R.id.chanel_down:
                onRemoteKeyClick(v);
                break;
            case R.id.button_ok:
                onRemoteKeyClick(v);
                break;
            case R.id.button_up:
                onRemoteKeyClick(v);
                break;
            case R.id.button_down:
                onRemoteKeyClick(v);
                break;
            case R.id.button_right:
                onRemoteKeyClick(v);
                break;
            case R.id.button_left:
                onRemoteKeyClick(v);
                break;
            case R.id.input_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.setting_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.info_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.menu_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.red_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.green_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.blue_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.yellow_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.usb_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.utube_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.netflix_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.rewind_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.stop_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.record_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.fast_fwd_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.remote_back_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.avtv_btn:
                onRemoteKeyClick(v);
                break;
            case R.id.power_btn:
                onRemoteKeyClick(v);

                break;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement both Callback and EditorState; otherwise attaching
        // throws ClassCastException before any field is set.
        if (!(context instanceof Callback)) {
            throw new ClassCastException(context + " must implement onStoreExtractedText().");
        }
        if (!(context instanceof EditorState)) {
            throw new ClassCastException(context + " must implement ImeInfoInterface.");
        }
        // Both fields refer to the same host object, kept under two types for the two sets of
        // calls.
        callback = (Callback) context;
        imeInfo = (EditorState) context;
    }
}
