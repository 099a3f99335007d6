/*
 * Drives an on-screen TV remote. Each button's view id is mapped to an infrared pattern, and a tap
 * sends that pattern through the shared IrTransmitter and then vibrates briefly. onCreateView
 * inflates the layout once and calls bindViews, which finds the views, hides the top bar, converts
 * every hex code string with parseIrCode into a comma-separated frequency-and-durations string
 * stored in irCodes, and makes the fragment the click listener. onClick sends most ids to
 * onButtonPressed, which calls sendIrCode to look up, split and transmit the stored string. The
 * numpad and direction buttons instead go to showNum and showDirection, which swap two panels.
 * When the transmitter reports no emitter, showNoIrView shows an overlay that can lead to the
 * connection screen.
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
 * Fragment that is also the single click listener for all its buttons; every field below is filled
 * by onCreateView and bindViews before any click can reach onClick.
 */
public class RemoteControlFragment45 extends Fragment implements View.OnClickListener {
    LinearLayout chBg, topLayout, volBg;
    RelativeLayout rootLayout, numbersLayout;
    ConstraintLayout rgbyLayout;
    /**
     * View references set in bindViews; they stay null until the first onCreateView, so the show
     * methods and listeners depend on that order.
     */
    ImageView power, volDown, volUp, channelUp, channelDown, mute, btnAv, channelList, index,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, padBg,
            btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu, rButton, gButton, numpadButton, directionButton, yButton, bButton;


    /**
     * Cached inflated layout; onCreateView inflates only while this is null, so later view
     * creations return the same View with its bindings and code table intact.
     */
    View rootView;
    IrHelper remoteSettings;
    /**
     * Set in onCreateView; sendIrCode asks it on every press whether an emitter exists rather than
     * remembering the answer.
     */
    IrTransmitter irTransmitter;
    /**
     * The host activity, reassigned on every onCreateView; used for toasts, the vibrator service
     * and the transmitter lookup.
     */
    Context context;
    /**
     * Untyped map from a button's view id to the string produced by parseIrCode; onClick passes
     * the same R.id constant it matched, so a button and its key always agree.
     */
    SparseArray irCodes;

    /**
     * Requires rootView to be inflated; each lookup result is used directly, so a layout lacking
     * one of these ids makes a later setVisibility or setOnClickListener call throw
     * NullPointerException.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);
        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        channelUp = rootView.findViewById(R.id.chanel_up);
        channelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        channelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);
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
        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);
        // Hidden on every bind, and nothing else in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // Every code is converted once here, so a press only splits a ready string; a string that
        // fails to convert is stored unchanged and later makes sendIrCode fail its parseInt and
        // show the error toast.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.volup,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_up,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_down,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.mute,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_av,parseIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        irCodes.put(R.id.chanel_list,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.index,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_one,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_two,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four,parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_five,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_zero,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.power,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.menu,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.r_buttton,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.g_buttton,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.y_buttton,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.b_buttton,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_up,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_left,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_right,parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_down, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_ok,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));

        // All buttons share this fragment as listener; numpad and direction have no irCodes entry
        // and only switch panels in onClick.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        channelList.setOnClickListener(this);
        index.setOnClickListener(this);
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
        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }
    /**
     * Looks up the stored string for pin, takes its first comma field as the carrier frequency and
     * the rest as the on/off durations, and hands both to the transmitter.
     */
    private void sendIrCode(int pin) {

        try {
            // Checked per press; without an emitter nothing is sent and the overlay from
            // showNoIrView appears instead.
            if (irTransmitter.hasIrEmitter()) {
                // get on the untyped map returns Object, so an id with no entry becomes the text
                // "null" here, whose parseInt below throws NumberFormatException and ends in the
                // general catch.
                String irCode = String.valueOf(irCodes.get(pin));
                // split drops the trailing empty field left by the final comma parseIrCode
                // appends; for example "259071,52,78," gives three fields, frequency 259071 and
                // pattern {52, 78}.
                String [] arr = irCode.split(",");
                int[] pattern = new int[arr.length-1];
                for (int i = 0;i<pattern.length;i++)
                    pattern[i] = Integer.parseInt(arr[i+1]);
                // arr[0] is the frequency that parseIrCode placed in front of the durations.
                irTransmitter.transmit(Integer.parseInt(arr[0]), pattern);
            } else {
                showNoIrView();
            }

        } catch (NullPointerException e) {

            // Both catch branches show the same long toast, so a null reference and any other
            // failure, such as a bad number or a transmitter error, look alike to the user.
            Toast.makeText(context, getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        } catch (Exception e){

            Toast.makeText(context, getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Shows the overlay and attaches its two button listeners on each call; setOnClickListener
     * replaces the earlier listener, so repeated calls do not stack handlers.
     */
    private void showNoIrView() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection screen and finishes the host activity, which takes this
                // fragment down with it.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }
    /**
     * Work inside the null check runs only for the first view creation of this fragment instance;
     * later calls just return the cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the null check so that even a reused view works with the current
        // activity.
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            remoteSettings = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrCode reads this field on every press, and it is only assigned inside this
            // first-creation branch.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange r : irTransmitter.getCarrierFrequencies()) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }


        }


        // Returns either the new view or the one cached by an earlier call.
        return rootView;
    }
    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed.
    protected String parseIrCode(String raw) {
        // Starting from raw means any exception inside the try leaves the original text as the
        // result.
        String finalString = raw;
        try {
            // Tokens are split on single spaces; doubled spaces give empty tokens, and any that
            // reach parseInt throw and make the method return raw.
            List<String> result = new ArrayList<String>(Arrays.asList(raw.split(" ")));
            // The first token is dropped without being read.
            result.remove(0);
            // The second token, read as hex, is the only input to the frequency computed below.
            int frequency = Integer.parseInt(result.remove(0),16);
            // The third and fourth tokens are discarded as well, so the loop treats every
            // remaining token as a duration.
            result.remove(0);
            result.remove(0);
            for(int i = 0; i < result.size(); i++) {
                // Each remaining hex token is multiplied by 26; for example 0002 becomes 2 * 26 =
                // 52 and 0003 becomes 78.
                result.set(i,Integer.toString(Integer.parseInt(result.get(i),16)*26));
            }
            double factor = 0.241246;
            // The frequency is inserted at the front. For a second token of 0010, 16 * 0.241246 =
            // 3.859936, and 1000000 / 3.859936 truncates to 259071. A zero token makes the divisor
            // 0.0 in double arithmetic, which gives Infinity; the int cast clamps that to
            // Integer.MAX_VALUE instead of throwing.
            result.add(0,Integer.toString((int)(1000000/(frequency*factor))));
            finalString = "";
            // Every value, the last one included, is followed by a comma, so "0000 0010 0000 0001
            // 0002 0003" becomes "259071,52,78,". sendIrCode relies on split discarding that final
            // empty field.
            Iterator iter = result.iterator();
            while(iter.hasNext()) finalString += iter.next() +",";
        }
        catch (Exception e){

        }
        return finalString;
    }

    /**
     * Sends the code for b and then vibrates for 100 ms whether or not the send worked, because
     * sendIrCode reports its own failures with a toast.
     */
    public void onButtonPressed(int b) {
        try {
            sendIrCode(b);
        } catch (Exception e) {

        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
       // VibrationEffect exists from API 26; older devices use the duration-only overload for the
       // same 100 ms.
       if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Each sending case passes the id it matched, so the lookup key always equals the pressed
        // button's id.
        switch (view.getId()){
            case R.id.chanel_up:onButtonPressed(R.id.chanel_up);
                break;
                case R.id.chanel_down:onButtonPressed(R.id.chanel_down);
                break;
                case R.id.voldown:onButtonPressed(R.id.voldown);
                break;
                case R.id.volup:onButtonPressed(R.id.volup);
                break;
                case R.id.mute:onButtonPressed(R.id.mute);
                break;

                case R.id.power:onButtonPressed(R.id.power);
                break;

                case R.id.index:
                onButtonPressed(R.id.index);
                break;

                case R.id.chanel_list:onButtonPressed(R.id.chanel_list);
                break;

                case R.id.btn_av:onButtonPressed(R.id.btn_av);
                break;


                case R.id.btn_one:onButtonPressed(R.id.btn_one);
                break;
                case R.id.btn_two:onButtonPressed(R.id.btn_two);
                break;
                case R.id.btn_three:onButtonPressed(R.id.btn_three);
                break;
                case R.id.btn_four:onButtonPressed(R.id.btn_four);
                break;
                case R.id.btn_five:onButtonPressed(R.id.btn_five);
                break;
                case R.id.btn_six:onButtonPressed(R.id.btn_six);
                break;
                case R.id.btn_seven:onButtonPressed(R.id.btn_seven);
                break;
                case R.id.btn_eight:onButtonPressed(R.id.btn_eight);
                break;
                case R.id.btn_nine:onButtonPressed(R.id.btn_nine);
                break;
                case R.id.btn_zero:onButtonPressed(R.id.btn_zero);
                break;

                case R.id.button_up: onButtonPressed(R.id.button_up);
                break;
            case R.id.button_left : onButtonPressed(R.id.button_left);
                break;
            case R.id.button_right :onButtonPressed(R.id.button_right);
                break;
                case R.id.button_down:onButtonPressed(R.id.button_down);
                break;
                case R.id.button_ok:onButtonPressed(R.id.button_ok);
                break;

                case R.id.menu:onButtonPressed(R.id.menu);
                break;

                case R.id.r_buttton:onButtonPressed(R.id.r_buttton);
                break;

                case R.id.g_buttton:onButtonPressed(R.id.g_buttton);
                break;

                // The two panel toggles neither transmit nor vibrate.
                case R.id.numpad_buttton:showNum();
                break;

                case R.id.direction_buttton:showDirection();
                break;
                case R.id.y_buttton:onButtonPressed(R.id.y_buttton);
                break;


                case R.id.b_buttton:onButtonPressed(R.id.b_buttton);
                break;




        }
    }

    /**
     * Visibility changes before the animations, so if the animation step throws and the catch
     * swallows it, the direction and colour panel is still shown and the number pad hidden.
     */
    private void showDirection() {
        rgbyLayout.setVisibility(View.VISIBLE);
        numbersLayout.setVisibility(View.GONE);
        try {
            // The animations come from static fields on another class. startAnimation plays the
            // fade right away, while setAnimation only attaches the animation to the view.
            rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
            numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
        }
        catch (Exception e){

        }
    }

    /**
     * Mirror of showDirection, except the number pad is made visible after the try; that line
     * still runs because the catch swallows any animation failure.
     */
    private void showNum() {
        rgbyLayout.setVisibility(View.GONE);
        try {
            rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
            numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
        }
        catch (Exception e){

        }
        numbersLayout.setVisibility(View.VISIBLE);
    }
}
