/*
 * Drives an on-screen TV remote that sends infrared codes. When the view is created, onCreateView
 * inflates the layout and calls bindViews, which converts a fixed table of space-separated hex
 * codes into comma-separated frequency and duration strings in irCodes, keyed by each button's
 * view id, and makes this fragment the click listener for the buttons. A tap goes through onClick
 * to pressKey, which calls transmitKey to parse the stored string back into a frequency and an int
 * pattern for the IrTransmitter, then vibrates briefly. When no emitter is reported, an overlay
 * appears that either closes or moves to another activity. Two buttons, numpad_buttton and
 * direction_buttton, swap numbersLayout and rgbyLayout instead of transmitting.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import infrared.IrHelper;
import infrared.IrTransmitter;

/**
 * One listener instance serves every remote button, and onClick tells the buttons apart by view
 * id. The same id is the key into irCodes, so a button's id, its switch case and its stored code
 * must all match.
 */
public class IrRemoteFragment35 extends Fragment implements View.OnClickListener{


    /**
     * Holds the host activity, captured in onCreateView. The toasts in transmitKey and the
     * vibrator lookup in pressKey both need it, so no key should be pressed before the view has
     * been created.
     */
    Context context;
    /**
     * Inflated once and kept for the fragment's lifetime. onCreateView returns this same tree on
     * later calls instead of inflating again, and showNoIrLayout finds the overlay views in it.
     */
    View rootView;
    /**
     * Raw SparseArray from a button's view id to the string built by toPulseTimings, such as
     * "38028,8940,4470,...,". A later put for the same id replaces the earlier entry, and an id
     * with no entry reads back as null.
     */
    SparseArray irCodes;
    IrHelper sharedHelper;
    /**
     * Set in onCreateView. transmitKey asks it whether hardware exists before every send.
     */
    IrTransmitter irEmitter;

    /**
     * Kept as fields only so bindViews can attach the click listener; taps are identified by view
     * id, not by these references.
     */
    ImageView powerButton, volUpButton, volDownButton, channelUpButton, channelDownButton, avButton;
    ImageView muteButton, channelListButton, indexButton, numpadButton, directionButton;
    ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    ImageView rButton, gButton, yButton, bButton;
    ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menuButton;

    /**
     * rgbyLayout here and numbersLayout below are the two panels that onClick swaps; each swap
     * leaves one shown and the other gone.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout, rootLayout;

    LinearLayout channelBg, volumeBg, topLayout;
    ImageView padBg;

    /**
     * Looks up every view in rootView, builds the code table and registers this fragment as the
     * click listener. It must run after rootView is inflated, and an id missing from the layout
     * gives a null view whose setOnClickListener call then throws.
     */
    private void bindViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        powerButton = rootView.findViewById(R.id.power);

        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);

        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);

        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);

        indexButton = rootView.findViewById(R.id.index);

        oneButton = rootView.findViewById(R.id.btn_one);
        twoButton = rootView.findViewById(R.id.btn_two);
        threeButton = rootView.findViewById(R.id.btn_three);
        fourButton = rootView.findViewById(R.id.btn_four);
        fiveButton = rootView.findViewById(R.id.btn_five);
        sixButton = rootView.findViewById(R.id.btn_six);
        sevenButton = rootView.findViewById(R.id.btn_seven);
        eightButton = rootView.findViewById(R.id.btn_eight);
        nineButton = rootView.findViewById(R.id.btn_nine);
        zeroButton = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);

        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // topLayout is hidden as soon as it is bound, so its contents are never shown by this
        // fragment.
        topLayout.setVisibility(View.GONE);


        // The table is built fresh on each bindViews call. Because onCreateView calls bindViews
        // only on the first inflation, each code is converted once per fragment instance.
        irCodes = new SparseArray();


        // Each entry is the hex word list handed to toPulseTimings. The second word is the
        // frequency code, the third and fourth are skipped, and the rest become durations. Most
        // keys here use code 006D, which toPulseTimings turns into 38028 Hz.
        irCodes.put(R.id.voldown, toPulseTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.volup, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.chanel_up, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.chanel_down, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.mute, toPulseTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.btn_av, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_list, toPulseTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        irCodes.put(R.id.index, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 064B 0156 0055 0015 0E41"));

        irCodes.put(R.id.btn_one, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.btn_two, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_five, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight, toPulseTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.btn_zero, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));

        irCodes.put(R.id.power, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));

        irCodes.put(R.id.menu, toPulseTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));


        // These four entries use frequency code 0073 rather than 006D. Their frequency therefore
        // comes out at 36044 Hz instead of 38028, and their durations are scaled by the longer
        // period.
        irCodes.put(R.id.r_buttton, toPulseTimings("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        irCodes.put(R.id.g_buttton, toPulseTimings("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        irCodes.put(R.id.y_buttton, toPulseTimings("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        irCodes.put(R.id.b_buttton, toPulseTimings("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));

        irCodes.put(R.id.button_up, toPulseTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.button_left, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.button_right, toPulseTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.button_down, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.button_ok, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));



        // Each ImageView bound above except padBg sends its taps to onClick, including the two
        // panel switches. The overlay buttons get their own listeners in showNoIrLayout.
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

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Sends the code stored for keyId when the transmitter reports an emitter, and otherwise shows
     * the no-IR overlay. Any exception while parsing or sending ends in a long toast rather than
     * propagating.
     */
    private void transmitKey(int keyId) {
        try{
            // Checked on every send rather than once, so the branch follows whatever hasIrEmitter
            // reports at the moment of the tap.
            if(irEmitter.hasIrEmitter()){
                // Stored code is "frequency,pulse,pulse,...,"
                String[] values = String.valueOf(irCodes.get(keyId)).split(",");
                // The first value is the frequency, so the pattern is one shorter. split drops the
                // trailing empty field left by the final comma, so "38028,8940,4470," gives three
                // values and a two-element pattern. An id with no entry becomes the text "null",
                // and a failed conversion leaves the raw hex list; in both cases the parseInt
                // below throws NumberFormatException, which ends in the toast.
                int newPattern[] = new int[values.length - 1];
                for(int i = 0; i < newPattern.length; i++) {
                    newPattern[i] = Integer.parseInt(values[i + 1]);
                }
                // The frequency goes as the first argument, and the pattern holds the durations in
                // microseconds in the order they were stored.
                irEmitter.transmit(Integer.parseInt(values[0]), newPattern);
            }
            else {
                // Shown instead of sending. The press still ends with the vibration in pressKey.
                showNoIrLayout();
            }
        }
        catch (NullPointerException e){
            // This message is shown for both exception types. An exception thrown while building
            // it, such as from getResources once the fragment is detached, escapes to the catch in
            // pressKey.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no_ir_layout overlay and wires its two buttons. It runs again on each press
     * while no emitter is reported; because setOnClickListener replaces the previous listener,
     * repeated calls don't stack handlers.
     */
    private void showNoIrLayout() {

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the overlay is the only effect, and the next send attempt without an
                // emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);

            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SmartRemoteMainConnectionActivity and finishes the current activity,
                // which also takes down this fragment. getActivity() must return an activity here,
                // so the tap relies on the fragment still being attached.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();


            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Refreshed on every call, before the cached-view check, so context follows the current
        // activity even when the existing rootView is returned.
        context = getActivity();
        // Only the first call inflates and binds. Later calls go straight to returning the same
        // view and keep the irCodes and irEmitter from the first run.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow inflation, since bindViews reads every view from rootView.
            bindViews();

            sharedHelper = IrHelper.getInstance(context);

            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irEmitter must be assigned before any tap, because transmitKey calls it first. If it
            // were left null, taps would only produce the toast from the NullPointerException
            // catch in transmitKey.
            irEmitter = IrTransmitter.getInstance(context);

            try{
                irEmitter.hasIrEmitter();
            }
            catch (Exception e){
            }

            try{
                if(irEmitter.hasIrEmitter()){
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irEmitter.getCarrierFrequencies();
                    List<ConsumerIrManager.CarrierFrequencyRange> listFreq = Arrays.asList(freqs);
                    for (ConsumerIrManager.CarrierFrequencyRange range : listFreq){
                        String minFreq = String.valueOf(range.getMinFrequency());
                        String maxFreq = String.valueOf(range.getMaxFrequency());
                    }
                }
            }
            catch (Exception e){
            }
        }

        // Returns the same instance on every call once the layout has been inflated.
        return rootView;
    }

    /**
     * Turns one space-separated hex code into "frequency,duration,duration,...," for transmitKey.
     * On any failure it returns irData unchanged: null stays null, a list of fewer than four words
     * fails on remove, and an unparsable word fails in the loop.
     */
    protected String toPulseTimings(String irData) {
        String irCmd = irData;
        try {
            // Splits on single spaces only. Two spaces in a row produce an empty token, parseInt
            // throws, and the raw input is returned.
            String[] values = irData.split(" ");
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // remove calls below would throw UnsupportedOperationException on it.
            List<String> intList = new ArrayList<>(Arrays.asList(values));

            // IR header
            intList.remove(0);

            // Frequency code
            final int frequencyCode = Integer.parseInt(intList.remove(0), 16);

            // Skip the two sequence lengths
            intList.remove(0);
            // After the four removals, index 0 holds the first duration word. With fewer than four
            // words, a remove throws IndexOutOfBoundsException and the raw input comes back.
            intList.remove(0);

            // For code 006D, 109 * 0.241246 = 26.2958, and 1,000,000 / 26.2958 truncates to the
            // 38028 Hz placed at the front of the result. A frequency code of 0 makes every
            // duration 0, and the frequency becomes Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            final double frequencyConstant = 0.241246;
            // Every word after the four header words is converted, so both sequences that follow
            // the header are sent back to back. Each word is read as hex and multiplied by the
            // carrier period, code * 0.241246 µs, to give a duration. For example, "0010" is 16,
            // and at code 0073 16 * 27.743 = 443.9, which the cast truncates to 443.
            for (int i = 0; i < intList.size(); i++) {
                // The hex word is parsed to an int and then, through its decimal text, to a
                // double, giving the same number as widening the int; for "0015" that is 21.0.
                double nextValue = Double.parseDouble(Integer.toString(Integer.parseInt(intList.get(i), 16)));
                // Worked through for 006D: "0015" gives 21 * 109 * 0.241246 = 552.2, stored as
                // 552, and "0040" (64) becomes 1682. Even with both words at FFFF the product is
                // about 1.04e9, below Integer.MAX_VALUE, so four-digit words cannot overflow the
                // cast.
                int roundedValue = (int) (nextValue * frequencyCode * frequencyConstant);
                intList.set(i, Integer.toString(roundedValue));
            }
            // The frequency is inserted at index 0 only after the loop, so it is never scaled by
            // the carrier period.
            intList.add(0, Integer.toString((int) ((1000 * 1000) / (frequencyCode * frequencyConstant))));
            // irCmd is reset only here, after all parsing has succeeded, so an earlier failure
            // leaves it holding irData for the catch to return.
            irCmd = "";
            for (String ii : intList) {
                // Every value, including the last, is followed by a comma, and transmitKey depends
                // on String.split discarding that trailing empty field.
                irCmd += ii + ",";
            }

        } catch (Exception e) {
            return irCmd;
        }
        return irCmd;
    }

    /**
     * Public entry point for a key press. transmitKey handles its own errors, and the outer catch
     * swallows anything thrown from inside its catch blocks. The vibration then runs whatever
     * happened, including when the overlay was shown or the toast appeared.
     */
    public void pressKey(int keyId) {
        try{
            transmitKey(keyId);
        }
        catch (Exception e){
        }

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a one-shot effect at the device's default amplitude is used;
            // older versions take the plain duration overload.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        else {
            //deprecated in API 26
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {

        // Each IR case passes its own view id, which is also its irCodes key, and a view id with
        // no case does nothing. The overlay buttons never arrive here because they carry their own
        // listeners.
        switch (v.getId()){
            case R.id.chanel_up : pressKey(R.id.chanel_up);
                break;

            case R.id.chanel_down : pressKey(R.id.chanel_down);
                break;

            case R.id.volup : pressKey(R.id.volup);
                break;

            case R.id.voldown : pressKey(R.id.voldown);
                break;

            case R.id.btn_av : pressKey(R.id.btn_av);
                break;

            case R.id.mute : pressKey(R.id.mute);
                break;

            case R.id.index : pressKey(R.id.index);
                break;

            case R.id.chanel_list : pressKey(R.id.chanel_list);
                break;

            case R.id.power : pressKey(R.id.power);
                break;

            case R.id.btn_one : pressKey(R.id.btn_one);
                break;

            case R.id.btn_two : pressKey(R.id.btn_two);
                break;

            case R.id.btn_three : pressKey(R.id.btn_three);
                break;

            case R.id.btn_four : pressKey(R.id.btn_four);
                break;

            case R.id.btn_five : pressKey(R.id.btn_five);
                break;

            case R.id.btn_six : pressKey(R.id.btn_six);
                break;

            case R.id.btn_seven : pressKey(R.id.btn_seven);
                break;

            case R.id.btn_eight : pressKey(R.id.btn_eight);
                break;

            case R.id.btn_nine : pressKey(R.id.btn_nine);
                break;

            case R.id.btn_zero : pressKey(R.id.btn_zero);
                break;

            case R.id.r_buttton : pressKey(R.id.r_buttton);
                break;

            case R.id.g_buttton : pressKey(R.id.g_buttton);
                break;

            case R.id.y_buttton : pressKey(R.id.y_buttton);
                break;

            case R.id.b_buttton : pressKey(R.id.b_buttton);
                break;

            case R.id.button_up : pressKey(R.id.button_up);
                break;

            case R.id.button_left : pressKey(R.id.button_left);
                break;

            case R.id.button_right : pressKey(R.id.button_right);
                break;

            case R.id.button_down : pressKey(R.id.button_down);
                break;

            case R.id.button_ok : pressKey(R.id.button_ok);
                break;

            case R.id.menu : pressKey(R.id.menu);
                break;

            // The visibility changes sit outside the try, so they take effect even if reading or
            // starting an animation from SmartRemoteSelectTVBrands throws. In this case rgbyLayout
            // is hidden before its fade-out starts, and numbersLayout is shown after its fade-in
            // is attached.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                    //Ignore animation
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // The reverse of the numpad case, except that both visibilities are set before the
            // animations, so the swap is complete even if both animation calls are skipped.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                    //Ignore animation
                }
                break;
        }
    }
}
