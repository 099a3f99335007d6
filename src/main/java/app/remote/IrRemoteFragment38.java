/*
 * Shows an on-screen infrared TV remote whose keys send fixed codes through IrTransmitter. On the
 * first onCreateView, bindViews finds every view and converts each key's space-separated hex code
 * with toIrPattern into a comma-separated string: a carrier frequency followed by durations. It
 * stores that string in buttonCodes under the key's view id and makes the fragment the click
 * listener. A click runs onClick, then onKeyPressed, then sendIrCode, which splits the string back
 * into numbers and transmits it, or shows the no-emitter panel, and then vibrates briefly. Two
 * keys send nothing and instead swap the number pad and the colour/direction panel.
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
 * Implements View.OnClickListener itself, so a single onClick serves every key and tells them
 * apart by view id.
 */
public class IrRemoteFragment38 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept across onCreateView calls, so views, codes and listeners are bound
     * only on the first call. Every later lookup, including the no-emitter panel's views, searches
     * inside this same view.
     */
    View rootView;

    /**
     * Key views. Every one gets this fragment as click listener in bindViews. All but numpadButton
     * and directionButton have an entry in buttonCodes under their own view id.
     */
    ImageView power, rButton, rightButton, okButton, avButton, leftButton, upButton, directionButton, numpadButton, gButton, yButton, bButton, downButton, menuButton, channelList, sixButton, eightButton, fiveButton, sevenButton, nineButton, zeroButton, fourButton,
              oneButton, threeButton, twoButton, indexButton, channelDown, channelUp, mute, volDown, volUp;

    LinearLayout topLayout, volBg, chBg;
    /**
     * rgbyLayout and numbersLayout are shown alternately by the direction and numpad keys in
     * onClick.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout, rootLayout;
    ImageView padBg;

    /**
     * Raw map from a key's view id to the comma-separated string built by toIrPattern, filled once
     * in bindViews. sendIrCode reads it back through String.valueOf, so an id with no entry yields
     * the text "null", which fails to parse and ends in the error toast.
     */
    SparseArray buttonCodes;

    IrHelper deviceInfo;
    /**
     * Fetched in onCreateView after bindViews; sendIrCode asks it for an emitter before every
     * transmit.
     */
    IrTransmitter irTransmitter;
    /**
     * Set to the host activity at the start of every onCreateView call; used for toasts and the
     * vibrator service.
     */
    Context context;



    /**
     * Requires rootView to be inflated already. Finds each view by id, builds the code table and,
     * last of all, attaches listeners, so by the time any key can be clicked its code is already
     * in buttonCodes. Each cast assumes the view at that id has the matching type; otherwise a
     * ClassCastException is thrown here.
     */
    private void bindViews() {

        // Every id must exist in the inflated layout: findViewById returns null for a missing id,
        // and the setOnClickListener calls at the end of this method would then throw.
        rootLayout   = (RelativeLayout)  rootView.findViewById(R.id.root_layout);
        chBg         = (LinearLayout)    rootView.findViewById(R.id.ch_bg);
        volBg        = (LinearLayout)    rootView.findViewById(R.id.vol_bg);
        padBg        = (ImageView)       rootView.findViewById(R.id.pad_bg);


        power        = (ImageView)       rootView.findViewById(R.id.power);
        volDown      = (ImageView)       rootView.findViewById(R.id.voldown);
        volUp        = (ImageView)       rootView.findViewById(R.id.volup);
        channelUp    = (ImageView)       rootView.findViewById(R.id.chanel_up);
        channelDown  = (ImageView)       rootView.findViewById(R.id.chanel_down);
        mute         = (ImageView)       rootView.findViewById(R.id.mute);
        avButton     = (ImageView)       rootView.findViewById(R.id.btn_av);
        channelList  = (ImageView)       rootView.findViewById(R.id.chanel_list);
        indexButton  = (ImageView)       rootView.findViewById(R.id.index);
        oneButton    = (ImageView)       rootView.findViewById(R.id.btn_one);
        twoButton    = (ImageView)       rootView.findViewById(R.id.btn_two);
        threeButton  = (ImageView)       rootView.findViewById(R.id.btn_three);
        fourButton   = (ImageView)       rootView.findViewById(R.id.btn_four);
        fiveButton   = (ImageView)       rootView.findViewById(R.id.btn_five);
        sixButton    = (ImageView)       rootView.findViewById(R.id.btn_six);
        sevenButton  = (ImageView)       rootView.findViewById(R.id.btn_seven);
        eightButton  = (ImageView)       rootView.findViewById(R.id.btn_eight);
        nineButton   = (ImageView)       rootView.findViewById(R.id.btn_nine);
        zeroButton   = (ImageView)       rootView.findViewById(R.id.btn_zero);
        topLayout    = (LinearLayout)    rootView.findViewById(R.id.top_layout);

        //RGBY Buttons Layout and Id
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);

        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView)        rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView)        rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView)   rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView)rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView)        rootView.findViewById(R.id.y_buttton);
        bButton  = (ImageView)       rootView.findViewById(R.id.b_buttton);

        // Hidden once at bind time; nothing else in this class shows it again.
        topLayout.setVisibility(View.GONE);



        // Each put stores the already-converted string, so hex parsing runs once per key at bind
        // time rather than on every press. If a code cannot be converted, toIrPattern returns it
        // unchanged, and the failure only shows up later as a toast when that key is pressed.
        buttonCodes = new SparseArray<>();
        buttonCodes.put(R.id.voldown, toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 04D8"));

        buttonCodes.put(R.id.volup, toIrPattern("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0157 0055 0015 04D8"));

        buttonCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.mute, toIrPattern("0000 006D 0000 0024 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 04D8"));

        buttonCodes.put(R.id.btn_av, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));


        buttonCodes.put(R.id.chanel_list, toIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));


        buttonCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.power, toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));

        buttonCodes.put(R.id.menu, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));




    /*      RGBY BUTTONS IR PATTERNS     */

        buttonCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));


        buttonCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));

        buttonCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0157 0055 0015 04D8"));

        buttonCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));



        //Directional Buttons


        buttonCodes.put(R.id.button_up, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.button_left, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.button_right, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.button_down, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonCodes.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        // Listeners are attached only after buttonCodes is complete. numpadButton and
        // directionButton are routed to onClick as well, but they have no code and only switch
        // panels.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelList.setOnClickListener(this);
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
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }


    /**
     * Turns the stored string back into numbers: the field before the first comma is the carrier
     * frequency and the rest are durations. For a stored "41451,260,546," String.split drops the
     * trailing empty field, so ptn is {"41451","260","546"}, data is {260,546}, and transmit
     * receives 41451 and that array.
     */
    private void sendIrCode(int key) {
        try {
            if(irTransmitter.hasIrEmitter()) {
                String pattern = String.valueOf(buttonCodes.get(key));
                String[] ptn = pattern.split(",");
                // One shorter than ptn because ptn[0] holds the frequency, not a duration.
                int[] data = new int[ptn.length - 1];
                for (int i = 0; i < data.length; i++) {
                    data[i] = Integer.parseInt(ptn[i + 1]);
                }
                irTransmitter.transmit(Integer.parseInt(ptn[0]), data);
            }
            else{
                // Without an emitter nothing is sent, and the panel is shown instead.
                showNoIrDialog();
            }
        }
        catch(NullPointerException e){
            // Both handlers show the same toast. A code that toIrPattern left unconverted still
            // has spaces and no commas, so ptn holds a single element and Integer.parseInt rejects
            // it with NumberFormatException, which lands in the second handler.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the panel inside rootView and binds its two buttons on every call. setOnClickListener
     * replaces any earlier listener, so repeated calls do not stack handlers.
     */
    private void showNoIrDialog() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the panel; the next press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);

            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the host activity, so this remote is
                // left behind rather than kept under the new screen.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false, so the fragment machinery adds the returned view to container
            // itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            deviceInfo = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager)context.getSystemService("consumer_ir");
            // Assigned after bindViews; bindViews only builds codes and listeners and never
            // touches irTransmitter, so this order holds.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            }
            catch (Exception e){
            }

            try{
                if(irTransmitter.hasIrEmitter())
                {
                    ConsumerIrManager.CarrierFrequencyRange[] arrayOfCarrierFrequencyRange = this.irTransmitter.getCarrierFrequencies();
                    int i = arrayOfCarrierFrequencyRange.length;
                    int j = 0;
                    while (true) {
                        if (j >= i) {
                            break;
                        }
                        ConsumerIrManager.CarrierFrequencyRange localCarrierFrequencyRange = arrayOfCarrierFrequencyRange[j];
                        int k = localCarrierFrequencyRange.getMinFrequency();
                        int m = localCarrierFrequencyRange.getMaxFrequency();

                        j += 1;

                    }
                }
            }
            catch (Exception e){
            }
        }
        return rootView;

    }

    /**
     * Converts a space-separated hex code into "frequency,duration,duration,...," ending with a
     * comma. The first token is dropped, and the second is parsed as hex into frequency. The next
     * two are dropped, and each remaining hex token is parsed and multiplied by 26.
     */
    protected String toIrPattern(String code_from_db) {
        String result = code_from_db;
        try {

            List<String> decrypt_code = new ArrayList<>(Arrays.asList(code_from_db.split(" ")));
            // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw
            // on remove.
            decrypt_code.remove(0);

            // The next hex number is the carrier frequency code
            int frequency = Integer.parseInt(decrypt_code.remove(0), 16);
            // Skip the two burst pair counts
            decrypt_code.remove(0);
            decrypt_code.remove(0);

            // Remaining hex durations are converted to decimal and multiplied by 26
            for(int x = 0; x < decrypt_code.size(); x++) {
                // Example: token "000A" is 10 and is stored as "260". With four hex digits the
                // largest value is 0xFFFF * 26 = 1703910, far below int overflow.
                decrypt_code.set(x, Integer.toString(Integer.parseInt(decrypt_code.get(x), 16) * 26));
            }

            double frequencyDivisor = 0.241246;

            // Example: a frequency token "0064" is 100, so 100 * 0.241246 = 24.1246, and 1000000 /
            // 24.1246 ≈ 41451.46, which the int cast truncates to 41451. A zero token divides by
            // 0.0, giving Infinity, which the cast turns into Integer.MAX_VALUE.
            int frequencyW = (int) (1000000 / (frequency * frequencyDivisor));

            // Inserted at index 0 so that sendIrCode reads it as the first comma-separated field.
            decrypt_code.add(0, Integer.toString(frequencyW));

            // Reset only here, after every parse above has succeeded, and the loop below cannot
            // throw an Exception. A caught exception therefore leaves the unmodified input in
            // result.
            result = "";
            // Every item, the last included, is followed by a comma; the split in sendIrCode
            // discards the resulting trailing empty field.
            for(String item : decrypt_code)
                result = result + item + ",";

        }
        catch (Exception e) {

        }

        return result;
    }

    /**
     * Public, so any caller holding this fragment can fire a key by its view id; an id with no
     * entry in buttonCodes ends in the error toast. The vibration below runs after every call,
     * whether the code was sent, a toast was shown or the no-emitter panel appeared.
     */
    public void onKeyPressed(int key) {
        try {

            sendIrCode(key);

        } catch (Exception e) {


        }

        // VibrationEffect exists only from API 26 (O); older versions use the plain millisecond
        // overload, with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            //deprecated in API 26
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Each remote key forwards its own view id, which is also its key in buttonCodes. Adding a
        // key therefore needs a view, a code in bindViews, a listener and a case here. The last
        // two cases only swap panels.
        switch (view.getId()) {
            case R.id.power: {
                onKeyPressed(R.id.power);
                break;
            }
            case R.id.voldown: {
                onKeyPressed(R.id.voldown);
                break;
            }
            case R.id.volup: {
                onKeyPressed(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                onKeyPressed(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down: {
                onKeyPressed(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                onKeyPressed(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                onKeyPressed(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                onKeyPressed(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                onKeyPressed(R.id.index);
                break;
            }
            case R.id.btn_one: {
                onKeyPressed(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                onKeyPressed(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                onKeyPressed(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                onKeyPressed(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                onKeyPressed(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                onKeyPressed(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                onKeyPressed(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                onKeyPressed(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                onKeyPressed(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                onKeyPressed(R.id.btn_zero);
                break;
            }
            case R.id.r_buttton: {
                onKeyPressed(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                onKeyPressed(R.id.g_buttton);
                break;
            }
            case R.id.y_buttton: {
                onKeyPressed(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                onKeyPressed(R.id.b_buttton);
                break;
            }
            case R.id.button_up: {
                onKeyPressed(R.id.button_up);
                break;
            }
            case R.id.button_left: {
                onKeyPressed(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                onKeyPressed(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                onKeyPressed(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                onKeyPressed(R.id.button_ok);
                break;
            }
            case R.id.menu: {
                onKeyPressed(R.id.menu);
                break;
            }
            case R.id.direction_buttton: {
                // Shows the colour/direction panel and hides the number pad. Visibility is set
                // before the animation calls, and their exceptions are swallowed, so the swap
                // still happens if an animation call throws.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    // setAnimation only attaches the animation to play next, whereas
                    // startAnimation starts it at once.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }
                catch (Exception e){
                }
                break;

            }
            case R.id.numpad_buttton: {
                // Reverse of the direction case. Here numbersLayout is made visible only after the
                // animation calls, and the same swallowed exceptions keep the swap working.
                rgbyLayout.setVisibility(View.GONE);
                try{
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }
                catch (Exception e){

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            }

        }

    }


}
