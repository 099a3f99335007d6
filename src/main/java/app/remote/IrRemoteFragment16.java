/*
 * Drives a TV remote screen whose button clicks become infrared transmissions. onCreateView
 * inflates the layout once and calls bindViews. bindViews looks up the controls, converts one hex
 * code string per key into a comma-separated timing-and-duration list with buildPulsePattern,
 * stores it in irCodes under the view id, and makes the fragment the click listener of every
 * control. onClick passes key ids to handleKeyPress, which sends the stored code through
 * sendIrCode and then vibrates; the numpad and direction controls instead swap which of two button
 * panels is visible. When the transmitter reports it is unavailable, sendIrCode shows a no-IR
 * overlay instead of sending.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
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
import java.util.List;

/**
 * Serves as the click listener for all of its own controls, so every press arrives in onClick. It
 * keeps its inflated view between onCreateView calls, so the view fields and the code table are
 * filled only once per fragment instance.
 */
public class IrRemoteFragment16 extends Fragment implements View.OnClickListener {

    /**
     * Host activity, re-read from getActivity() at the start of every onCreateView; toasts, the
     * vibrator and the transmitter singleton all use it, so it must be set before any press is
     * handled.
     */
    Context context;
    /**
     * Inflated on the first onCreateView only; later calls return this same instance, which is why
     * bindViews and the irCodes table are built just once.
     */
    View rootView;
    IrHelper irSupport;
    /**
     * Fetched through IrTransmitter.getInstance in onCreateView; sendIrCode calls isAvailable on
     * it before every send, so it has to be assigned before the first press.
     */
    IrTransmitter irManager;
    /**
     * Raw SparseArray from view id to the string made by buildPulsePattern. sendIrCode reads
     * values back through String.valueOf, so only their text form matters. An id with no entry
     * gives null, which String.valueOf turns into the text null; its parse then throws and the
     * error toast shows.
     */
    SparseArray irCodes;
    /**
     * Controls looked up in bindViews and wired to this fragment's onClick; all of them except
     * numpadButton and directionButton have a matching entry in irCodes.
     */
    ImageView powerButton, volUpButton, volDownButton, channelDownButton, channelUpButton,
            muteButton, avButton, channelListButton, indexButton, oneButton, twoButton,
            fiveButton, sixButton, sevenButton, eightButton, threeButton, fourButton,
            nineButton, zeroButton, menuButton, okButton, rightButton, leftButton, upButton, downButton,
            directionButton, numpadButton, yellowButton, greenButton, blueButton, redButton;

    /**
     * Two panels that onClick swaps: the numpad control shows numbersLayout and hides rgbyLayout,
     * and the direction control does the reverse.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    /**
     * topLayout is hidden right after the lookups in bindViews, and this class does not make it
     * visible again.
     */
    LinearLayout topLayout, channelBackground, volumeBackground;
    RelativeLayout  rootLayout;
    ImageView padBackground;

    /**
     * Must run after rootView is inflated, because every lookup goes through it. onCreateView
     * calls it only while rootView is still null, so it runs once per instance. Each cast assumes
     * the layout uses the matching view type. A missing id would leave its field null, and the
     * setOnClickListener call further down would then throw.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBackground = (ImageView) rootView.findViewById(R.id.pad_bg);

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

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        topLayout.setVisibility(View.GONE);

        // Built afresh whenever bindViews runs. Every code string is converted once here rather
        // than on each press, so a press only has to split the stored string and parse integers.
        irCodes = new SparseArray();

        // Each entry passes a space-separated hex string through buildPulsePattern. If that
        // conversion fails, the raw string itself is stored, and a later press on that key ends in
        // the error toast, because the first comma field of that string is not a number.
        irCodes.put(R.id.voldown, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.volup, buildPulsePattern("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.chanel_up, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irCodes.put(R.id.chanel_down, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irCodes.put(R.id.mute, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.btn_av, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        // buildPulsePattern handles this string exactly like the others: the second token feeds
        // the timing value, and the first, third and fourth are dropped whatever they hold.
        irCodes.put(R.id.chanel_list, buildPulsePattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_one, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.btn_two, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.btn_three, buildPulsePattern("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irCodes.put(R.id.btn_four, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.btn_five, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.btn_six, buildPulsePattern("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CF 014F 0054 0014 0E03"));
        irCodes.put(R.id.btn_seven, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.btn_eight, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.btn_nine, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irCodes.put(R.id.btn_zero, buildPulsePattern("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.power, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.menu, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.r_buttton, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irCodes.put(R.id.g_buttton, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irCodes.put(R.id.y_buttton, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irCodes.put(R.id.b_buttton,  buildPulsePattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));

        irCodes.put(R.id.button_up, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irCodes.put(R.id.button_left, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.button_right, buildPulsePattern("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irCodes.put(R.id.button_down, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irCodes.put(R.id.button_ok, buildPulsePattern("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));

        // Every control, the two panel toggles included, reports to this fragment's onClick, which
        // tells them apart only by view id.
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
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Splits the stored string on commas. Field 0 is the value that buildPulsePattern prepended,
     * and it goes as the first transmit argument; the remaining fields become the int array. The
     * trailing comma left by buildPulsePattern adds no empty field, because String.split drops
     * trailing empty strings. When isAvailable is false nothing is sent and the no-IR overlay
     * appears.
     */
    private void sendIrCode(int id) {
        try {
            if (irManager.isAvailable()) {
                // Example: a stored "41451,520,260," splits into three fields, so the array below
                // becomes [520, 260] and 41451 is passed on its own.
                String[] irCodeS = String.valueOf(irCodes.get(id)).split(",");
                // Length minus one, because field 0 is not part of the pattern. A one-field
                // string, such as the text null or an unconverted raw code, gives an empty array,
                // and the parseInt of field 0 then throws.
                int[] irCodeIntegers = new int[irCodeS.length - 1];

                for (int i = 0; i < irCodeIntegers.length; i++) {
                    irCodeIntegers[i] = Integer.parseInt(irCodeS[i + 1]);
                }
                // The parse of field 0 runs only after the loop, so a bad first field is found
                // after the durations have already been parsed.
                irManager.transmit(Integer.parseInt(irCodeS[0]), irCodeIntegers);
            } else {
                showNoIrLayout();
            }
        }catch (NullPointerException e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the overlay and binds its two buttons every time it is called, replacing any
     * listeners set by an earlier call. The close button only hides the overlay again. The other
     * button starts SmartRemoteMainConnectionActivity and finishes the host activity, which takes
     * this fragment down with it.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new activity is started before finish, so the launch comes from an activity
                // that is still running.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * context is refreshed on every call, but inflation, binding and transmitter setup happen only
     * while rootView is null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            irSupport = IrHelper.getInstance(context);
            ConsumerIrManager manager = (ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = IrTransmitter.getInstance(context);
            try {
                irManager.isAvailable();
            } catch (Exception e) {
            }
            // Any exception from the availability check or from the frequency query is swallowed,
            // so the view is still returned when the transmitter cannot be queried.
            try {
                if (irManager.isAvailable()) {


                for (ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {

                    range.getMinFrequency();
                    range.getMaxFrequency();
                }
            }
             }catch (Exception e) {}

        }
        // Returns the cached view on every call after the first.
        return rootView;
    }

    // Converts a hex IR code into a comma-separated frequency followed by pulse durations;
    // returns the input unchanged if it cannot be parsed.
    protected String buildPulsePattern(String command) {
        // Built by string concatenation. On success it ends with a trailing comma, which the split
        // in sendIrCode ignores.
        String newCommand = "";
        try {

            // Tokens must be separated by single spaces. A double space yields an empty token
            // whose hex parse throws, and the catch then sends the whole command back unchanged.
            String[] sArray = command.split(" ");
            List<String> irCode = new ArrayList<>(Arrays.asList(sArray));
            // Four header tokens come off the front: the first, third and fourth are discarded,
            // and the second is kept as the hex frequency value. Fewer than four tokens makes
            // remove(0) throw, which falls to the catch.
            irCode.remove(0);
            String frequency = irCode.remove(0);
            irCode.remove(0);
            irCode.remove(0);
            // Every remaining token is read as hex and multiplied by 26, rewriting the list in
            // place; for example "000A" is 10 and becomes 260.
            for (int i = 0; i < irCode.size(); i++) {
                String temp = irCode.get(i);
                irCode.set(i, Integer.toString(Integer.parseInt(temp, 16) * 26));
            }
            // Example: a second token "0064" is 100; 100 × 0.241246 = 24.1246, 1000000 / 24.1246 ≈
            // 41451.46, and the int cast truncates this to 41451. A zero token makes the double
            // division give infinity, which the cast turns into Integer.MAX_VALUE rather than
            // throwing.
            int timeBase = (int) (1000000 / (Integer.parseInt(frequency, 16) * 0.241246));
            // Inserted at index 0 so it becomes the first comma field, the one that sendIrCode
            // passes separately from the pattern.
            irCode.add(0, Integer.toString(timeBase));

            // Each value is followed by a comma, so n durations give n + 1 fields plus a trailing
            // comma, for example "41451,520,260,".
            for (String i : irCode) {
                newCommand += i + ",";
            }

        } catch (Exception e) {
            // The fallback is the original space-separated text, which sendIrCode cannot parse, so
            // a bad code shows up as the error toast when the key is pressed, not here.
            newCommand = command;
        }
        return newCommand;
    }

    /**
     * Public entry point used by onClick. It sends the code for the given view id, then vibrates
     * for 100 ms whether the send worked, failed into a toast, or brought up the no-IR overlay.
     */
    public void handleKeyPress(int id) {
        try {
            sendIrCode(id);
        } catch (Exception e) {
        }
        // Uses context from onCreateView; the vibrator service is looked up again on every press.
        Vibrator vibratr = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later take a one-shot VibrationEffect at default amplitude; older releases
        // use the overload that takes only a duration in milliseconds, 100 in both branches.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibratr.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibratr.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Every IR key passes its own view id through unchanged. Adding a key therefore needs a
        // layout id, an irCodes entry and a listener in bindViews, and a case here. The last two
        // cases only swap panels and send nothing.
        switch (v.getId()) {

            case R.id.power:
                handleKeyPress(R.id.power);
                break;
            case R.id.voldown:
                handleKeyPress(R.id.voldown);
                break;
            case R.id.volup:
                handleKeyPress(R.id.volup);
                break;
            case R.id.chanel_up:
                handleKeyPress(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                handleKeyPress(R.id.chanel_down);
                break;
            case R.id.btn_av:
                handleKeyPress(R.id.btn_av);
                break;
            case R.id.mute:
                handleKeyPress(R.id.mute);
                break;
            case R.id.chanel_list:
                handleKeyPress(R.id.chanel_list);
                break;
            case R.id.index:
                handleKeyPress(R.id.index);
                break;
            case R.id.btn_one:
                handleKeyPress(R.id.btn_one);
                break;
            case R.id.btn_two:
                handleKeyPress(R.id.btn_two);
                break;
            case R.id.btn_three:
                handleKeyPress(R.id.btn_three);
                break;
            case R.id.btn_four:
                handleKeyPress(R.id.btn_four);
                break;
            case R.id.btn_five:
                handleKeyPress(R.id.btn_five);
                break;
            case R.id.btn_six:
                handleKeyPress(R.id.btn_six);
                break;
            case R.id.btn_seven:
                handleKeyPress(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                handleKeyPress(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                handleKeyPress(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                handleKeyPress(R.id.btn_zero);
                break;
            case R.id.button_up:
                handleKeyPress(R.id.button_up);
                break;
            case R.id.button_left:
                handleKeyPress(R.id.button_left);
                break;
            case R.id.button_ok:
                handleKeyPress(R.id.button_ok);
                break;
            case R.id.button_right:
                handleKeyPress(R.id.button_right);
                break;
            case R.id.button_down:
                handleKeyPress(R.id.button_down);
                break;

            case R.id.menu:
                handleKeyPress(R.id.menu);
                break;
            case R.id.r_buttton:
                handleKeyPress(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                handleKeyPress(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                handleKeyPress(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                handleKeyPress(R.id.b_buttton);
                break;

            // Visibility is set outside the try blocks, so the panels still swap even when
            // starting the shared fade animations throws.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields of SmartRemoteSelectTVBrands.
                    // startAnimation runs the fade-out on rgbyLayout now, while setAnimation only
                    // attaches the fade-in to numbersLayout.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // Mirror of the numpad case, except that both visibilities change before the
            // animations are applied; the end state is rgbyLayout shown and numbersLayout hidden.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;
        }
    }
}
