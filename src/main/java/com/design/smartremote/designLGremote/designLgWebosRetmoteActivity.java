/*
 * Runs a phone screen that works as a webOS TV remote, with buttons, a number pad and a trackpad.
 * The current device arrives from DeviceManager.deviceStore through an observer, and
 * onDeviceChanged caches that device's capability objects in fields. onClick dispatches on the
 * view id and checks the device's capability string before sending a key, volume, media, channel,
 * power or app-launch command. A separate touch listener turns trackpad gestures into mouse moves,
 * clicks and scrolls, and a Timer repeats the scroll while a two-finger drag is held. selectTab
 * switches which of the three input panels is visible. App-launch buttons close the previous
 * LaunchSession and keep the new one so the next launch can close it.
 */
package com.design.smartremote.designLGremote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.ExternalInputControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.KeyControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.Launcher;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.MediaControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.MouseControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.PowerControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.TVControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.VolumeControl;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.sessions.LaunchSession;
import com.design.universal.tv.remote.control.alltv.R;

import java.util.Timer;
import java.util.TimerTask;

import state.DeviceManager;
import state.FeedbackMessage;

/**
 * Acts as its own View.OnClickListener, so one onClick switch serves every button registered in
 * onCreate; the trackpad instead gets a touch listener from setupTrackPad.
 */
public class designLgWebosRetmoteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each view field below is bound by findViewById in onCreate and is null until then.
     */
    public ImageView padUpView;
    public ImageView padLeftView;
    public ImageView padRightView;
    public ImageView padDownView;
    public ImageView homeView;
    public ImageView remoteBackView;
    Button okButton;
    public ImageView volumeUpView;
    public ImageView volumeDownView;
    public ToggleButton muteToggle;
    public ImageView playPauseView;
    public ImageView stopView;
    public ImageView powerView;
    public ImageView channelDownView;
    public ImageView channelUpView;
    public ImageView guideView;
    public ImageView rewindView;
    public ImageView forwardView;
    public View trackPadView;
    RelativeLayout numbersLayout;
    ConstraintLayout padLayout;
    ImageView oneView;
    ImageView twoView;
    ImageView threeView;
    ImageView fourView;
    ImageView fiveView;
    ImageView sixView;
    ImageView sevenView;
    ImageView eightView;
    ImageView nineView;
    ImageView zeroView;
    ImageView dashView;
    ImageView enterView;
    public ImageView settingView;
    public ImageView searchView;
    public ImageView recordingView;
    public ImageView exitView;
    public ImageView numButton;
    public ImageView trackButton;
    public ImageView padButton;
    public ImageView redView;
    public ImageView greenView;
    public ImageView yellowView;
    public ImageView blueView;
    public ImageView feedbackView;
    /**
     * Replaced by some onClick branches after a command is handed off; onCreate starts it as an
     * empty FeedbackMessage.
     */
    public FeedbackMessage lastFeedback;

    /**
     * Gesture state used only by the trackpad touch listener: touching from ACTION_DOWN to
     * ACTION_UP, dragging once the finger passes the drag distance, multiTouch once a second
     * pointer appears. ACTION_UP resets all three.
     */
    boolean touching = false;
    boolean dragging = false;
    boolean multiTouch = false;

    /**
     * Position of the previous trackpad event, used to get per-event movement; ACTION_UP sets both
     * back to NaN.
     */
    float lastX = Float.NaN;
    float lastY = Float.NaN;
    /**
     * Position at ACTION_DOWN; the drag distance, the autoscroll offset and the scroll sent on
     * release are all measured from here.
     */
    float touchDownX;
    float touchDownY;
    /**
     * Session of the app last launched from this screen; each launch button closes it before
     * starting another app.
     */
    LaunchSession launchSession;
    /**
     * Capability objects come from the device in onDeviceChanged and are all null while no device
     * is set, which makes the onClick guards skip their commands.
     */
    private DesignSmartTvJoinedDevice tvDevice;
    private Launcher launcher;
    private MouseControl mouseControl;
    private KeyControl keyControl;
    private VolumeControl volumeControl;

    private MediaControl mediaControl;
    private PowerControl powerControl;
    private TVControl tvControl;
    private ExternalInputControl externalInputControl;

    /**
     * Offset from touch-down, written on the UI thread during a multi-touch drag and read by the
     * autoscroll task on the timer thread each time it runs.
     */
    int scrollDx;
    int scrollDy;
    /**
     * Event time of ACTION_DOWN; MotionEvent times use the SystemClock.uptimeMillis base, so it
     * can be compared with uptimeMillis to measure how long the drag has been held.
     */
    long touchTime = 0;

    /**
     * One Timer serves the whole activity; autoScrollTask is non-null only while an autoscroll is
     * scheduled, so at most one repeating scroll runs at a time.
     */
    Timer autoScrollTimer = new Timer();
    TimerTask autoScrollTask;


    /**
     * The on-screen back arrow behaves like the system back key.
     */
    private void onBackClicked(View view){

        onBackPressed();
    }

    /**
     * Called from the launch listeners' onSuccess so the next launch button can close this
     * session.
     */
    public void setLaunchSession(LaunchSession session) {
        launchSession = session;
    }

    /**
     * Receives device updates from the deviceStore observer and from onCreate. A null device
     * clears every capability field; otherwise each field holds whatever getCapability returns,
     * with null treated as not supported. The mouse is connected as soon as a MouseControl
     * capability is found.
     */
    public void onDeviceChanged(DesignSmartTvJoinedDevice device) {
        tvDevice = device;
        if (tvDevice == null) {
            launcher = null;
            mouseControl = null;
            keyControl = null;
            volumeControl = null;
            mediaControl = null;
            powerControl = null;
            tvControl = null;
            externalInputControl = null;
        } else {
            launcher = tvDevice.getCapability(Launcher.class);
            mouseControl = tvDevice.getCapability(MouseControl.class);
            keyControl = tvDevice.getCapability(KeyControl.class);
            volumeControl = tvDevice.getCapability(VolumeControl.class);
            mediaControl = tvDevice.getCapability(MediaControl.class);
            powerControl = tvDevice.getCapability(PowerControl.class);
            tvControl = tvDevice.getCapability(TVControl.class);
            externalInputControl = tvDevice.getCapability(ExternalInputControl.class);
            if (mouseControl != null) {
                mouseControl.connectMouse();
            }
        }
    }
    /**
     * Installs the trackpad touch listener; in the shown code it is called from onClick when the
     * trackpad view is clicked, not from onCreate.
     */
    public void setupTrackPad() {
        trackPadView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Snapshots taken before the switch resets them, so the release branches below
                // still know whether the gesture that just ended was a drag or used more than one
                // finger.
                boolean wasDragging = dragging;
                boolean wasMultiTouch = multiTouch;
                // Latches: once any event of the gesture has two or more pointers, multiTouch
                // stays true until ACTION_UP clears it.
                multiTouch = wasMultiTouch || event.getPointerCount() > 1;

                // Only ACTION_UP and ACTION_DOWN change state here; move and other actions go
                // straight to the delta and drag handling below.
                switch(event.getActionMasked()) {
                    case MotionEvent.ACTION_UP:
                        touching = false;
                        dragging = false;
                        multiTouch = false;
                        lastX = Float.NaN;
                        lastY = Float.NaN;

                        break;
                    case MotionEvent.ACTION_DOWN:
                        touching = true;
                        touchTime = event.getEventTime();
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        break;
                }

                // Movement since the previous event, rounded to whole pixels: lastX 100.0 and getX
                // 103.6 give 3.6, which rounds to 4.
                float deltaX = (lastX == Float.NaN && lastY == Float.NaN) ? 0.0f : Math.round(event.getX() - lastX);
                float deltaY = (lastX == Float.NaN && lastY == Float.NaN) ? 0.0f : Math.round(event.getY() - lastY);

                // Stored after the deltas are computed, so the next event measures from this one.
                lastX = event.getX();
                lastY = event.getY();

                // Absolute distance from touch-down on each axis, checked against the drag
                // distance just below.
                float xDragThreshold = Math.abs(event.getX() - touchDownX);
                float yDragThreshold = Math.abs(event.getY() - touchDownY);

                // A drag starts when the finger has moved more than 10 px from touch-down on
                // either axis. Releasing before a drag has started is treated as a click.
                if (touching && dragging == false && (xDragThreshold > 10.0f || yDragThreshold > 10.0f)) {
                    dragging = true;
                }

                if (touching && dragging) {
                    // A move event with no change on either axis sends nothing.
                    if (deltaX == 0 && deltaY == 0) {
                        return true;
                    }

                    // Pointer movement grows slightly faster than the finger's movement
                    int sign;

                    // Each delta keeps its sign while its size is raised to the power 1.1 and
                    // rounded: deltaY 10 gives 10^1.1 ≈ 12.59, so vy is 13; deltaY -4 gives 4^1.1
                    // ≈ 4.60, so vy is -5; a delta of 1 stays 1.
                    sign = deltaY >= 0 ? 1 : -1;
                    float vy = sign * Math.round(Math.pow(Math.abs(deltaY), 1.1));

                    sign = deltaX >= 0 ? 1 : -1;
                    float vx = sign * Math.round(Math.pow(Math.abs(deltaX), 1.1));

                    // A one-finger drag moves the pointer by the scaled deltas; nothing is sent if
                    // the device has no MouseControl.
                    if (!multiTouch) {
                        if (getMouseControl() != null)
                            getMouseControl().move(vx, vy);
                    }
                    else {
                        // Current uptime, compared with the touch-down time to see how long the
                        // two-finger drag has lasted.
                        long eventTime = SystemClock.uptimeMillis();

                        // The cast truncates toward zero: an offset of 12.7 becomes 12 and -12.7
                        // becomes -12. These are updated on every move, so a running autoscroll
                        // follows the finger.
                        scrollDx = (int)(event.getX() - touchDownX);
                        scrollDy = (int)(event.getY() - touchDownY);

                        // Holding a multi-touch drag for over a second starts repeated scrolling
                        boolean minTimeHeldForAutoscroll = (eventTime - touchTime) > 1000;
                        if (minTimeHeldForAutoscroll) {
                            // Only the first qualifying move schedules a task; later moves only
                            // update scrollDx and scrollDy.
                            if (autoScrollTask == null) {
                                Log.d("main", "starting autoscroll");
                                // run executes on the Timer's thread, not the UI thread, and
                                // scrolls by the offset last written.
                                autoScrollTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (getMouseControl() != null) {
                                            getMouseControl().scroll(scrollDx, scrollDy);
                                        }
                                    }
                                };
                                // First scroll after 100 ms, then one every 750 ms until the task
                                // is cancelled on release.
                                autoScrollTimer.schedule(autoScrollTask, 100,750);

                            }
                        }


                    }
                } else if (!touching && !wasDragging) {
                    // A release that never passed the drag distance counts as a tap and is sent as
                    // a single click, even if two fingers were down.
                    if (getMouseControl() != null) {
                        getMouseControl().click();
                    }
                }else if (!touching && wasDragging && wasMultiTouch) {
                    // Release after a two-finger drag sends one scroll of the whole offset from
                    // touch-down: down at (100, 200), up at (100, 260) scrolls by (0, 60).
                    float dx = event.getX() - touchDownX;
                    float dy = event.getY() - touchDownY;
                    if (getMouseControl() != null) {
                        getMouseControl().scroll(dx, dy);
                    }
                    Log.d("main", "sending scroll " + dx + " ," + dy);
                }

                // On release the autoscroll is cancelled and the field cleared, so the next long
                // two-finger drag can schedule a new task on the same Timer.
                if (!touching) {
                    dragging = false;

                    if (autoScrollTask != null) {
                        autoScrollTask.cancel();
                        autoScrollTask = null;
                        Log.d("main", "ending autoscroll");
                    }
                }

                // Consuming every event keeps the later events of the gesture coming to this view.
                return true;
            }
        });
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();


    }
    /**
     * Kept in a field so onDestroy can pass the same object that onCreate registered; field
     * initializers run before onCreate, so it is set when registered.
     */
    private final Observer<DesignSmartTvJoinedDevice> deviceListener = this::onDeviceChanged;
    @Override
    public void onClick(View view) {
        // Each command branch checks the device's capability string before calling the capability;
        // the listeners passed are null, so the TV's reply is not observed.
        switch (view.getId()) {

            // Back and exit both send the Back key.
            case R.id.remote_back_btn:
            case R.id.exit_btn:
                if (getTvDevice() != null && getTvDevice().hasCapability("KeyControl.Back")) {
                    if (getKeyControl() != null) {

                        getKeyControl().back(null);

                    }
                }
                break;
            // Tab buttons map to selectTab as numbers 0, pad 1, trackpad 2.
            case R.id.num_btn:
                selectTab(0);
                break;
            case R.id.ok_btn:
                if (getTvDevice() != null && getTvDevice().hasCapability("KeyControl.OK")) {
                    if (getKeyControl() != null) {
                        getKeyControl().ok(null);
                        // Feedback is recorded as soon as the key is handed off, since with a null
                        // listener its outcome is not known here.
                        lastFeedback = new FeedbackMessage(true, 200, "Clicked");

                    }
                }
                break;
            case R.id.track_btn:
                selectTab(2);
                break;
            case R.id.pad_btn:
                selectTab(1);
                break;
            // Clicking the trackpad view installs its touch listener.
            case R.id.track_layout:
                setupTrackPad();
                break;
            case R.id.pad_up:
                if (getTvDevice() != null && getTvDevice().hasCapability("KeyControl.Up")) {
                    if (getKeyControl() != null) {
                        getKeyControl().up(null);
                        lastFeedback = new FeedbackMessage(true, 200, "UpClicked");
                    }
                }
                break;
            case R.id.pad_down:
                if (getTvDevice() != null && getTvDevice().hasCapability("KeyControl.Down")) {
                    if (getKeyControl() != null) {
                        getKeyControl().down(null);
                        lastFeedback = new FeedbackMessage(true, 200, "DownClicked");
                    }
                }
                break;
            case R.id.pad_left:
                if (getTvDevice() != null && getTvDevice().hasCapability("KeyControl.Left")) {
                    if (getKeyControl() != null) {
                        getKeyControl().left(null);
                        lastFeedback = new FeedbackMessage(true, 200, "LeftClicked");
                    }
                }
                break;
            case R.id.pad_right:
                if (getTvDevice() != null && getTvDevice().hasCapability("KeyControl.Right")) {
                    if (getKeyControl() != null) {
                        getKeyControl().right(null);
                        lastFeedback = new FeedbackMessage(true, 200, "RightClicked");
                    }
                }
                break;
            case R.id.home_btn:
                if (getTvDevice() != null && getTvDevice().hasCapability("KeyControl.Home")) {
                    if (getKeyControl() != null) {
                        getKeyControl().home(null);
                        lastFeedback = new FeedbackMessage(true, 200, "HomeClicked");
                    }
                }
                break;
            case R.id.vol_up_id:
                // Both volume buttons are gated by the same "VolumeControl.UpDown" capability.
                if (getTvDevice() != null && getTvDevice().hasCapability("VolumeControl.UpDown")) {
                    if (getVolumeControl() != null) {
                        getVolumeControl().volumeUp(null);
                        lastFeedback = new FeedbackMessage(true, 200, "VolumeIncreased");
                    }
                }
                break;

            case R.id.vol_down_id:
                if (getTvDevice() != null && getTvDevice().hasCapability("VolumeControl.UpDown")) {
                    if (getVolumeControl() != null) {
                        getVolumeControl().volumeDown(null);
                        lastFeedback = new FeedbackMessage(true, 200, "VolumeDecreased");
                    }
                }
                break;
            case R.id.muteButton:
                // A ToggleButton flips its checked state before onClick runs, so the state sent is
                // the one just chosen by this click.
                if (getTvDevice() != null && getTvDevice().hasCapability("VolumeControl.Any")) {
                    getVolumeControl().setMute(muteToggle.isChecked(), null);
                    // The feedback text follows the new checked state: checked records MuteMedia,
                    // unchecked UnMuteMedia.
                    if (muteToggle.isChecked()) {
                        lastFeedback = new FeedbackMessage(true, 200, "MuteMedia");

                    } else if (!muteToggle.isChecked()) {
                        lastFeedback = new FeedbackMessage(true, 200, "UnMuteMedia");
                    }
                }
                break;

            case R.id.play_pause_btn:
                // Media, channel and power branches are gated only by the device's capability
                // string.
                if (getTvDevice() != null && getTvDevice().hasCapability("MediaControl.Play")) {

                    getMediaControl().play(null);
                }
                break;
            case R.id.stop_btn:
                if (getTvDevice() != null && getTvDevice().hasCapability("MediaControl.Stop")) {

                    getMediaControl().stop(null);
                }
                break;
            case R.id.channel_up_id:
                if (getTvDevice() != null && getTvDevice().hasCapability("TVControl.Channel.Up")) {

                    getTVControl().channelUp(null);
                }
                break;
            case R.id.channel_down_id:
                if (getTvDevice() != null && getTvDevice().hasCapability("TVControl.Channel.Down")) {

                    getTVControl().channelDown(null);
                }
                break;
            case R.id.rewind_btn:
                if (getTvDevice() != null && getTvDevice().hasCapability("MediaControl.Rewind")) {
                    getMediaControl().rewind(null);
                }
                break;
            case R.id.forward_btn:
                if (getTvDevice() != null && getTvDevice().hasCapability("MediaControl.FastForward")) {

                    getMediaControl().fastForward(null);
                }
                break;
            case R.id.power_btn:
                // The shared DeviceManager.powerState flag and the feedback are set before the
                // power-off command is sent.
                if (getTvDevice() != null && getTvDevice().hasCapability("PowerControl.Off")) {
                    DeviceManager.powerState.set(true);
                    lastFeedback = new FeedbackMessage(true, 200, "PowerOFF");
                    getPowerControl().powerOff(null);
                }
                break;
            case R.id.btn_one:
                // Each digit, dash and enter button checks "KeyControl.KeyCode" through
                // hasAnyCapability, then sends its own KeyCode constant.
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_1, null);
                }
                break;
            case R.id.btn_two:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_2, null);
                }
                break;
            case R.id.btn_three:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_3, null);
                }
                break;
            case R.id.btn_four:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_4, null);
                }
                break;
            case R.id.btn_five:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_5, null);
                }
                break;
            case R.id.btn_six:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_6, null);
                }
                break;
            case R.id.btn_seven:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_7, null);
                }
                break;
            case R.id.btn_eight:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_8, null);
                }
                break;
            case R.id.btn_nine:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_9, null);
                }
                break;
            case R.id.btn_zero:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_0, null);
                }
                break;
            case R.id.dash_btn:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.DASH, null);
                }
                break;
            case R.id.enter_btn:
                if (getTvDevice() != null && getTvDevice().hasAnyCapability("KeyControl.KeyCode")) {
                    getKeyControl().sendKeyCode(KeyControl.KeyCode.ENTER, null);
                }
                break;
            case R.id.setting_btn:
                // Closing the current session first means the app launched by the previous button
                // press is shut before the next one starts.
                if (launchSession != null) {
                    launchSession.close(null);
                }
                if (getTvDevice() != null && getTvDevice().hasCapability("Launcher.App.List")) {
                    // On success the new session replaces the stored one; onError does nothing, so
                    // a failed launch stores no new session.
                    getLauncher().launchApp("com.palm.app.settings", new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession object) {
                            setLaunchSession(object);
                        }

                        @Override
                        public void onError(ServiceCommandError error) {

                        }
                    });
                }
                break;
            // Same close-then-launch sequence as the settings button, with the guide app id.
            case R.id.guide_btn:
                if (launchSession != null) {
                    launchSession.close(null);
                }
                if (getTvDevice() != null && getTvDevice().hasCapability("Launcher.App.List")) {
                    getLauncher().launchApp("com.webos.app.tvguide", new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession object) {
                            setLaunchSession(object);
                        }

                        @Override
                        public void onError(ServiceCommandError error) {

                        }
                    });
                }
                break;
            // Same close-then-launch sequence, launching the voice app id.
            case R.id.search_btn:
                if (launchSession != null) {
                    launchSession.close(null);
                }
                if (getTvDevice() != null && getTvDevice().hasCapability("Launcher.App.List")) {
                    getLauncher().launchApp("com.webos.app.voice", new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession object) {
                            setLaunchSession(object);
                        }

                        @Override
                        public void onError(ServiceCommandError error) {

                        }
                    });
                }
                break;
            // Same close-then-launch sequence, launching the recordings app id.
            case R.id.recording_btn:
                if (launchSession != null) {
                    launchSession.close(null);
                }
                if (getTvDevice() != null && getTvDevice().hasCapability("Launcher.App.List")) {
                    getLauncher().launchApp("com.webos.app.recordings", new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession object) {
                            setLaunchSession(object);
                        }

                        @Override
                        public void onError(ServiceCommandError error) {
                        }
                    });
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below or they return null.
        setContentView(R.layout.activity_lg_retmote);

        // From here on, device changes in the store reach onDeviceChanged.
        DeviceManager.deviceStore.addListener(deviceListener);
        // The top back arrow is wired here directly and not through the onClick switch.
        findViewById(R.id.back_btn).setOnClickListener((View view) -> onBackClicked(view));

        lastFeedback= new FeedbackMessage();
        // Passes the current tvDevice through onDeviceChanged so the capability fields match it;
        // while tvDevice is still null they are all cleared.
        onDeviceChanged(tvDevice);
        padUpView = (ImageView) findViewById(R.id.pad_up);
        padLeftView= (ImageView) findViewById(R.id.pad_left);
        padRightView= (ImageView) findViewById(R.id.pad_right);
        padDownView= (ImageView) findViewById(R.id.pad_down);
        homeView= (ImageView) findViewById(R.id.home_btn);
        remoteBackView= (ImageView) findViewById(R.id.remote_back_btn);
        okButton= (Button) findViewById(R.id.ok_btn);
        volumeUpView= (ImageView) findViewById(R.id.vol_up_id);
        volumeDownView= (ImageView) findViewById(R.id.vol_down_id);
        muteToggle= (ToggleButton) findViewById(R.id.muteButton);
        playPauseView= (ImageView) findViewById(R.id.play_pause_btn);
        stopView= (ImageView) findViewById(R.id.stop_btn);
        powerView= (ImageView) findViewById(R.id.power_btn);
        channelDownView= (ImageView) findViewById(R.id.channel_down_id);
        channelUpView= (ImageView) findViewById(R.id.channel_up_id);
        guideView= (ImageView) findViewById(R.id.guide_btn);
        rewindView= (ImageView) findViewById(R.id.rewind_btn);
        forwardView= (ImageView) findViewById(R.id.forward_btn);
        trackPadView =  findViewById(R.id.track_layout);
        numbersLayout= (RelativeLayout) findViewById(R.id.numbers_layout);
        padLayout= (ConstraintLayout) findViewById(R.id.pad_layout);
        oneView= (ImageView) findViewById(R.id.btn_one);
        twoView= (ImageView) findViewById(R.id.btn_two);
        threeView= (ImageView) findViewById(R.id.btn_three);
        fourView= (ImageView) findViewById(R.id.btn_four);
        fiveView= (ImageView) findViewById(R.id.btn_five);
        sixView= (ImageView) findViewById(R.id.btn_six);
        sevenView= (ImageView) findViewById(R.id.btn_seven);
        eightView= (ImageView) findViewById(R.id.btn_eight);
        nineView= (ImageView) findViewById(R.id.btn_nine);
        zeroView= (ImageView) findViewById(R.id.btn_zero);
        dashView= (ImageView) findViewById(R.id.dash_btn);
        enterView= (ImageView) findViewById(R.id.enter_btn);
        settingView= (ImageView) findViewById(R.id.setting_btn);
        searchView= (ImageView) findViewById(R.id.search_btn);
        recordingView= (ImageView) findViewById(R.id.recording_btn);
        exitView= (ImageView) findViewById(R.id.exit_btn);
        numButton= (ImageView) findViewById(R.id.num_btn);
        trackButton= (ImageView) findViewById(R.id.track_btn);
        padButton= (ImageView) findViewById(R.id.pad_btn);
        redView= (ImageView) findViewById(R.id.r_btn);
        greenView= (ImageView) findViewById(R.id.g_btn);
        yellowView= (ImageView) findViewById(R.id.y_btn);
        blueView= (ImageView) findViewById(R.id.b_btn);
        feedbackView= (ImageView) findViewById(R.id.feedback_btn);

        // Each listed view routes its clicks to onClick in this activity.
        padUpView.setOnClickListener(this);
        padLeftView.setOnClickListener(this);
        padRightView.setOnClickListener(this);
        padDownView.setOnClickListener(this);
        homeView.setOnClickListener(this);
        remoteBackView.setOnClickListener(this);
        okButton.setOnClickListener(this);
        volumeUpView.setOnClickListener(this);
        muteToggle.setOnClickListener(this);
        volumeDownView.setOnClickListener(this);
        playPauseView.setOnClickListener(this);
        stopView.setOnClickListener(this);
        powerView.setOnClickListener(this);
        channelDownView.setOnClickListener(this);
        channelUpView.setOnClickListener(this);
        guideView.setOnClickListener(this);
        rewindView.setOnClickListener(this);
        forwardView.setOnClickListener(this);
        numButton.setOnClickListener(this);
        trackButton.setOnClickListener(this);
        padButton.setOnClickListener(this);
        oneView.setOnClickListener(this);
        twoView.setOnClickListener(this);
        threeView.setOnClickListener(this);
        fourView.setOnClickListener(this);
        fiveView.setOnClickListener(this);
        sixView.setOnClickListener(this);
        sevenView.setOnClickListener(this);
        eightView.setOnClickListener(this);
        nineView.setOnClickListener(this);
        zeroView.setOnClickListener(this);
        dashView.setOnClickListener(this);
        enterView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        recordingView.setOnClickListener(this);
        exitView.setOnClickListener(this);
        // This click registration is what lets onClick reach setupTrackPad for the trackpad.
        trackPadView.setOnClickListener(this);
        redView.setOnClickListener(this);
        greenView.setOnClickListener(this);
        blueView.setOnClickListener(this);
        yellowView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);

        // The mouse also connects here if a MouseControl capability is already known at this
        // point in onCreate.
        if (getMouseControl() != null) {
            getMouseControl().connectMouse();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so no further device updates reach this finished
        // activity.
        DeviceManager.deviceStore.removeListener(deviceListener);

        super.onDestroy();
    }

    /**
     * Handles connectivity broadcasts: when a Wi-Fi or mobile network reports it is not connected,
     * the screen closes and shows a toast.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // A broadcast without the network type extra falls back to TYPE_NONE, which fails
                // both type checks and is ignored.
                int type = intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, ConnectivityManager.TYPE_NONE);
                if(ConnectivityManager.TYPE_WIFI == type || type == ConnectivityManager.TYPE_MOBILE) {
                    NetworkInfo netInfo =  intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    // A missing NetworkInfo extra is ignored rather than treated as a disconnect.
                    if( netInfo != null && !netInfo.isConnected()){
                        finish();
                        Toast.makeText(designLgWebosRetmoteActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    
    public KeyControl getKeyControl() {
        return keyControl;
    }

    
    public Launcher getLauncher() {
        return launcher;
    }

    
    public MediaControl getMediaControl() {
        return mediaControl;
    }

    
    /**
     * Also called from the autoscroll task on the Timer thread, besides the UI-thread callers.
     */
    public MouseControl getMouseControl() {
        return mouseControl;
    }

    
    public PowerControl getPowerControl() {
        return powerControl;
    }

    
    public DesignSmartTvJoinedDevice getTvDevice() {
        return tvDevice;
    }

    
    public TVControl getTVControl() {
        return tvControl;
    }

    
    public VolumeControl getVolumeControl() {
        return volumeControl;
    }
    /**
     * Shows one panel and marks its tab button: 0 numbers, 1 directional pad, 2 trackpad. Any
     * other value falls back to the numbers panel, the same as 0.
     */
    public void selectTab(int num) {
        if (num==0) {
            numbersLayout.setVisibility(View.VISIBLE);
            padLayout.setVisibility(View.GONE);
            trackPadView.setVisibility(View.GONE);
            numButton.setBackgroundResource(R.drawable.ic_btn_selected);
            padButton.setBackground(null);
            trackButton.setBackground(null);
        }else if (num==1) {
            padLayout.setVisibility(View.VISIBLE);
            numbersLayout.setVisibility(View.GONE);
            trackPadView.setVisibility(View.GONE);
            numButton.setBackground(null);
            padButton.setBackgroundResource(R.drawable.ic_btn_selected);
            trackButton.setBackground(null);
        }else if (num==2) {
            numbersLayout.setVisibility(View.GONE);
            padLayout.setVisibility(View.GONE);
            trackPadView.setVisibility(View.VISIBLE);
            numButton.setBackground(null);
            padButton.setBackground(null);
            trackButton.setBackgroundResource(R.drawable.ic_btn_selected);
        }else {
            numbersLayout.setVisibility(View.VISIBLE);
            padLayout.setVisibility(View.GONE);
            trackPadView.setVisibility(View.GONE);
            numButton.setBackgroundResource(R.drawable.ic_btn_selected);
            padButton.setBackground(null);
            trackButton.setBackground(null);
        }
    }

}
