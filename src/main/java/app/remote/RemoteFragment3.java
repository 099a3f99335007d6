/*
 * Drives an on-screen TV remote that sends infrared signals through the device's IR emitter.
 * onCreateView inflates the layout once. bindViews then looks up the buttons, fills a SparseArray
 * that maps each key's view id to a code that parseIrCode has turned into a comma-separated
 * frequency and durations, and makes the fragment the click listener. A tap goes from onClick to
 * sendKey, which calls transmitSignal to look up and split the stored string, passes it to
 * IrTransmitter, and then vibrates briefly. Without an emitter, an overlay offers a way to a
 * connection screen, and two buttons switch between a colour-key panel and a number pad.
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
 * Acts as the single click listener for every button it binds, so each tap arrives in onClick and
 * is routed by view id.
 */
public class RemoteFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Set to the host activity each time onCreateView runs; used for system services and toast
     * messages.
     */
    Context context;
    /**
     * Inflated only once and kept, so a later onCreateView returns the same view and does not bind
     * again.
     */
    View rootView;
    ImageView power;
    ImageView volDown;
    ImageView volUp;
    ImageView channelUp;
    ImageView channelDown;
    ImageView mute;
    ImageView btnAv;
    ImageView channelList;
    ImageView index;
    ImageView btnOne;
    ImageView btnTwo;
    ImageView btnThree;
    ImageView btnFour;
    ImageView btnFive;
    ImageView btnSix;
    ImageView btnSeven;
    ImageView btnEight;
    ImageView btnNine;
    ImageView btnZero;
    ImageView buttonUp;
    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;
    ImageView menu;

    /**
     * Maps a button's view id to its code in the "frequency,duration,duration,..." string form
     * from parseIrCode; filled in bindViews and read in transmitSignal.
     */
    SparseArray irCodes;
    /**
     * Obtained in onCreateView; transmitSignal asks it whether an emitter exists and sends through
     * it, so taps before onCreateView end in the NullPointerException catch.
     */
    IrTransmitter irTransmitter;
    IrHelper irHelper;
    RelativeLayout rootLayout;
    LinearLayout channelBg;
    LinearLayout volumeBg;
    ImageView padBg;
    LinearLayout topLayout;
    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;
    /**
     * rgbyLayout and numbersLayout take turns on screen: the numpad and direction buttons in
     * onClick show one and hide the other.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;


    /**
     * Needs rootView already inflated, which onCreateView does just before calling it. If an id is
     * missing from the layout, findViewById returns null and the setOnClickListener calls below
     * throw.
     */
    private void bindViews(){
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        channelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        channelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden here, so the top bar never shows in this fragment.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once at bind time, so a tap only has to split the stored string.
        // The keys are view ids, the same values onClick passes to sendKey.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.volup, parseIrCode("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3"));
        irCodes.put(R.id.chanel_up, parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irCodes.put(R.id.chanel_down,parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irCodes.put(R.id.mute,parseIrCode("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0016 05FB"));
        // Lowercase hex in this string and the next parses the same as uppercase, because
        // parseIrCode uses Integer.parseInt with radix 16.
        irCodes.put(R.id.btn_av,parseIrCode("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        // The leading space is harmless: parseIrCode trims the text before splitting.
        irCodes.put(R.id.chanel_list,parseIrCode(" 0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.index,parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_one,parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E44"));
        irCodes.put(R.id.btn_two,parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_three,parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_four,parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E45"));
        irCodes.put(R.id.btn_five,parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_six,parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_seven,parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E41"));
        irCodes.put(R.id.btn_eight,parseIrCode("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0015 0E3F"));
        irCodes.put(R.id.btn_nine,parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0015 0E43"));
        irCodes.put(R.id.btn_zero,parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F5 0155 0055 0016 0E3F"));
        irCodes.put(R.id.power,parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
        irCodes.put(R.id.menu,parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.r_buttton,parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irCodes.put(R.id.g_buttton,parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.y_buttton,parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irCodes.put(R.id.b_buttton,parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.button_up,parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E44"));
        irCodes.put(R.id.button_left,parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_right,parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_down,parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irCodes.put(R.id.button_ok,parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E46"));


        // Every bound button gets this fragment as its listener; the order of these calls does not
        // matter.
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
        // The numpad and direction buttons have no entry in irCodes; onClick treats them as panel
        // toggles and never sends for them.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Splits the stored string on commas, reads the first number as the carrier frequency and the
     * rest as the pattern. For "41451,416,832," this sends frequency 41451 with pattern [416,
     * 832]. The trailing comma adds no empty element, because String.split drops trailing empty
     * strings.
     */
    private void transmitSignal(int key) {
        try {
            // Checked on every send rather than cached, so the no-emitter overlay appears on each
            // tap while no emitter is reported.
            if (irTransmitter.hasIrEmitter()) {
                String irCodeInString;
                // For an id with no entry, get returns null and String.valueOf yields "null". Its
                // parseInt throws and the generic catch shows the toast. The same happens if
                // parseIrCode failed and stored the raw space-separated hex.
                irCodeInString = String.valueOf(irCodes.get(key));
                String[] arrayRawCode = irCodeInString.split(",");
                int fre = Integer.parseInt(arrayRawCode[0]);
                // The pattern has one element fewer than the tokens, because token 0 is the
                // frequency.
                int[] pat = new int[arrayRawCode.length - 1];
                for (int i = 0; i < pat.length; i++)
                    pat[i] = Integer.parseInt(arrayRawCode[i + 1]);
                irTransmitter.transmit(fre, pat);
            } else {
                // No emitter: nothing is sent, and the overlay explains why.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay and attaches its two listeners again on each call; a view keeps one click
     * listener, so repeated calls replace rather than stack them.
     */
    private void showNoIrLayout(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next tap without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection activity and finishes the host activity.
                getActivity().startActivity(new Intent(getActivity(),SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed on every call, even when the cached view is reused.
        context = getActivity();
        // Only the first call inflates, binds and fetches the IR objects; later calls, for example
        // when the fragment's view is recreated, return the stored rootView unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            // Both helpers come from getInstance calls taking the context; irTransmitter must be
            // set before any tap reaches transmitSignal.
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager con = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            // Any exception from the emitter check or the frequency query is swallowed, so view
            // creation still returns rootView.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : irTransmitter.getCarrierFrequencies()) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    protected String parseIrCode(String hex) {
        // Starts as the input, so any exception before the rebuild below returns the original text
        // unchanged.
        String result = hex;
        try {
            String hexString = hex;
            // Trims, then splits on single spaces. Two spaces in a row would give an empty token,
            // whose parseInt throws and returns the input as it was.
            List buffer = new ArrayList(Arrays.asList(hexString.trim().split(" ")));
            // The first word is discarded. The second is read as frequencyCode, and the third and
            // fourth are dropped too, leaving only the duration words.
            buffer.remove(0);
            // Needs at least four words; with fewer, remove(0) on an empty list throws and the
            // catch returns the input.
            int frequencyCode = Integer.parseInt((String) buffer.remove(0), 16);
            buffer.remove(0);
            buffer.remove(0);
            // Each remaining hex word is replaced by its value times 26 in decimal, so 0010 (16)
            // becomes "416" and 0020 (32) becomes "832".
            for (int i = 0; i < buffer.size(); i++) {
                String b = (String) buffer.get(i);
                int out = Integer.parseInt(b, 16);
                buffer.set(i, Integer.toString(out * 26));
            }
            // The frequency is 1E06 / (frequencyCode * 0.241246), truncated to int. For a code of
            // 0064 (100) this is 1E06 / 24.1246, about 41451.2, giving 41451. It goes to index 0
            // because transmitSignal reads the first field as the frequency. A code of 0000
            // divides by zero in double arithmetic, and the int cast gives Integer.MAX_VALUE
            // instead of throwing.
            buffer.add(0, Integer.toString((int) (1E06 / (frequencyCode * 0.241246))));
            // Cleared only after every parse step has succeeded; from here on nothing throws, so
            // the result is either the full rebuilt string or the untouched input.
            result = "";
            // Every value gets a trailing comma, so "0000 0064 0000 0000 0010 0020" becomes
            // "41451,416,832,".
            for (Object anInt : buffer) {
                result += (String) anInt + ",";
            }
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Sends and then vibrates for 100 ms, whether or not transmission worked, because
     * transmitSignal reports its own failures with a toast.
     */
    public void sendKey(int key) {
        try {
            transmitSignal(key);
        } catch (Exception e) {
        }
        // Uses the context set in onCreateView, so this must not run before the view has been
        // created.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26; older versions use the plain millisecond overload
        // with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Routes by view id. Each key button passes its own id to sendKey, and that id is also its
        // irCodes key. Ids with no case do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.chanel_up:
                sendKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKey(R.id.chanel_down);
                break;
            case R.id.voldown:
                sendKey(R.id.voldown);
                break;
            case R.id.volup:
                sendKey(R.id.volup);
                break;

            case R.id.chanel_list:
                sendKey(R.id.chanel_list);
                break;
            case R.id.btn_av:
                sendKey(R.id.btn_av);
                break;
            case R.id.index:
                sendKey(R.id.index);
                break;
            case R.id.mute:
                sendKey(R.id.mute);
                break;
            case R.id.power:
                sendKey(R.id.power);
                break;
            case R.id.btn_one:
                sendKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKey(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKey(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendKey(R.id.button_up);
                break;
            case R.id.button_left:
                sendKey(R.id.button_left);
                break;
            case R.id.button_ok:
                sendKey(R.id.button_ok);
                break;
            case R.id.button_right:
                sendKey(R.id.button_right);
                break;
            case R.id.button_down:
                sendKey(R.id.button_down);
                break;
            case R.id.menu:
                sendKey(R.id.menu);
                break;
            case R.id.r_buttton:
                sendKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKey(R.id.b_buttton);
                break;
            // Switches to the number pad. It hides the colour panel, tries the fade animations
            // stored in static fields of SmartRemoteSelectTVBrands, and then shows the numbers.
            // The try keeps a failed animation, such as a null field, from stopping the visibility
            // change.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // The reverse switch. Here both visibilities are set before the animations are tried,
            // so the panels change even if the animations throw.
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
