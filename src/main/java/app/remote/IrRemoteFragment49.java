/*
 * Drives a TV remote screen that sends infrared signals. On first view creation, initViews looks
 * up the buttons, fills irCodes with one timing string per button id (converted from Pronto hex
 * text by toIrTimings), and registers the fragment as click listener. A click reaches onClick,
 * which forwards the button id to pressKey. pressKey calls sendIrCode, which splits the stored
 * string into a carrier frequency and a duration array for IrTransmitter.transmit, then vibrates
 * the device. When no IR emitter is reported, a hidden overlay is shown instead, and two toggle
 * buttons swap the colour-key and number panels without sending anything.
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
 * Implements View.OnClickListener itself, so one onClick serves every button. All state lives in
 * instance fields filled by onCreateView and initViews, so every other method assumes those have
 * already run.
 */
public class IrRemoteFragment49 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept. Later onCreateView calls reuse it, so initViews and the code table
     * are built a single time per fragment instance.
     */
    View rootView;
    /**
     * Obtained through IrTransmitter.getInstance in onCreateView. sendIrCode asks it about emitter
     * presence on every press before transmitting.
     */
    IrTransmitter irTransmitter;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    /**
     * Raw SparseArray keyed by the button's view id, holding the comma-separated strings made by
     * toIrTimings. Because it is raw, get returns Object, and sendIrCode turns that into text with
     * String.valueOf.
     */
    SparseArray irCodes;
    IrHelper irHelper;

    ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton;
    ImageView muteButton, avButton, channelListButton, indexButton;
    ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton;
    ImageView sevenButton, eightButton, nineButton, zeroButton;
    ImageView upButton, leftButton, rightButton, downButton, okButton;
    ImageView menuButton, redButton, greenButton, numpadButton, directionButton, yellowButton;
    ImageView blueButton;
    RelativeLayout rootLayout;
    LinearLayout topLayout;
    LinearLayout channelBackground;
    LinearLayout volumeBackground;
    ImageView padBackground;


    /**
     * Set to the host activity on every onCreateView call. Used for toasts, the vibrator service
     * and the IR singletons, and null before the first call.
     */
    Context context;

    /**
     * Must run after rootView is inflated, since every lookup goes through it. If the layout lacks
     * one of the listened-to ids, that field stays null and its setOnClickListener call below
     * throws.
     */
    private void initViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);

        channelBackground = rootView.findViewById(R.id.ch_bg);
        volumeBackground = rootView.findViewById(R.id.vol_bg);
        padBackground = rootView.findViewById(R.id.pad_bg);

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
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);

        // The top row is hidden for this layout; every other view keeps the visibility its layout
        // XML gives it.
        topLayout.setVisibility(View.GONE);

        // Pronto hex codes for each button, stored as converted timing strings
        irCodes = new SparseArray();
        // Conversion happens once here, so a press only splits and parses the stored string. Every
        // listened-to button except the numpad and direction toggles gets an entry; an id without
        // one makes sendIrCode show the error toast when an emitter is present.
        irCodes.put(R.id.voldown, toIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 05F2 0154 0055 0016 05F2"));
        irCodes.put(R.id.volup, toIrTimings("0000 006D 0022 0002 0155 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F0 0155 0054 0016 05F0"));
        irCodes.put(R.id.chanel_up, toIrTimings("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F1 0155 0055 0016 05F1"));
        irCodes.put(R.id.chanel_down, toIrTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F2 0154 0055 0016 05F2"));
        irCodes.put(R.id.mute, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.btn_av, toIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        irCodes.put(R.id.chanel_list, toIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toIrTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.btn_one, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        irCodes.put(R.id.btn_two, toIrTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F5 0156 0055 0015 05F5"));
        irCodes.put(R.id.btn_three, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        irCodes.put(R.id.btn_four, toIrTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F4 0156 0055 0015 05F4"));
        irCodes.put(R.id.btn_five, toIrTimings("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05EF 0154 0055 0016 0E30"));
        irCodes.put(R.id.btn_six, toIrTimings("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0153 0055 0016 05EE"));
        irCodes.put(R.id.btn_seven, toIrTimings("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0016 0016 0015 0015 0015 0016 0016 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        irCodes.put(R.id.btn_eight, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F8 0156 0055 0016 0E46"));
        irCodes.put(R.id.btn_nine, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0016 0E41"));
        irCodes.put(R.id.btn_zero, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F9"));
        irCodes.put(R.id.power, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        irCodes.put(R.id.menu, toIrTimings("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0040 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0041 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0040 0016 05FA 0156 0055 0015 0E4A"));
        irCodes.put(R.id.r_buttton, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(R.id.g_buttton, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.y_buttton, toIrTimings("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.b_buttton, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F4 0156 0055 0015 05F4"));
        irCodes.put(R.id.button_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0016 05F4"));
        irCodes.put(R.id.button_left, toIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F2 0154 0055 0016 05F2"));
        irCodes.put(R.id.button_right, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F3 0154 0055 0016 05F3"));
        irCodes.put(R.id.button_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0016 05F4"));
        irCodes.put(R.id.button_ok, toIrTimings("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F3 0154 0055 0016 05F3"));

        // initiates listeners for all buttons
        powerButton.setOnClickListener(this);
        // Passing this fragment means the same onClick handles both the IR keys and the two panel
        // toggles, choosing by the clicked view's id.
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
     * Expects irCodes to hold a string such as "41451,52,78," for id. String.split drops the
     * trailing empty field, so irPattern has three items. pattern gets length 2 and holds 52 and
     * 78, and transmit is called with frequency 41451.
     */
    private void sendIrCode(int id) {

        try {
            // Checked on every press, so a device without an emitter shows the overlay each time
            // instead of attempting a transmission.
            if (irTransmitter.hasIrEmitter()) {
                // If toIrTimings could not parse its input, the stored value is still the
                // space-separated original. It then yields one field, pattern is empty, and
                // parsing irPattern[0] throws NumberFormatException into the generic catch. A
                // missing entry gives the text "null" and fails the same way.
                String[] irPattern = String.valueOf(irCodes.get(id)).split(",");
                int[] pattern = new int[irPattern.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(irPattern[i + 1]);
                }
                // Throws NumberFormatException if the first field is not a decimal integer; the
                // frequency toIrTimings computed is passed on without a range check here.
                irTransmitter.transmit(Integer.parseInt(irPattern[0]), pattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException ex) {
            // Both catches show the same long toast, so any failure inside sendIrCode, including
            // one thrown by transmit, is reported here rather than reaching pressKey.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-IR overlay and wires its two buttons each time it is shown.
     * setOnClickListener replaces the previous listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {

        // Assumes the inflated layout contains no_ir_layout, no_ir_close and no_ir_btn; each is
        // looked up again on every call rather than cached.
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the overlay; the next press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts the connection screen and then finishes the host activity, so going back
                // from the new screen does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });
    }

    /**
     * Runs each time the framework asks for the view. context is refreshed on every call, but
     * inflation, initViews and the IR singleton lookups happen only on the first call, because
     * rootView is kept in a field.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            initViews();
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            // Emitter queries during setup are wrapped, so a failure here does not stop the view
            // from being returned.
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ignored) {

            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : irTransmitter.getCarrierFrequencies()) {
                        int i = carrierFrequencyRange.getMinFrequency();
                        int i2 = carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {

            }



        }
        // Later calls return the same view object, still in whatever state it was left, such as
        // which panel is visible or whether the overlay is open.
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..." form;
    // returns the input unchanged if it cannot be parsed
    protected String toIrTimings(String str) {
        // With made-up input "0000 0064 0000 0001 0002 0003", the first word is dropped and 0x64 =
        // 100 becomes frequencyCode. The next two words are dropped, and 0002 and 0003 become 52
        // and 78. The head is 1000000 / (100 * 0.241246) ≈ 41451.46, truncated to 41451, giving
        // "41451,52,78,".
        String irCode = str;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // throw on remove and add. Words must be separated by single spaces, since a double
            // space yields an empty token that fails hex parsing.
            List listIR = new ArrayList(Arrays.asList(str.split(" ")));
            // Only the second word is read. The first, third and fourth are discarded unread, so
            // every remaining word is converted in order, whatever those dropped words contain.
            listIR.remove(0);
            // Parsed as hex. A zero here makes the later divisor 0.0, so the division gives
            // Infinity, which the int cast turns into Integer.MAX_VALUE instead of throwing.
            int frequencyCode = Integer.parseInt((String) listIR.remove(0), 16);
            listIR.remove(0);
            listIR.remove(0);
            for (int i = 0; i < listIR.size(); i++) {
                // Each word is hex-parsed and multiplied by 26 in int arithmetic. A non-hex word
                // throws, and the catch leaves the original string as the result.
                listIR.set(i, Integer.toString(Integer.parseInt((String) listIR.get(i), 16) * 26));
            }
            // Inserted at index 0 only after the loop, so the frequency is not itself multiplied
            // by 26.
            listIR.add(0, Integer.toString((int) (1000000.0d / (frequencyCode * 0.241246d))));
            // Reset only once all parsing has succeeded, so a failure anywhere above leaves irCode
            // equal to the input.
            irCode = "";
            Iterator it = listIR.iterator();

            while (it.hasNext()) {
                // Each field, the last included, is followed by a comma; sendIrCode relies on
                // String.split dropping that trailing empty field.
                irCode = irCode + ((String) it.next()) + ",";
            }
        } catch (Exception ignored) {

        }
        return irCode;
    }

    /**
     * Entry point used by onClick. The device vibrates on every call, whether a signal was sent,
     * the overlay was shown or the error toast appeared, because the vibration follows the guarded
     * sendIrCode call unconditionally.
     */
    public void pressKey(int buttonId) {
        try {
            sendIrCode(buttonId);
        } catch (Exception ignored) {

        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26, and -1 equals VibrationEffect.DEFAULT_AMPLITUDE.
        // Older releases use the duration-only call; both paths vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, -1));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Every IR case passes the clicked id through unchanged. Adding a key therefore needs a layout
     * id, an irCodes entry, a listener in initViews and a case here. Clicks with no matching case
     * are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.numpad_buttton:
                // Numbers replace the colour keys: the rgby panel is hidden first, then the fade
                // animations are applied, and the number panel is made visible last. Any exception
                // from the animation calls is swallowed, so the visibility change still completes.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ex) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // Reverse of the numpad case, except both visibilities are set before the
                // animations are applied.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ex) {
                }
                break;

        }
    }
}
