/*
 * Turns a screen of remote-control buttons into infrared transmissions. On the first view
 * creation, onCreateView inflates the layout once and calls bindViews. bindViews looks up the
 * buttons, fills codeMap with a comma-separated "frequency,duration,..." string per view id (built
 * by buildIrPattern), and registers the fragment as every button's click listener. A click goes
 * through onClick to pressButton, which calls sendIrCode to parse the stored string and hand it to
 * the IrTransmitter, then vibrates. Without an emitter, sendIrCode shows an overlay instead; two
 * keys never transmit and only swap the number-pad and color-key panels.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectTVBrands;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.IrHelper;
import infrared.IrTransmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the single click listener for all bound buttons, so one onClick dispatches every key by
 * view id; the view and map fields are filled by bindViews and read by the later click path.
 */
public class RemoteControlFragment4 extends Fragment implements
        View.OnClickListener {

    /**
     * Inflated once and kept for the fragment's lifetime; onCreateView hands back this same
     * instance on later calls, so bindViews and the code table are built only once per fragment.
     */
    View rootView;
    /**
     * Reassigned from getActivity() on every onCreateView call; pressButton and sendIrCode use it
     * for the vibrator service and toasts, so they assume the view has already been created.
     */
    Context hostContext;
    RelativeLayout rootLayout;
    LinearLayout channelBackground, volumeBackground, topLayout;
    ImageView padBackground, powerButton, volDownButton,
            volUpButton, channelUpButton, channelDownButton, muteButton, avButton,
            indexButton, channelListButton,
            oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton,
            eightButton, nineButton, zeroButton, menuButton,
            upButton, leftButton, rightButton, downButton, okButton, redButton, yellowButton, greenButton, blueButton,directionButton,numpadButton;
    /**
     * These two panels are swapped by the numpad and direction keys in onClick, which leave
     * exactly one of them visible after each toggle.
     */
    RelativeLayout numbersLayout;
    ConstraintLayout colorKeysLayout;
    /**
     * Raw SparseArray from a button's view id to the string returned by buildIrPattern; sendIrCode
     * looks entries up by the clicked view's id, so each key must equal the id that button
     * carries.
     */
    SparseArray codeMap;
    IrHelper irDeviceHelper;
    /**
     * Set in onCreateView after bindViews; sendIrCode checks hasIrEmitter on it before every
     * transmission.
     */
    IrTransmitter irTransmitter;

    /**
     * Must run after rootView is inflated, since every lookup goes through it. Each id below has
     * to exist in that layout: findViewById returns null for a missing id, and the later
     * setOnClickListener call on that field would then throw a NullPointerException.
     */
    private void bindViews() {
        // Get layouts
        rootLayout = (RelativeLayout) rootView
                .findViewById(R.id.root_layout);
        channelBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBackground = rootView.findViewById(R.id.pad_bg);
        // Get Image Views

        powerButton = (ImageView) rootView.findViewById(R.id.power);

        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);


        //HAIER TV SPECIFIED BUTTONS
        colorKeysLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton=(ImageView) rootView.findViewById(R.id.direction_buttton);
        yellowButton=(ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton=(ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden unconditionally; nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);
        // Every entry is converted once, here at bind time, so the hex parsing in buildIrPattern
        // is not repeated on each key press. A string that fails to parse is stored unchanged,
        // then fails again inside sendIrCode and ends in the error toast.
        codeMap = new SparseArray<>();


        // Keys are view ids, not key codes: the same R.id constant appears again in onClick, so
        // renaming or replacing a view id means changing both places.
        codeMap.put(R.id.voldown, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.volup, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.chanel_up, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.chanel_down, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.mute, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E40"));
        codeMap.put(R.id.btn_av, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.chanel_list, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        // Converted by the same steps as every other entry: the second token becomes the frequency
        // and every token after the fourth becomes a duration, whatever the string's length.
        codeMap.put(R.id.index, buildIrPattern("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        codeMap.put(R.id.btn_one, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.btn_two, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E3F"));
        codeMap.put(R.id.btn_three, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.btn_four, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.btn_five, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.btn_six, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.btn_seven, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.btn_eight, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.btn_nine, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.btn_zero, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.power, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));


        //HAIER KEYS INITILIZATION
        codeMap.put(R.id.menu, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.r_buttton, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.g_buttton, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.y_buttton, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        codeMap.put(R.id.b_buttton, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.button_up, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.button_left, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.button_right, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.button_down, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        codeMap.put(R.id.button_ok, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));


        // The fragment is the listener for every key, so each view registered here needs a
        // matching case in onClick, or its clicks do nothing.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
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



        //HAIER KEYS ON CLICK
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // These two toggles share the same listener but only swap panels in onClick; they never
        // transmit.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);

    }

    /**
     * Looks up the prepared string for the id and splits it on commas. The first field is read as
     * the carrier frequency, and the rest as the pattern passed with it to the transmitter. For
     * "38028,416,832," the split yields three fields, because String.split drops the trailing
     * empty entry, so hz is 38028 and pattern is {416, 832}.
     */
    private void sendIrCode(int actionKeyID) {
        try {
            if (irTransmitter.hasIrEmitter()) {
                // codeMap is raw, so get returns Object; for an id with no entry, String.valueOf
                // yields the text "null", whose parse below throws and is caught by the generic
                // handler.
                String irCode = String.valueOf(codeMap.get(actionKeyID));
                String[] code = irCode.split(",");

                // Executes pattern
                int hz = Integer.parseInt(code[0]);
                // One slot fewer than the fields, since field 0 is the frequency; slot i is filled
                // from field i + 1, because j always equals i.
                int[] pattern = new int[code.length - 1];
                for (int i = 0, j = 0; i < pattern.length; i++, j++) {
                    pattern[i] = Integer.parseInt(code[j + 1]);
                }
                irTransmitter.transmit(hz, pattern);

            } else {
                // if IR is Not available in the mobile phone
                showNoIrLayout();
            }
        } catch (NullPointerException ignored) {
            // Any failure in lookup, parsing or transmission lands in one of these two handlers
            // and shows the same long toast, so it does not propagate back to pressButton.
            Toast.makeText(hostContext, getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
            Toast.makeText(hostContext, getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-emitter overlay and wires its two buttons each time it is shown.
     * setOnClickListener replaces any earlier listener, so repeated calls do not stack handlers;
     * the close button only hides the overlay again.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout)
                .setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close)
                .setOnClickListener(
                        v -> rootView.findViewById(R.id.no_ir_layout)
                                .setVisibility(View.GONE));
        // Opens the connection activity and finishes the hosting activity, so that activity is
        // removed from the back stack rather than kept under the new one.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(
                v -> {
                    Intent intent = new Intent(
                            getActivity(),
                            SmartRemoteMainConnectionActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                });

    }

    /**
     * Runs on every view creation, but builds the view only while rootView is still null.
     * hostContext is refreshed before that check, so later clicks use the current activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        hostContext = getActivity();
        // rootView starts null, so the first call inflates and binds; later calls skip this whole
        // block, including the transmitter lookup.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // bindViews reads rootView, so the inflate has to come first.
            bindViews();
            irDeviceHelper = IrHelper.getInstance(hostContext);
            ConsumerIrManager mCIR = (ConsumerIrManager) hostContext
                    .getSystemService(Context.CONSUMER_IR_SERVICE);

            // sendIrCode reads this field, so it must be set before any key click is handled.
            irTransmitter = IrTransmitter.getInstance(hostContext);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ignored) {
            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter
                            .getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {
            }

        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form;
    // on a parse error the input is returned unchanged.
    protected String buildIrPattern(String rawCode) {
        // Tokens are split on single spaces, so groups must be separated by exactly one space. A
        // double space gives an empty token, whose hex parse throws and falls into the catch,
        // returning the raw string.
        try {
            List<String> codeList = new ArrayList<String>(Arrays.asList(rawCode.split(" ")));
            // The first token is dropped, the second is parsed as hex into hz, and the third and
            // fourth are dropped as well; only the tokens after them are kept as durations.
            codeList.remove(0);
            int hz = Integer.parseInt(codeList.remove(0), 16);
            codeList.remove(0);
            codeList.remove(0);
            // Each remaining hex token is replaced in place by its value times 26, so the list
            // keeps its order and length.
            for (int i = 0; i < codeList.size(); i++) {
                codeList.set(i, Integer.toString(
                        Integer.parseInt(codeList.get(i), 16) * 26));
            }
            // The product is computed as a double. For the input "0000 006D 0000 0001 0010 0020":
            // hz is 0x6D = 109, and 109 * 0.241246 = 26.2958. 1000000 / 26.2958 is about 38028.9,
            // truncated to 38028. The durations 0x10 and 0x20 become 416 and 832, giving
            // "38028,416,832,". A zero hz gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            int hzValue = (int) (1000000 / (hz * .241246));
            // The frequency goes in at index 0 so sendIrCode can read it as the first comma field.
            codeList.add(0, Integer.toString(hzValue));
            // Every field, the last included, gets a trailing comma; sendIrCode relies on split
            // dropping the resulting empty last string.
            String btnCode = "";
            for (String rc : codeList) {
                btnCode += (String) rc + ",";
            }
            return btnCode;
        } catch (Exception ignored) {
            return rawCode;
        }
    }

    /**
     * Called by onClick for every transmitting key: sends the code for the given view id, then
     * vibrates for 100 ms. The vibration comes after the try block, so it happens whether or not
     * the transmission worked.
     */
    public void pressButton(int ID) {
        try {
            sendIrCode((int) ID);
        } catch (Exception ignored) {
        }
        // hostContext must already be set by onCreateView; the vibrator service is fetched from it
        // again on each press.
        Vibrator v = (Vibrator) hostContext
                .getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API level 26, so older devices use the duration-only
        // vibrate call.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }


    /**
     * Dispatches by view id. Each transmitting case passes the same id it matched, because codeMap
     * is keyed by view id. The last two cases swap the number pad and the color-key panel instead
     * of sending anything. A click from any other view matches no case and has no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                pressButton(R.id.power);
                break;
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;
            case R.id.volup:
                pressButton(R.id.volup);
                break;
            case R.id.voldown:
                pressButton(R.id.voldown);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // The color panel is hidden before the try and the number panel shown after it, so
                // a failure in the shared animations still leaves the panels switched.
                colorKeysLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields on another class; any exception from
                    // using them is swallowed so it cannot stop the panel switch.
                    colorKeysLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception ignored){}
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // Here both visibility changes happen before the animations, so again only the
                // fades can be lost if the try block fails.
                colorKeysLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    colorKeysLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception ignored){}
                break;
        }
    }
}
