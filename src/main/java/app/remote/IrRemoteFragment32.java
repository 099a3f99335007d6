/*
 * Drives an on-screen TV remote through the device's infrared emitter. onCreateView inflates the
 * layout once and keeps it. initViews then looks up the buttons, registers this fragment as their
 * click listener and fills irCodes: each key's Pronto hex string goes through parseIrPattern and
 * is stored as a comma-separated string of a carrier value followed by durations. A click reaches
 * onClick, which passes the button id to pressKey; pressKey calls transmitKey to look up and send
 * the code through IrTransmitter, then vibrates briefly. Devices without an emitter get an overlay
 * instead, and two buttons swap between the number pad and the rgbyLayout panel.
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
 * Acts as the one click listener for every button wired in initViews, so onClick must have a case
 * for each id that should do something; an id with no case does nothing.
 */
public class IrRemoteFragment32 extends Fragment implements View.OnClickListener{

    /**
     * Reassigned from getActivity on every onCreateView call and used for system services and
     * toasts, so it is only usable while the fragment is attached.
     */
    Context context;

    RelativeLayout rootLayout;
    /**
     * Fetched in onCreateView after initViews; transmitKey dereferences it on every press.
     */
    IrTransmitter irTransmitter;
    IrHelper irSupportHelper;

    LinearLayout topLayout;

    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;

    ImageView powerButton;
    ImageView volDownButton,volUpButton,channelUpButton,channelDownButton,muteButton,avButton,channelListButton;
    ImageView indexButton;
    ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton;
    ImageView upButton,leftButton,rightButton,downButton,okButton,menuButton;
    ImageView rButton,gButton,numpadButton,directionButton,yButton,bButton;

    LinearLayout channelBackground,volumeBackground;
    ImageView padBackground;
    /**
     * Cached inflated layout; onCreateView inflates and initialises only while this is null, so
     * later calls on the same instance reuse the existing views, listeners and codes.
     */
    View rootView;

    /**
     * Maps a button's view id to the comma-separated string built by parseIrPattern, such as
     * "41451,416,832,". The key is the same id that onClick passes to pressKey. Declared with the
     * raw type, so get returns Object.
     */
    SparseArray irCodes;


    /**
     * Needs rootView already inflated. No findViewById result is checked for null, so every id
     * must exist in the inflated layout, or the setOnClickListener calls below throw.
     */
    private void initViews(){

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
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // Hidden unconditionally; nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Codes are converted once here rather than on each press. The numpad and direction
        // buttons get no entry because onClick handles them without transmitting.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.volup, parseIrPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3"));
        irCodes.put(R.id.chanel_up, parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        irCodes.put(R.id.chanel_down,parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irCodes.put(R.id.mute,parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irCodes.put(R.id.btn_av,parseIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        // The leading space in this string is removed by the trim in parseIrPattern, and the
        // lowercase hex digits are accepted by the radix-16 parse, so it converts like the others.
        irCodes.put(R.id.chanel_list,parseIrPattern(" 0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.index, parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E48"));
        irCodes.put(R.id.btn_one,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_two,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irCodes.put(R.id.btn_three,parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_four,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_five,parseIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44"));
        irCodes.put(R.id.btn_six,parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E40"));
        irCodes.put(R.id.btn_seven,parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E42"));
        irCodes.put(R.id.btn_eight,parseIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E42"));
        irCodes.put(R.id.btn_nine,parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));
        irCodes.put(R.id.btn_zero,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E41"));
        irCodes.put(R.id.power,parseIrPattern("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0040 0016 0016 0016 0015 0015 0040 0015 0015 0016 0015 0016 0016 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0016 0016 0016 0015 0016 0016 0015 0016 0015 0016 0040 0016 003F 0015 0041 0015 0040 0015 05FD 0157 0056 0015 0E4D"));
        irCodes.put(R.id.menu, parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E49"));
        irCodes.put(R.id.r_buttton,parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irCodes.put(R.id.g_buttton,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.y_buttton,parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irCodes.put(R.id.b_buttton,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.button_up,parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));
        irCodes.put(R.id.button_left,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irCodes.put(R.id.button_right,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irCodes.put(R.id.button_down,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_ok,parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E49"));

        // All buttons share this fragment as listener; onClick tells them apart by view id.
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

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // These two buttons have no IR code; onClick only uses them to switch between the number
        // pad and the rgbyLayout panel.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Turns the stored string back into numbers: element 0 is the carrier value and the rest
     * become the int pattern. For example, "41451,416,832," splits into three strings, since
     * String.split drops the trailing empty one. That gives carrier 41451 and pattern {416, 832}.
     */
    private void transmitKey(int key){
        try {
            if (irTransmitter.hasIrEmitter()) {

                // An id with no entry yields null, which String.valueOf turns into the text
                // "null". The loop below then has nothing to parse, but
                // Integer.parseInt(strings[0]) throws, which ends in the toast.
                String pattern = String.valueOf( irCodes.get(key));

                String[] strings = pattern.split(",");
                // One shorter than the split array because element 0 is the carrier, not a
                // duration.
                int[] intArray = new int[strings.length - 1];
                for (int i = 0; i < intArray.length; i++) {
                    intArray[i] = Integer.parseInt(strings[i + 1]);
                }
                irTransmitter.transmit(Integer.parseInt(strings[0]), intArray);
            }
            else
            { showNoIrLayout();
            }
        }
        catch (NullPointerException e){
            // A NullPointerException, for example while irTransmitter is still unset, shows the
            // same generic toast as any other failure, so the user sees one message whatever went
            // wrong.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
        catch (Exception e){
            // Parse failures land here. This includes a code that parseIrPattern could not
            // convert: its fallback returns the original space-separated text, which has no commas
            // and which Integer.parseInt rejects.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Listeners are reassigned on each call and replace the earlier ones, so repeated calls do not
     * stack handlers. The close button only hides the overlay; the other button leaves this
     * screen.
     */
    private void showNoIrLayout(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(view -> rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE));
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(view -> {

            // Starts SmartRemoteMainConnectionActivity and finishes the host activity. getActivity
            // is evaluated at click time, so the fragment must still be attached when the button
            // is tapped.
            getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
            getActivity().finish();

        });
    }

    /**
     * context is refreshed on every call. Inflation, initViews and the transmitter lookup happen
     * only the first time, while rootView is still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        if (rootView == null) {

            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();

            irSupportHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) (context.getSystemService(Context.CONSUMER_IR_SERVICE));
            // Assigned after initViews has set the click listeners. No click can be delivered
            // before this method returns, so transmitKey never runs ahead of this line.
            irTransmitter = IrTransmitter.getInstance(context);

            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }

            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange r : irTransmitter.getCarrierFrequencies()) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e) { }
        }

        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String parseIrPattern(String ir) {
        // Drops token 0 and tokens 2 and 3, takes token 1 as the carrier value and treats every
        // remaining token as a duration. Example: "0000 0064 0001 0000 0010 0020" gives frequency
        // 0x64 = 100 and durations 16*26 = 416 and 32*26 = 832. Then 1000000 / (100 * 0.241246) =
        // 41451.1 is truncated to 41451, so the result is "41451,416,832,".
        String ret = "";
        try {

            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
            // removes below would throw. Splitting on a single space means a double space produces
            // an empty token, which fails the hex parse and triggers the fallback.
            List<String> parsed = new ArrayList<>(Arrays.asList(ir.trim().split(" ")));

            // With fewer than four tokens one of these removes throws IndexOutOfBoundsException,
            // and the catch returns the input unchanged.
            parsed.remove(0); // 0000
            int frequency = Integer.parseInt(parsed.remove(0), 16); // frequency
            // These two tokens are discarded unread; the loop converts every remaining token
            // regardless of their values.
            parsed.remove(0);
            parsed.remove(0);

            for (int i = 0; i < parsed.size(); i++) {
                // Each hex duration is multiplied by 26 in int arithmetic, so 0x0015 = 21 becomes
                // 546 and 0x003F = 63 becomes 1638.
                parsed.set(i, Integer.toString((int) Integer.parseInt(parsed.get(i), 16) * 26));
            }
            // Inserted at index 0 so that transmitKey reads it as the carrier argument. A
            // frequency token of 0 makes the divisor 0.0; the double division then gives infinity,
            // which the int cast turns into Integer.MAX_VALUE instead of throwing.
            parsed.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            for(String item : parsed) {
                // Every item gets a trailing comma, including the last; String.split in
                // transmitKey drops the resulting empty piece.
                ret += item + ",";
            }

        } catch (Exception e) {
            // On any failure the raw input comes back unchanged, and transmitKey later fails to
            // parse it and shows the error toast.
            ret = ir;
        }
        return ret;
    }

    /**
     * Entry point used by onClick. The vibration runs after the transmit attempt whether the code
     * was sent, the overlay was shown or an error toast appeared, so every press gives 100 ms of
     * feedback.
     */
    public void pressKey(int key){
        // transmitKey already catches its own exceptions; this outer catch also keeps anything
        // that escapes from skipping the vibration below.
        try {
            transmitKey(key);
        }
        catch (Exception e){

        }

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API 26; older versions use the duration-only vibrate
        // call. Both paths vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Each IR case passes its own view id, which is also its irCodes key. A new key therefore
     * needs both an irCodes entry in initViews and a case here, or pressing it sends nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.power:
                pressKey(R.id.power);
                break;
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
            case R.id.index:
                pressKey(R.id.index);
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;

            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;

            // Shows the rgbyLayout panel and hides the number pad. Visibility is set before the
            // animation block, so the swap stands even if an animation call throws and the
            // exception is ignored.
            case R.id.direction_buttton:

                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                    try {
                        // The fade animations are static fields read from
                        // SmartRemoteSelectTVBrands; startAnimation runs the fade-in on the panel
                        // now shown, while setAnimation attaches the fade-out to the number pad.
                        rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                        numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    }
                    catch (Exception e){

                    }

                break;
            // Reverse of the direction case: hides the rgbyLayout panel and shows the number pad.
            // Here the number pad is made visible only after the animation block.
            case R.id.numpad_buttton:

                rgbyLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }
                catch (Exception e){

                }

                // Runs whether or not the animation calls above threw, so the number pad always
                // ends up visible after this case.
                numbersLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
