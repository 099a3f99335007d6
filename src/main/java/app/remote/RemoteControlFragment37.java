/*
 * Shows an infrared TV remote screen and sends a stored IR pattern for each key the user taps.
 * onCreateView inflates the layout once and calls initViews, which finds the views, builds the
 * id-to-pattern table irCodes from hex strings through convertToIrCode, and registers this
 * fragment as the click listener. onClick hands key ids to pressIrButton, which calls sendIrCode
 * and then vibrates. sendIrCode splits the stored string into a frequency and a pulse array for
 * irTransmitter, or shows an overlay when no IR hardware is reported. The numpad and direction
 * keys send nothing and only swap which of two button panels is visible.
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
import java.util.List;

/**
 * One fragment instance serves as the click listener for every key, so all routing happens in
 * onClick by view id. initViews must run before any click, because it fills irCodes and the view
 * fields that onClick and sendIrCode read.
 */
public class RemoteControlFragment37 extends Fragment implements View.OnClickListener {


    LinearLayout topLayout;
    ImageView padBg;
    LinearLayout volBg;
    LinearLayout chBg;


    /**
     * Only one of rgbyLayout and numbersLayout is meant to be visible at a time. onClick swaps
     * them when directionButton or numpadButton is tapped.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    /**
     * Assigned in onCreateView after initViews. If sendIrCode ran before that, dereferencing it
     * would throw a NullPointerException, which sendIrCode turns into a toast.
     */
    IrTransmitter irTransmitter;


    IrHelper irDeviceHelper;

    /**
     * Inflated only on the first onCreateView and reused afterwards. Because of that, initViews
     * and the irCodes table run once per fragment instance, even if the view is requested again.
     */
    View rootView;
    Context context;
    RelativeLayout rootLayout;
    /**
     * A raw SparseArray keyed by the view id of each key. Each value is the comma-joined string
     * built by convertToIrCode, and sendIrCode re-parses it on every press rather than caching an
     * int array.
     */
    SparseArray irCodes;
    /**
     * numpadButton and directionButton have no entry in irCodes. Every other button here has
     * exactly one entry, under its own view id.
     */
    ImageView powerButton, volDownButton, volUpButton, chanelUpButton, chanelDownButton, muteButton, btnAv,
            chanelListButton, indexButton, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven,
            btnEight, btnNine, btnZero, directionButton, numpadButton, buttonUp, buttonLeft, buttonRight,
            buttonDown, buttonOk, menuButton, rButton, gButton, bButton, yButton;


    /**
     * Looks up every view under rootView and builds the IR table. It must run after rootView is
     * inflated, since each findViewById here reads from it. It registers listeners last, so no tap
     * can reach onClick before irCodes is filled.
     */
    private void initViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);

        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        chanelUpButton = rootView.findViewById(R.id.chanel_up);
        chanelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelListButton = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);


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

        // The top strip of the shared layout is hidden on this screen.
        topLayout.setVisibility(View.GONE);

        // Entries are converted once, at build time. Each put stores the returned string, or the
        // raw hex text unchanged if conversion threw. That raw text later fails parsing in
        // sendIrCode and shows the error toast.
        irCodes = new SparseArray();

        // Every key maps to its own hex string, and each string's first four words are consumed as
        // a header by convertToIrCode. Adding a key means adding a put here under the same view id
        // that onClick passes to pressIrButton. A missing id makes irCodes.get return null, which
        // String.valueOf turns into "null", and parsing that produces the error toast.
        irCodes.put(R.id.voldown, convertToIrCode("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0015 0016 0015 0016 0016 0016 0016 0015 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0016 0016 0040 0016 0016 0015 0015 0016 0016 0016 0016 0015 0017 0015 0041 0015 0040 0016 0015 0016 0040 0016 0624 0156 0056 0015 0E4C"));
        irCodes.put(R.id.volup, convertToIrCode("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0015 0016 0016 0016 0016 0015 0015 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0016 0015 0041 0015 0015 0016 0016 0016 0015 0015 0041 0015 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0627 0157 0056 0015 0E50"));
        irCodes.put(R.id.chanel_up, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E48"));
        irCodes.put(R.id.chanel_down, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E49"));
        irCodes.put(R.id.mute, convertToIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_av, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.chanel_list, convertToIrCode("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0015 0015 0016 003F 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0041 0015 0041 0015 0016 0016 0015 0016 0016 0015 0040 0015 0015 0016 0040 0016 0625 0156 0055 0015 0E4C"));
        irCodes.put(R.id.index, convertToIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0016 0016 0015 0015 0016 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 003F 0016 0015 0016 0016 0015 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0626 0156 0056 0015 0E4C"));
        irCodes.put(R.id.btn_one, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_two, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_three, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0E47"));
        irCodes.put(R.id.btn_four, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0624 0156 0055 0016 0E48"));
        irCodes.put(R.id.btn_five, convertToIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_six, convertToIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0016 003F 0016 0040 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 0623 0156 0055 0015 0E4B"));
        irCodes.put(R.id.btn_seven, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_eight, convertToIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_nine, convertToIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_zero, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E47"));
        irCodes.put(R.id.power, convertToIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0624 0157 0055 0015 0624"));

        irCodes.put(R.id.menu, convertToIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E48"));
        irCodes.put(R.id.r_buttton, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.g_buttton, convertToIrCode("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0016 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0041 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0623 0157 0055 0015 0623"));
        // This entry has fewer words than the others. convertToIrCode drops the third and fourth
        // words without reading them, so the pattern length comes only from how many words follow
        // the header.
        irCodes.put(R.id.y_buttton, convertToIrCode("0000 006D 0014 0002 0159 00AD 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0096 0016 0932 0159 0056 0015 0932"));
        irCodes.put(R.id.b_buttton, convertToIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0016 0623"));
        irCodes.put(R.id.button_up, convertToIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0625 0156 0055 0015 0E4A"));
        irCodes.put(R.id.button_left, convertToIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_right, convertToIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_down, convertToIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 003F 0016 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.button_ok, convertToIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));

        // Every button, including the two panel toggles, routes to onClick. A view left out of
        // this list would never send its code, even though irCodes has an entry for it.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUpButton.setOnClickListener(this);
        chanelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);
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
     * Parses the stored string for irCodeId and transmits it. For a stored value "41451,416,832,",
     * split(",") drops the trailing empty field and yields ["41451","416","832"]. data[0] becomes
     * the frequency 41451, and the rest becomes the pulse array {416, 832}.
     */
    private void sendIrCode(int irCodeId) {
        try {
            // Availability is checked on every press rather than only once at startup. The no-IR
            // overlay therefore appears on the first tap that finds no emitter.
            if (irTransmitter.isIrAvailable()) {
                // irCodes is a raw SparseArray, so get returns Object and String.valueOf yields
                // "null" for a missing key instead of throwing. That string has no commas, so data
                // is ["null"], the loop below runs zero times, and parseInt(data[0]) throws
                // NumberFormatException.
                String[] data = String.valueOf(irCodes.get(irCodeId)).split(",");
                // The array is one shorter than data because element 0 holds the frequency, not a
                // pulse. The loop shifts every index by one.
                int[] dataInt = new int[data.length - 1];
                for (int i = 0; i < dataInt.length; i++) {
                    dataInt[i] = Integer.parseInt(data[i + 1]);
                }
                // Frequency and pattern come from the same stored string. An entry left as
                // unconverted hex text has no commas, so parseInt fails here and the toast is
                // shown instead of a transmission.
                irTransmitter.transmit(Integer.parseInt(data[0]), dataInt);
            } else {
                // On a device without an emitter nothing is sent. The user is instead shown the
                // overlay with a close button and a button that leaves this screen.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same toast. A null transmitter, a null context or
            // malformed stored data all end here, and the exception is not rethrown, so
            // pressIrButton still vibrates afterwards.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Reveals the no-IR overlay inside rootView. It attaches its two listeners on each call, and
     * each call replaces the previous ones, so repeated presses do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // Closing only hides the overlay. The next press on a device without IR shows it again.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // Leaves this remote for SmartRemoteMainConnectionActivity. finish() removes the current
        // activity, so Back does not return to this screen.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is called when the user taps, not when the listener is attached,
                // so it reads whatever activity the fragment is attached to at that moment.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }


    /**
     * Inflates and initializes only on the first call, then always returns the cached rootView.
     * context is refreshed on every call, because sendIrCode and pressIrButton use it for toasts
     * and the vibrator service.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();


        // When rootView already exists, the whole block is skipped, so the table, the listeners
        // and the transmitter are not rebuilt.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to its
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            //call this always after we set R.layout
            initViews();

            //init IR helpers

            irDeviceHelper = IrHelper.getInstance(context);
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // irTransmitter gets its value here and is read on every key press through sendIrCode.
            // The availability checks that follow are wrapped so that any exception they throw
            // does not stop the view from being returned.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.isIrAvailable();
            } catch (Exception e) {

            }
            try {
                if (irTransmitter.isIrAvailable()) {
                    ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : frequencyRanges) {
                        int freqMin = range.getMinFrequency();
                        int freqMax = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }
        // The same instance is returned on every call after the first.
        return rootView;
    }


    // Turns a hex code into "frequency,pulse,pulse,...,"; on failure the input is returned unchanged
    protected String convertToIrCode(String irCode) {
        // Any parse failure, such as a non-hex word or fewer than two words, lands in the empty
        // catch. The method then returns the input as it was, because irCode is only reassigned
        // after every step has succeeded.
        try {
            List<String> p;
            // The list is copied into an ArrayList because Arrays.asList is fixed-size, and the
            // remove calls below would throw on it.
            p = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // Each remove(0) shifts the list left, so the four removals in a row take the first
            // four words in order. Only the second of them is kept, as freq.
            p.remove(0);
            int freq = Integer.parseInt(p.remove(0), 16);
            p.remove(0);
            p.remove(0);

            // Pulse values are replaced in place. Each is parsed as hex and multiplied by 26, so
            // "0015" (21) becomes "546".
            for (int i = 0; i < p.size(); i++) {
                p.set(i, Integer.toString(Integer.parseInt(p.get(i), 16) * 26));
            }
            // The cast truncates rather than rounds. A freq word of 0 divides a double by zero and
            // gives Infinity, which the cast turns into Integer.MAX_VALUE, so no exception is
            // thrown.
            freq = (int) (1000000 / (freq * 0.241246));
            // Putting the frequency first is what lets sendIrCode treat data[0] as the frequency
            // and everything after it as the pattern.
            p.add(0, Integer.toString(freq));

            // Every item, including the last, is followed by a comma. The trailing empty field
            // this leaves is discarded by String.split in sendIrCode.
            irCode = "";
            for (String item : p) {
                irCode += item + ",";
            }
        } catch (Exception err) {
        }
        // Returns either the converted comma string or the original hex text. Callers cannot tell
        // the two apart except by the parse failure they cause later.
        return irCode;
    }

    /**
     * Sends the code for irStringId and then always vibrates for 100 ms. The haptic feedback
     * happens even when no IR emitter exists or sending failed, since sendIrCode handles its own
     * errors.
     */
    public void pressIrButton(int irStringId) {

        {
            try {


                // sendIrCode already catches every Exception, so this outer catch only matters if
                // that method changes.
                sendIrCode(irStringId);
            } catch (Exception e) {

            }
        }

        // context is set in onCreateView. Calling this before the view exists would fail here,
        // outside any try.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O) onward. Older devices use the plain duration
        // overload, which is deprecated from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(100);
        }


    }

    /**
     * Each IR key passes its own view id as the irCodes key, so the view id and the table key must
     * match. Only the two panel toggles change the UI instead of sending a code.
     */
    @Override
    public void onClick(View view) {
        // A view id with no case here, such as one added to the layout later, is silently ignored.
        switch (view.getId()) {
            case R.id.power:
                pressIrButton(R.id.power);
                break;


            case R.id.chanel_up:
                pressIrButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressIrButton(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                pressIrButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressIrButton(R.id.index);
                break;
            case R.id.volup:
                pressIrButton(R.id.volup);
                break;
            case R.id.voldown:
                pressIrButton(R.id.voldown);
                break;
            case R.id.mute:
                pressIrButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressIrButton(R.id.btn_av);
                break;
            case R.id.btn_one:
                pressIrButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressIrButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressIrButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressIrButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressIrButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressIrButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressIrButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressIrButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressIrButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressIrButton(R.id.btn_zero);
                break;


            case R.id.menu:
                pressIrButton(R.id.menu);
                break;

            case R.id.button_up:
                pressIrButton(R.id.button_up);
                break;
            case R.id.button_down:
                pressIrButton(R.id.button_down);
                break;
            case R.id.button_right:
                pressIrButton(R.id.button_right);
                break;

            case R.id.button_left:
                pressIrButton(R.id.button_left);
                break;
            case R.id.button_ok:
                pressIrButton(R.id.button_ok);
                break;
            case R.id.r_buttton:
                pressIrButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressIrButton(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                break;
            case R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                break;


            // Shows the colour and arrow panel and hides the numbers. Visibility is set before the
            // animations, so the swap still happens if the shared animation fields throw.
            case R.id.direction_buttton:
                //hide numpad
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields of SmartRemoteSelectTVBrands. If they
                    // throw, the empty catch keeps the panel swap that was already applied.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;
            // The reverse of the direction toggle. Here numbersLayout becomes visible only after
            // the animation calls, but the outcome is the same whether or not they throw.
            case R.id.numpad_buttton:
                //hide rgby
                rgbyLayout.setVisibility(View.GONE);
                // Any exception from the shared animation fields is swallowed so the toggle still
                // completes.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                // Making the numbers visible here keeps exactly one of the two panels shown after
                // the tap.
                numbersLayout.setVisibility(View.VISIBLE);

                break;

        }

    }


}
